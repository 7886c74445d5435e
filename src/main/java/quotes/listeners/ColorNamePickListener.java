package quotes.listeners;

import android.content.DialogInterface;
import android.util.Log;

import app.slider.LetterAdapter;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/**
 * Applies a picked color to the name side of a MeaningEditActivity.
 */
public class ColorNamePickListener implements ColorPickerClickListener {

    public final MeaningEditActivity activity;

    public ColorNamePickListener(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int clr_name, Integer[] allColors) {
        Log.d("color_name",""+clr_name);

        // The color goes to three places: Constants.clr_name, the static nameColor the adapter
        // reads, and the name background.
        Constants.clr_name=clr_name;
        MeaningEditActivity.nameColor =clr_name;
        activity.bgNameView.setBackgroundColor(clr_name);
        // LetterAdapter takes nameColor at construction, so it is rebuilt to see the new value.
        // Scheduling the layout animation replays it on the new rows.
        activity.letterAdapter=new LetterAdapter(activity.context, activity.letters, MeaningEditActivity.nameColor, MeaningEditActivity.meaningColor,activity.typeface);
        activity.letterList.setAdapter(activity.letterAdapter);
        activity.letterList.scheduleLayoutAnimation();
    }
}
