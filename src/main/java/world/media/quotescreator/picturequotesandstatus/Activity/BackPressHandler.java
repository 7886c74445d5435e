/*
 * handle takes no arguments and does nothing, so callers may invoke it at any time.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

/** Ad hook run before a screen finishes on back; the ad stand-ins never fill, so it has nothing to do. */
public class BackPressHandler {
    public static void handle() {
    }
}
