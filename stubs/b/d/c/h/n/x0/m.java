// Stand-in for the Firebase Realtime Database client (obfuscated names): path checks (keys may not hold . # $ [ ]).
package b.d.c.h.n.x0;

import b.d.c.h.c_2;

import java.util.regex.Pattern;

public class m {
    private static final Pattern INVALID = Pattern.compile("[\\[\\].#$]");

    // A path below the root.
    public static void a(String path) {
        if (INVALID.matcher(path).find()) {
            throw new c_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    // A path from the root, where the .info branch is allowed.
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }
}
