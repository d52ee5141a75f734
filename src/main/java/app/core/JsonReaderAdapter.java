/*
 * Acts as two interfaces at once: a callback that ignores the provider it is given, and a decoder
 * that hands the JsonReader straight to JsonParser.parse. Both shared instances behave the same.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

import json.JsonParser;
import providers.Subscribable;
import providers.ServiceHolder;

public final class JsonReaderAdapter implements Subscribable.Callback, JsonParser.Decoder {

    public static final JsonReaderAdapter readerInstance = new JsonReaderAdapter();
    public static final JsonReaderAdapter noOpInstance = new JsonReaderAdapter();

    @Override public final void onProvided(ServiceHolder provider) {}
    @Override public final Object decode(JsonReader reader) throws IOException {
        return JsonParser.parse(reader);
    }
}
