/*
 * Converts Contribution to and from a JSON object, with one String adapter serving all three
 * fields. fromJson matches each name against options, fills the matching local, skips names it
 * does not know, and builds the object after the closing brace; toJson writes the three names in a
 * fixed order.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;
import kotlin.collections.SetsKt;

public final class ContributionJsonAdapter extends JsonAdapter {
    /**
     * The order here sets the indexes that fromJson() branches on: 0 is locationOnMap, 1 is maxSpeed and
     * 2 is notes. Reordering the names remaps the fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("locationOnMap", "maxSpeed", "notes");
    public final JsonAdapter<String> stringAdapter;

    public ContributionJsonAdapter(Moshi moshi) {
        super();
        // One String adapter from Moshi, with no qualifier annotations, is shared by all three
        // fields.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "locationOnMap");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Fields absent from the input stay null and nothing rejects a missing or null value, so
        // {} yields a Contribution with all three fields null.
        String locationOnMap = null;
        String maxSpeed = null;
        String notes = null;
        while (reader.hasNext()) {
            // selectName returns the name's position in options, or -1 when it is not listed; a
            // repeated name overwrites the value read earlier.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        notes = stringAdapter.fromJson(reader);
                        continue;
                    }
                    maxSpeed = stringAdapter.fromJson(reader);
                    continue;
                }
                locationOnMap = stringAdapter.fromJson(reader);
                continue;
            }
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        return new Contribution(locationOnMap, maxSpeed, notes);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Contribution contribution = (Contribution) value;
        // A null value throws NullPointerException with this message, while null fields inside a
        // non-null value are handed to stringAdapter as they are.
        Objects.requireNonNull(contribution, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("locationOnMap");
        stringAdapter.toJson(writer, contribution.locationOnMap);
        writer.name("maxSpeed");
        stringAdapter.toJson(writer, contribution.maxSpeed);
        writer.name("notes");
        stringAdapter.toJson(writer, contribution.notes);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Contribution)";
    }
}
