/*
 * Stand-in name for OkHttp's OkHttpClient: new v_2(new v_2.a_2()) builds the real client from its
 * Builder (a_2).
 */
package fb;

import okhttp3.OkHttpClient;

public final class v_2 {
    public final OkHttpClient real;

    public v_2(a_2 builder) {
        real = builder.real.build();
    }

    public static final class a_2 {
        public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    }
}
