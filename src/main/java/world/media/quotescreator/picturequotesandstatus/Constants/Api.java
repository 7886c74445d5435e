package world.media.quotescreator.picturequotesandstatus.Constants;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * Built once when the class loads, so every user of Api.retrofit shares one instance and its
 * main-thread callback executor.
 */
public class Api {
    // Calls take absolute URLs; callbacks run on the main thread as on a device.
    public static Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
            .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
}
