// Stand-in for the Firebase Realtime Database client (obfuscated names): EventRegistration.
package b.d.c.h.n;

import b.d.c.h.DataSnapshot;
import b.d.c.h.DatabaseError;
import b.d.c.h.n.y0.k;

public abstract class j {
    public u0 b_4;
    public boolean c;

    public abstract k getQuerySpec();

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseError error);
}
