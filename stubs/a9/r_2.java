/*
 * Stand-in name for Moshi's JsonReader, as the generated adapters of data/model call it:
 * c = beginObject, t = hasNext, W = selectName, Y = skipName, Z = skipValue, i = endObject;
 * a_2 = JsonReader.Options (a = of). Hands on to the served reader; its IOException is thrown
 * unchecked (m_2 throws it checked again).
 */
package a9;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class r_2 {
    public final JsonReader real;

    r_2(JsonReader real) {
        this.real = real;
    }

    public void c() {
        try {
            real.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean t() {
        try {
            return real.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int W(a_2 options) {
        try {
            return real.selectName(options.real);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void Y() {
        try {
            real.skipName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void Z() {
        try {
            real.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void i() {
        try {
            real.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class a_2 {
        final JsonReader.Options real;

        private a_2(JsonReader.Options real) {
            this.real = real;
        }

        public static a_2 a(String... names) {
            return new a_2(JsonReader.Options.of(names));
        }
    }
}
