/*
 * Groups a label, a package name and an icon URL, each starting as an empty string.
 */
package app.misc;

public class ConfigStrings {
    public String label = "" ;
    public String packageName = "";
    public String iconUrl= "" ;
}
