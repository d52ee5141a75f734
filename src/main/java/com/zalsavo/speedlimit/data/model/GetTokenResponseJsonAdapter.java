package com.zalsavo.speedlimit.data.model;

import a9.m_2;
import a9.r_2;
import a9.w_2;
import a9.z_2;

import b9.b_2;

import java.util.Objects;

public final class GetTokenResponseJsonAdapter extends m_2 {
    public final r_2.a_2 options = r_2.a_2.a("token");
    public final m_2<String> stringAdapter;

    public GetTokenResponseJsonAdapter(z_2 moshi) {
        super();
        stringAdapter = moshi.c(String.class, w9.m_2.v, "token");
    }

    @Override
    public final Object a(r_2 reader) {
        reader.c();
        String token = null;
        while (reader.t()) {
            int index = reader.W(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                token = stringAdapter.a(reader);
                // An explicit null token fails at once.
                if (token == null) {
                    throw b_2.k("token", "token", reader);
                }
                continue;
            }
            // Unknown name, skip it.
            reader.Y();
            reader.Z();
        }
        reader.i();
        // An absent token fails after the object closes. Either way, no GetTokenResponse with a
        // null token leaves this adapter.
        if (token == null) {
            throw b_2.e("token", "token", reader);
        }
        return new GetTokenResponse(token);
    }

    @Override
    public final void d(w_2 writer, Object value) {
        GetTokenResponse response = (GetTokenResponse) value;
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.C("token");
        stringAdapter.d(writer, response.token);
        writer.t();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetTokenResponse)";
    }
}
