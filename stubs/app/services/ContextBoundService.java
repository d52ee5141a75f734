/*
 * Stand-in name for a Mobile Ads internal service bound to a Context and its settings.
 */
package app.services;

import android.content.Context;

public final class ContextBoundService {
    public final Context context;
    public final ServiceSettings settings;

    public ContextBoundService(Context context, ServiceSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
