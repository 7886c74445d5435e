/*
 * Ad listener for the quote-name screen that overrides only the load-failure callback; its empty
 * body drops the error code.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

public class QuoteNameAdListener extends AdListener
{
    public final QuoteNameActivity activity;

    public QuoteNameAdListener(QuoteNameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }
}
