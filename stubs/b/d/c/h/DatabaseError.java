// Stand-in for the Firebase Realtime Database client (obfuscated names): DatabaseError, why a read failed.
package b.d.c.h;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
