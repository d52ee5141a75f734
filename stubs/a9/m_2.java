/*
 * Stand-in name for Moshi's JsonAdapter, as the generated adapters of data/model call it:
 * a(reader) = fromJson, d(writer, value) = toJson. It is a real com.squareup.moshi.JsonAdapter, so
 * Moshi 1.8 and Retrofit's Moshi converter use an adapter of this name as they use any other; of()
 * gives a served adapter this name. The reader and writer under these names throw their
 * IOException unchecked; fromJson and toJson throw it checked again.
 */
package a9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class m_2<T> extends JsonAdapter<T> {

    public abstract T a(r_2 reader);

    public abstract void d(w_2 writer, T value);

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        try {
            return a(new r_2(reader));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        try {
            d(new w_2(writer), value);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** The served adapter under this name. */
    @SuppressWarnings("unchecked")
    static <T> m_2<T> of(JsonAdapter<T> real) {
        if (real instanceof m_2) {
            return (m_2<T>) real;
        }
        return new m_2<T>() {
            @Override
            public T a(r_2 reader) {
                try {
                    return real.fromJson(reader.real);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void d(w_2 writer, T value) {
                try {
                    real.toJson(writer.real, value);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
