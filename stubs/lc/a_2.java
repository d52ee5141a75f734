/*
 * Stand-in name for Retrofit's BuiltInConverters. Retrofit.Builder always puts the library's own
 * first, so lc.b0_2 leaves this one out; on its own it converts nothing.
 */
package lc;

import retrofit2.Converter;

public final class a_2 extends Converter.Factory {
}
