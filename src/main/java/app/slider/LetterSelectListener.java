package app.slider;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/**
 * Records a spinner choice for one row of MeaningAdapter into shared static state.
 */
public class LetterSelectListener implements AdapterView.OnItemSelectedListener {
    public final MeaningAdapter adapter;
    public final int position;

    public LetterSelectListener(MeaningAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Constants.letters is replaced with the option array of this row, so it always reflects
        // the row touched last.
        Constants.letters = adapter.letterSets.get(position).values;
        // The list grows until it has an entry at this row's index; rows that report later
        // replace the entries added for them here.
        while (MeaningAdapter.selectedLetters.size() <= position) {
            MeaningAdapter.selectedLetters.add(Constants.letters[pos]);
        }

        try {
            // Puts the choice at this row's index.
            MeaningAdapter.selectedLetters.set(position, Constants.letters[pos]);
        } catch (Exception e1) {
            Log.e("MeaningAdapter", e1.getMessage());
        }

        Log.d("letter_store1", "" + MeaningAdapter.selectedLetters.size());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
