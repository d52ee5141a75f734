/*
 * Stand-in name for Moshi's Moshi: new z_2(new z_2.a_2()) builds the real Moshi from its Builder.
 */
package a9;

import com.squareup.moshi.Moshi;

public final class z_2 {
    public final Moshi real;

    public z_2(a_2 builder) {
        real = builder.real.build();
    }

    public static final class a_2 {
        public final Moshi.Builder real = new Moshi.Builder();
    }
}
