// Stand-in for the Firebase Realtime Database client (obfuscated names): ValueEventListener, called on the main thread.
package b.d.c.h;

public interface j {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
