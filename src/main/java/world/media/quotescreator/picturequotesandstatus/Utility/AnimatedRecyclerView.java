package world.media.quotescreator.picturequotesandstatus.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scheduleLayoutAnimation() fades and slides its rows in, one after another.
 */
public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scheduleLayoutAnimation() {
        AnimationSet rowIn = new AnimationSet(true);
        rowIn.addAnimation(new AlphaAnimation(0f, 1f));
        rowIn.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        rowIn.setDuration(300);
        setLayoutAnimation(new LayoutAnimationController(rowIn, 0.15f));
        super.scheduleLayoutAnimation();
    }
}
