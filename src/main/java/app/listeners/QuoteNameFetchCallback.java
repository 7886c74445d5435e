/*
 * Retrofit callback for the quotes download. A successful HTTP response hands its body to a new
 * DownloadTask on the activity. A network failure or a non-2xx status dismisses the progress
 * dialog and shows the generic error alert. On the success path the dialog stays open, so closing
 * it is left to code outside this class.
 */
package app.listeners;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;

public class QuoteNameFetchCallback implements Callback<okhttp3.ResponseBody>
{
    public final QuoteNameActivity activity;

    public QuoteNameFetchCallback(QuoteNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t)
    {
        // Network failures are logged and shown in the same alert as an error response.
        t.printStackTrace();
        Log.e("failure", String.valueOf(t.getMessage()));
        // The loading HUD can't be cancelled, so it is closed before the alert.
        activity.progressDialog.dismiss();
        Utils.AlertDialog(activity.context, activity.getString(R.string.text_something_went));
    }

    public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response)
    {
        // isSuccessful covers status codes 200 to 299; a 404, for example, skips the task and
        // falls through to the dismiss and alert below.
        if (response.isSuccessful())
        {
            // The task is saved in activity.downloadTask before it starts, and the body is passed
            // as the single varargs element of execute.
            activity.downloadTask = activity.new DownloadTask(null);
            activity.downloadTask.execute(new okhttp3.ResponseBody[]{response.body()});
            return;
        }
        activity.progressDialog.dismiss();
        Utils.AlertDialog(activity.context, activity.getString(R.string.text_something_went));
    }
}
