package com.zalsavo.speedlimit.data.model;

import a9.m_2;
import a9.r_2;
import a9.w_2;
import a9.z_2;

import b9.b_2;

import java.util.Objects;

public final class GetTokenRequestJsonAdapter extends m_2 {
    public final r_2.a_2 options = r_2.a_2.a("secretPhrase");
    public final m_2<String> stringAdapter;

    public GetTokenRequestJsonAdapter(z_2 moshi) {
        super();
        stringAdapter = moshi.c(String.class, w9.m_2.v, "secretPhrase");
    }

    @Override
    public final Object a(r_2 reader) {
        reader.c();
        String secretPhrase = null;
        while (reader.t()) {
            int index = reader.W(options);
            if (index != -1) {
                if (index != 0) {
                    // Other indexes cannot occur, since options lists one name.
                    continue;
                }
                secretPhrase = stringAdapter.a(reader);
                // An explicit null for the key fails at once.
                if (secretPhrase == null) {
                    throw b_2.k("secretPhrase", "secretPhrase", reader);
                }
                continue;
            }
            // Unknown name, skip it.
            reader.Y();
            reader.Z();
        }
        reader.i();
        // A missing key fails only after the whole object is read. Absent and null are both
        // errors, so the result always has a phrase.
        if (secretPhrase == null) {
            throw b_2.e("secretPhrase", "secretPhrase", reader);
        }
        return new GetTokenRequest(secretPhrase);
    }

    @Override
    public final void d(w_2 writer, Object value) {
        GetTokenRequest request = (GetTokenRequest) value;
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.C("secretPhrase");
        stringAdapter.d(writer, request.secretPhrase);
        writer.t();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetTokenRequest)";
    }
}
