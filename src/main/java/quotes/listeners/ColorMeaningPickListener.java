package quotes.listeners;

import android.content.DialogInterface;
import android.util.Log;

import app.slider.LetterAdapter;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/**
 * Applies a picked color to the meaning side of a MeaningEditActivity.
 */
public class ColorMeaningPickListener implements ColorPickerClickListener {

    public final MeaningEditActivity activity;

    public ColorMeaningPickListener(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int clr_meaning, Integer[] allColors) {
        Log.d("color_meaning",""+clr_meaning);

        // The color goes to three places: Constants.clr_meaning, the static meaningColor the adapter
        // reads, and the text background.
        Constants.clr_meaning=clr_meaning;
        MeaningEditActivity.meaningColor=clr_meaning;
        activity.bgTextView.setBackgroundColor(clr_meaning);
        // LetterAdapter takes meaningColor at construction, so it is rebuilt to see the new value.
        // Scheduling the layout animation replays it on the new rows.
        activity.letterAdapter=new LetterAdapter(activity.context, activity.letters, MeaningEditActivity.nameColor,MeaningEditActivity.meaningColor,activity.typeface);
        activity.letterList.setAdapter(activity.letterAdapter);
        activity.letterList.scheduleLayoutAnimation();
    }
}
