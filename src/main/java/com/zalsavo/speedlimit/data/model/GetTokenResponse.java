/*
 * Holds the token string returned for a token request, with equality and hashing on that value;
 * GetTokenResponseJsonAdapter reads it from the token member of a JSON object.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetTokenResponse {
    public String token;

    public GetTokenResponse(@Json(name = "token") String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetTokenResponse(token=").append(token).append(')').toString();
    }

    /**
     * Returns a new response holding only the given token.
     */
    public final GetTokenResponse copy(@Json(name = "token") String token) {
        return new GetTokenResponse(token);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTokenResponse)) {
            return false;
        }
        GetTokenResponse response = (GetTokenResponse) o;
        if (!Intrinsics.areEqual(token, response.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null token; the adapter's fromJson never yields one with null.
        return token.hashCode();
    }
}
