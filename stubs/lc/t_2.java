/*
 * Stand-in name for Retrofit's OptionalConverterFactory (a = the instance). Retrofit.Builder adds
 * the library's own on API 24 and up, so lc.b0_2 leaves this one out; on its own it converts
 * nothing.
 */
package lc;

import retrofit2.Converter;

public final class t_2 extends Converter.Factory {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
