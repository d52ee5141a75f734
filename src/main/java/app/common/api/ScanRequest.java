/*
 * Request type whose constructor takes a context, two strings, two bundles, a boolean, a location,
 * two ints and two more strings. It stores none of them and only calls the empty base constructor.
 */
package app.common.api;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ScanRequest extends RequestOptions {

    public ScanRequest(
            Context context,
            String taskAffinity,
            Bundle started,
            Bundle scanned,
            boolean onDestroyed,
            Location onCreate,
            int taskId,
            int tag,
            String createOptions,
            String canceled
    ) {
        super();
    }

}
