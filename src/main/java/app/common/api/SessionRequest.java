/*
 * Request type built from a context, a package name, two bundles, a boolean, a location, two ints
 * and two strings; the constructor body is empty and keeps none of them.
 */
package app.common.api;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SessionRequest extends RequestOptions {
    public SessionRequest(
            Context app,
            String packageName,
            Bundle options,
            Bundle internalOptions,
            boolean withoutOptions,
            Location location,
            int scopeCount,
            int flag,
            String sessionId,
            String modules
    ) {
    }
}
