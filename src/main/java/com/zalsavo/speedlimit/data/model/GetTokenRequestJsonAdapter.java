/*
 * Converts GetTokenRequest to and from JSON, treating secretPhrase as required. fromJson fails
 * both when the member holds null and when it never appears, and skips any other members; toJson
 * writes the one member.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import b9.b_2;

import java.io.IOException;
import java.util.Objects;
import kotlin.collections.SetsKt;

public final class GetTokenRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("secretPhrase");
    public final JsonAdapter<String> stringAdapter;

    public GetTokenRequestJsonAdapter(Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "secretPhrase");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String secretPhrase = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                secretPhrase = stringAdapter.fromJson(reader);
                // An explicit "secretPhrase": null throws the exception built by b_2.k at once,
                // before the rest of the object is read.
                if (secretPhrase == null) {
                    throw b_2.k("secretPhrase", "secretPhrase", reader);
                }
                continue;
            }
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached when the object closed without a secretPhrase member, as in {"other":1}; this
        // case throws the exception from b_2.e instead.
        if (secretPhrase == null) {
            throw b_2.e("secretPhrase", "secretPhrase", reader);
        }
        return new GetTokenRequest(secretPhrase);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetTokenRequest request = (GetTokenRequest) value;
        // A null request throws NullPointerException with this message.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("secretPhrase");
        stringAdapter.toJson(writer, request.secretPhrase);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetTokenRequest)";
    }
}
