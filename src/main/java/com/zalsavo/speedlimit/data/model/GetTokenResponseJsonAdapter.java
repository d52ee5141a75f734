/*
 * Converts GetTokenResponse to and from JSON, treating token as required. fromJson fails when
 * token is null or absent and skips any other members, such as in {"token":"x","ttl":1}; toJson
 * writes the single token member.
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

public final class GetTokenResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("token");
    public final JsonAdapter<String> stringAdapter;

    public GetTokenResponseJsonAdapter(Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            // Only index 0 exists, so any listed name is token; unlisted names give -1 and are
            // skipped together with their values.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                token = stringAdapter.fromJson(reader);
                // An explicit "token": null throws the exception built by b_2.k immediately.
                if (token == null) {
                    throw b_2.k("token", "token", reader);
                }
                continue;
            }
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The object closed with no token member at all, so the exception from b_2.e is thrown.
        if (token == null) {
            throw b_2.e("token", "token", reader);
        }
        return new GetTokenResponse(token);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetTokenResponse response = (GetTokenResponse) value;
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("token");
        stringAdapter.toJson(writer, response.token);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetTokenResponse)";
    }
}
