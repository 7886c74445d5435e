// Stand-in for the Firebase Realtime Database client (obfuscated names): the registration manager that keeps every added registration.
package b.d.c.h.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class u0 {
    public static final u0 b = new u0();
    public final Map<j, List<j>> a = new HashMap<>();
}
