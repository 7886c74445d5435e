// Stand-in for the Firebase Realtime Database client (obfuscated names): DatabaseException.
package b.d.c.h;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
