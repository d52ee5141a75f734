/*
 * Reads and writes ContributionResponse, which has no fields: fromJson consumes an object and
 * discards all of its members, and toJson writes an empty object.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

public final class ContributionResponseJsonAdapter extends JsonAdapter {
    /**
     * With no names listed, selectName always returns -1, so every member takes the skip branch;
     * for {"id":5} both the name and the value are skipped and an empty response is returned.
     */
    public final JsonReader.Options options = JsonReader.Options.of();

    public ContributionResponseJsonAdapter(Moshi moshi) {
        super();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                // Unknown name, skip it.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ContributionResponse();
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ContributionResponse response = (ContributionResponse) value;
        // A null value throws here; any non-null value is written as {}.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ContributionResponse)";
    }
}
