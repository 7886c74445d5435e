// Stand-in for the Firebase Realtime Database client (obfuscated names): RepoManager, which makes the repo of a database.
package b.d.c.h.n;

public class y {
    public static Repo a(b.d.c.c_2 config, RepoInfo info, b.d.c.h.f database) {
        return new Repo(info);
    }
}
