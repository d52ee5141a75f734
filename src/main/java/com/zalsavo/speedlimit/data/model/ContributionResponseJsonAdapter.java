package com.zalsavo.speedlimit.data.model;

import a9.m_2;
import a9.r_2;
import a9.w_2;
import a9.z_2;

import java.util.Objects;

public final class ContributionResponseJsonAdapter extends m_2 {
    /**
     * With no names listed, every key goes down the unknown-name path and is skipped.
     */
    public final r_2.a_2 options = r_2.a_2.a();

    public ContributionResponseJsonAdapter(z_2 moshi) {
        super();
    }

    /**
     * The contents of the object are discarded.
     */
    @Override
    public final Object a(r_2 reader) {
        reader.c();
        while (reader.t()) {
            if (reader.W(options) == -1) {
                // Unknown name, skip it.
                reader.Y();
                reader.Z();
            }
        }
        reader.i();
        return new ContributionResponse();
    }

    @Override
    public final void d(w_2 writer, Object value) {
        ContributionResponse response = (ContributionResponse) value;
        // A null value is rejected rather than written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.t();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ContributionResponse)";
    }
}
