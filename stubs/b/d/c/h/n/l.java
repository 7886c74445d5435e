// Stand-in for the Firebase Realtime Database client (obfuscated names): Path, a list of keys.
package b.d.c.h.n;

public class l {
    public static final l d = new l("");
    private final String keys;

    public l(String path) {
        StringBuilder joined = new StringBuilder();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(key);
            }
        }
        keys = joined.toString();
    }

    public l b(l child) {
        return new l(keys + "/" + child.keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + keys;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l && ((l) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
