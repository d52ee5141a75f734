/*
 * Request type with the same ten-parameter shape as the other request types: context, package
 * name, two bundles, a boolean, a location, two ints and two strings, all discarded.
 */
package app.common.api;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class UpdateRequest extends RequestOptions {
    public UpdateRequest(
            Context context,
            String packageName,
            Bundle versions,
            Bundle extras,
            boolean copyMode,
            Location forceOverwrite,
            int clientId,
            int bindFlags,
            String resOutDir,
            String intent
    ) {
    }
}
