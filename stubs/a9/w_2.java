/*
 * Stand-in name for Moshi's JsonWriter, as the generated adapters of data/model call it:
 * c = beginObject, C = name, t = endObject. Hands on to the served writer; its IOException is
 * thrown unchecked (m_2 throws it checked again).
 */
package a9;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class w_2 {
    public final JsonWriter real;

    w_2(JsonWriter real) {
        this.real = real;
    }

    public w_2 c() {
        try {
            real.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public w_2 C(String name) {
        try {
            real.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public w_2 t() {
        try {
            real.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
