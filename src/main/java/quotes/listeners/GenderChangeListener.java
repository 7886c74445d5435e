/*
 * Saves the chosen gender in shared preferences under Constants.Gender whenever the radio group's
 * selection changes. The stored value is the localized male or female string, so readers must
 * compare it against the same string resources. Any other checked id, including -1 when the group
 * is cleared, writes nothing.
 */
package quotes.listeners;

import android.widget.RadioGroup;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

public class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final NameActivity activity;

    public GenderChangeListener(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_male){
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString(Constants.Gender, activity.getString(R.string.text_male));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            activity.preferencesEditor.apply();
        }
        else if (checkedId == R.id.rb_female){
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString(Constants.Gender, activity.getString(R.string.text_female));
            activity.preferencesEditor.apply();
        }
    }
}
