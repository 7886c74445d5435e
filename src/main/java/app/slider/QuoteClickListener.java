/*
 * Opens EditActivity for the tapped quote's text after setting two static values in Constants, and
 * shows the list activity's interstitial ad for some taps.
 */
package app.slider;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.SmsItem;
import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

public class QuoteClickListener implements View.OnClickListener {
    public final QuotesAdapter adapter;
    public final int position;

    public QuoteClickListener(QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter must be built with a QuotesListActivity, or this cast throws.
        QuotesListActivity activity = (QuotesListActivity) adapter.context;
        ArrayList<SmsItem> quotes = adapter.quotes;
        // Both statics are set before the intent is sent.
        Constants.pos_bg = 0;
        Constants.IsFrom = true;
        Intent intent = new Intent(activity.context, EditActivity.class);
        intent.putExtra(Constants.Quote, quotes.get(position).sms);
        activity.startActivity(intent);
        // Show the interstitial on every third quote
        if (position % 3 == 0 && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
