/*
 * Covers the home screen and the exit screen. One test reaches home through the real launcher
 * chain via Launch. Others check which activity each home button starts and the storage and camera
 * permission flow behind the quotes button. The exit screen is driven both against a local server,
 * pointed to by the exit.url system property, and with no network at all. nextStarted reads the
 * next started activity's class name, and each read consumes that intent, so the order of clicks
 * and reads matters.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.misc.ConfigStrings;
import world.media.quotescreator.picturequotesandstatus.Activity.Activity_Exit;
import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void clearExitUrl() {
        // The exit URL is a JVM-wide system property, so it is cleared after every test so later
        // tests do not hit a closed server.
        System.clearProperty("exit.url");
    }

    private static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null both when nothing was started and when the intent has no explicit
        // component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startGoesFromTheLauncherToHomeWithItsThreeButtons() throws Exception {
        android.app.Activity home = Launch.launchToHome();
        assertTrue(home instanceof HomeActivity);
        assertNotNull(home.findViewById(R.id.img_quotes));
        assertNotNull(home.findViewById(R.id.img_name));
        assertNotNull(home.findViewById(R.id.img_creation));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndQuotesNeedsPermissions() {
        // With all three permissions granted up front, the quotes button is expected to start its
        // screen at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_name).performClick();
        assertEquals(NameActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.img_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.img_quotes).performClick();
        assertEquals(QuoteNameActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void deniedPermissionsShowTheDialogWhoseContinueAsksAgain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_quotes).performClick();
        // Without granted permissions the click must only request them, with request code 10, and
        // start nothing.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(null, nextStarted(home));

        // Results of -1 are PackageManager.PERMISSION_DENIED for each of the three permissions.
        // The expected reaction is a non-cancelable dialog with the app name as title.
        home.onRequestPermissionsResult(10, home.permissions, new int[] {-1, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(home.getString(R.string.text_save_profile_picture_msg), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // Kept so the test can show that pressing continue issues a new permission request rather
        // than leaving the old one in place.
        Object firstRequest = shadowOf(home).getLastRequestedPermission();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(firstRequest, shadowOf(home).getLastRequestedPermission());
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(home.permissions);
        // Results of 0 are PERMISSION_GRANTED. After real grants the same callback must move on to
        // the quotes screen.
        home.onRequestPermissionsResult(10, home.permissions, new int[] {0, 0, 0});
        assertEquals(QuoteNameActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void exitScreenListsTheServersOtherAppsAndAsksBeforeTheStore() throws Exception {
        try (TestSupport server = new TestSupport()) {
            String own = RuntimeEnvironment.getApplication().getPackageName();
            // Three apps are served, one of them under this app's own package name. The grid is
            // then expected to list only the other two.
            server.answer("/exit", "{\"data\":["
                    + "{\"AppName\":\"Alpha\",\"PkgName\":\"com.example.alpha\",\"AppIcon\":\"" + "http://127.0.0.1:1/a.png\"},"
                    + "{\"AppName\":\"Self\",\"PkgName\":\"" + own + "\",\"AppIcon\":\"\"},"
                    + "{\"AppName\":\"Beta\",\"PkgName\":\"com.example.beta\",\"AppIcon\":\"\"}]}");
            System.setProperty("exit.url", server.url() + "/exit");
            Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
            GridView grid = exit.findViewById(R.id.gridView_exit);
            TestSupport.waitUntil(() -> grid.getAdapter() != null);
            // The exit screen must POST its own package name in the body to the configured URL.
            assertTrue(server.requests.get(0).startsWith("POST /exit packagename=" + own));

            ListAdapter adapter = grid.getAdapter();
            assertEquals(2, adapter.getCount());
            java.util.Set<String> names = new java.util.HashSet<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                names.add(((ConfigStrings) adapter.getItem(i)).label);
            }
            assertEquals(java.util.Set.of("Alpha", "Beta"), names);
            // The grid has no children until it is measured and laid out, so this runs before
            // child 0 is read.
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            TextView firstName = grid.getChildAt(0).findViewById(R.id.exit_page_appname);
            assertEquals(((ConfigStrings) adapter.getItem(0)).label, firstName.getText().toString());

            grid.performItemClick(grid.getChildAt(1), 1, 1);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            String label = ((ConfigStrings) adapter.getItem(1)).label;
            assertEquals("Do you want to open " + label + " in Google Play Store?", shadowOf(dialog).getMessage().toString());
            // The negative button must only close the store prompt.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());

            exit.findViewById(R.id.close).performClick();
            // Close goes back to home and finishes the exit screen.
            assertEquals(HomeActivity.class.getName(), nextStarted(exit));
            assertTrue(exit.isFinishing());
        }
    }

    @Test
    public void exitScreenOfflineShowsTheConnectAlert() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the exit screen is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Activity_Exit.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
