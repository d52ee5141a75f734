/*
 * Wraps the single secretPhrase string sent when asking for a token, with value equality on that
 * string; GetTokenRequestJsonAdapter maps it to a JSON object with one secretPhrase member.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetTokenRequest {
    public String secretPhrase;

    public GetTokenRequest(@Json(name = "secretPhrase") String secretPhrase) {
        this.secretPhrase = secretPhrase;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetTokenRequest(secretPhrase=").append(secretPhrase).append(')').toString();
    }

    /**
     * Returns a new request holding only the given phrase.
     */
    public final GetTokenRequest copy(@Json(name = "secretPhrase") String secretPhrase) {
        return new GetTokenRequest(secretPhrase);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTokenRequest)) {
            return false;
        }
        GetTokenRequest request = (GetTokenRequest) o;
        if (!Intrinsics.areEqual(secretPhrase, request.secretPhrase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on secretPhrase directly, so it needs a non-null phrase; the adapter's
        // fromJson never builds a request with null.
        return secretPhrase.hashCode();
    }
}
