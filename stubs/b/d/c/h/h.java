// Stand-in for the Firebase Realtime Database client (obfuscated names): the task that adds an event registration to the query's repo.
package b.d.c.h;

public class h implements Runnable {
    private final i query;
    private final b.d.c.h.n.j registration;

    public h(i query, b.d.c.h.n.j registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
