/*
 * Ad listener for the quotes-list screen that overrides only the load-failure callback; its empty
 * body drops the error code.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListAdListener extends AdListener
{
    public final QuotesListActivity activity;

    public QuotesListAdListener(QuotesListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }
}
