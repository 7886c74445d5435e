/*
 * Replaces the list's layout animation each time one is scheduled, so rows enter with a short
 * horizontal slide.
 */
package world.media.quotescreator.picturequotesandstatus.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scheduleLayoutAnimation() slides its rows in, one after another.
 */
public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scheduleLayoutAnimation() {
        // A slide only: a row drawn at the animation's first frame is still visible.
        Animation rowIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // Each row moves from a tenth of its own width to the right back to its place, over 300
        // ms.
        rowIn.setDuration(300);
        // A delay of 0.15 starts each row 15% of the duration after the one before, so 45 ms
        // apart.
        setLayoutAnimation(new LayoutAnimationController(rowIn, 0.15f));
        super.scheduleLayoutAnimation();
    }
}
