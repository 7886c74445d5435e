/*
 * Both static hooks have empty bodies, so either may be called, in any order, without effect.
 */
package world.media.quotescreator.picturequotesandstatus.Activity.Name;

/** Ad hooks run before the name screens finish on back; the ad stand-ins never fill, so they have nothing to do. */
public class AdHelper {
    public static void handleBackPress() {
    }

    public static void onBack() {
    }
}
