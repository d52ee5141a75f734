package com.zalsavo.speedlimit.data.model;

import a9.m_2;
import a9.r_2;
import a9.w_2;
import a9.z_2;

import java.util.Objects;

public final class ContributionJsonAdapter extends m_2 {
    /**
     * The order here sets the indexes that a() branches on: 0 is locationOnMap, 1 is maxSpeed and
     * 2 is notes. Reordering the names remaps the fields.
     */
    public final r_2.a_2 options = r_2.a_2.a("locationOnMap", "maxSpeed", "notes");
    public final m_2<String> stringAdapter;

    public ContributionJsonAdapter(z_2 moshi) {
        super();
        stringAdapter = moshi.c(String.class, w9.m_2.v, "locationOnMap");
    }

    /**
     * A key missing from the JSON leaves its field null. A repeated key overwrites the earlier
     * value.
     */
    @Override
    public final Object a(r_2 reader) {
        reader.c();
        String locationOnMap = null;
        String maxSpeed = null;
        String notes = null;
        while (reader.t()) {
            int index = reader.W(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        notes = stringAdapter.a(reader);
                        continue;
                    }
                    maxSpeed = stringAdapter.a(reader);
                    continue;
                }
                locationOnMap = stringAdapter.a(reader);
                continue;
            }
            // Unknown name, skip it.
            reader.Y();
            reader.Z();
        }
        reader.i();
        return new Contribution(locationOnMap, maxSpeed, notes);
    }

    @Override
    public final void d(w_2 writer, Object value) {
        Contribution contribution = (Contribution) value;
        // A null value is rejected here rather than written.
        Objects.requireNonNull(contribution, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // All three keys are always written, in this fixed order.
        writer.C("locationOnMap");
        stringAdapter.d(writer, contribution.locationOnMap);
        writer.C("maxSpeed");
        stringAdapter.d(writer, contribution.maxSpeed);
        writer.C("notes");
        stringAdapter.d(writer, contribution.notes);
        writer.t();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Contribution)";
    }
}
