package app.misc;

import java.util.ArrayList;

public class ConfigStrings {
    /**
     * These fields start as empty strings, never null.
     */
    public String label = "" ;
    public String packageName = "";
    public String iconUrl= "" ;

    static {
        new ArrayList<String>();
        new ArrayList<String>();
    }
}
