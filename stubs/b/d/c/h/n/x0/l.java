// Stand-in for the Firebase Realtime Database client (obfuscated names): the database URL parser.
package b.d.c.h.n.x0;

import b.d.c.h.c_2;
import b.d.c.h.n.RepoInfo;

import java.net.URI;
import java.net.URISyntaxException;

public class l {
    public static g a(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new g(new RepoInfo(uri.getScheme() + "://" + uri.getRawAuthority()), new b.d.c.h.n.l(path));
    }
}
