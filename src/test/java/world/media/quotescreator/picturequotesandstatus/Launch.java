/*
 * Drives the app's real start-up chain under Robolectric. HomeTest reuses launchToHome to reach
 * the home screen. The launch test lays the home screen out at a fixed 1080 by 1920 size and
 * writes it out as a PNG.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

/**
 * The start command: opens the manifest's launcher activity, runs the main looper until the home screen
 * shows, prints each activity reached and saves a picture of the home screen to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** Starts the launcher and follows started activities until HomeActivity; returns it. */
    public static Activity launchToHome() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolves the activity the manifest marks as MAIN and LAUNCHER for this package, so the
        // test follows the real entry point.
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        Intent intent = main.setClassName(context, info.activityInfo.name);
        Activity activity = null;
        // Follows at most 5 activities. The loop stops as soon as HomeActivity is built, or breaks
        // when an activity starts nothing. In either case the last activity reached is returned,
        // which may not be HomeActivity.
        for (int step = 0; step < 5 && !(activity instanceof HomeActivity); step++) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Reached " + activity.getClass().getName());
            Intent next = null;
            // Advances the main looper by 500 ms up to 20 times, so a splash screen gets up to 10
            // seconds of simulated time to start the next activity.
            for (int i = 0; i < 20 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            intent = next;
        }
        return activity;
    }

    @Test
    public void launch() throws Exception {
        Activity home = launchToHome();
        View root = home.getWindow().getDecorView();
        // Exact measure specs force the 1080 by 1920 size the bitmap uses, regardless of the
        // emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/launch.png");
    }
}
