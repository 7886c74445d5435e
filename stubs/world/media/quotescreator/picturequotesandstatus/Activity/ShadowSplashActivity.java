// Stand-in for SplashActivity's native library: a Robolectric shadow whose stringFromJNIBack() gives the
// exit-screen URL from the system property exit.url ("" when unset; the exit screen then makes no request).
package world.media.quotescreator.picturequotesandstatus.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(SplashActivity.class)
public class ShadowSplashActivity extends ShadowActivity {

    @Implementation
    protected static String stringFromJNIBack() {
        return System.getProperty("exit.url", "");
    }
}
