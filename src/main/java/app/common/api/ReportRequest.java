/*
 * Request type built from a context, a package name, two bundles, a boolean, a location, two ints
 * and two strings; its constructor keeps none of these values.
 */
package app.common.api;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ReportRequest extends RequestOptions {
    public ReportRequest(
            Context clientName,
            String packageName,
            Bundle flag,
            Bundle configs,
            boolean apiVersion,
            Location consumerPackageName,
            int rawFrag,
            int fileName,
            String featureCount,
            String rawApi
    ) {
    }
}
