// Stand-in for the Firebase Realtime Database client (obfuscated names): ValueEventRegistration, a value listener on a query.
package b.d.c.h.n;

import b.d.c.h.DataSnapshot;
import b.d.c.h.DatabaseError;
import b.d.c.h.n.y0.k;

import java.util.Objects;

public class r0 extends j {
    public final Repo d;
    public final b.d.c.h.j e;
    public final k f;

    public r0(Repo d, b.d.c.h.j e, k f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public k getQuerySpec() {
        return f;
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        e.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseError error) {
        e.onCancelled(error);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r0 && ((r0) o).e.equals(e) && ((r0) o).f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f);
    }
}
