/*
 * Stand-in name for OkHttp's HttpUrl: g = pathSegments. Its Builder (a_2): d(base, input) = parse
 * input (against base, if any), a() = build.
 */
package fb;

import java.util.List;

import okhttp3.HttpUrl;

public final class r_2 {
    public final HttpUrl real;
    public final List<String> g;

    r_2(HttpUrl real) {
        this.real = real;
        g = real.pathSegments();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        private HttpUrl url;

        public a_2 d(r_2 base, String input) {
            url = base == null ? HttpUrl.get(input) : base.real.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            return this;
        }

        public r_2 a() {
            if (url == null) {
                throw new IllegalStateException("no URL parsed");
            }
            return new r_2(url);
        }
    }
}
