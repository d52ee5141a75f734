/*
 * Holds two untyped values whose meaning depends on the constructor used, and casts them when one
 * of its roles is called. It can look up a string resource by name within a package, pass the pair
 * to an event or request listener, or build a ContextBoundService from a context provider and a
 * settings provider. Each method expects the pair to match its own role; called on a pair of other
 * types, it throws ClassCastException. onFailure ignores the error.
 */
package app.common.api;

import android.content.Context;
import android.content.res.Resources;

import app.inject.ObjectProvider;
import app.internal.EventDetails;
import app.internal.EventListener;
import app.internal.EventSource;
import app.internal.ListenerNotifier;
import app.internal.RequestInfo;
import app.internal.RequestListener;
import app.internal.RequestResult;
import app.internal.ResultCallback;
import app.internal.WorkItem;
import app.internal.WorkState;
import app.services.ContextBoundService;
import app.services.ContextProvider;
import app.services.ServiceSettings;

import com.zalsavo.speedlimit.R;

import java.util.Objects;

public final class ResourceResolver implements ResultCallback, ListenerNotifier, ObjectProvider {

    public final Object first;
    public final Object second;

    public ResourceResolver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final String getStringByName(String resourceName) {
        // getIdentifier returns 0 when the package held in second has no string of that name, so a
        // missing name yields null and no exception is thrown.
        int resId = ((Resources) first).getIdentifier(resourceName, "string", (String) second);
        if (resId == 0) {
            return null;
        }
        return ((Resources) first).getString(resId);
    }

    @Override
    public final void onSuccess(Object listener) {
        ((EventListener) listener).onEvent((EventSource) first, (EventDetails) second);
    }

    @Override
    public final Object get() {
        // Each call builds a new service from the provider's current context and settings.
        Context context = ((ContextProvider) first).getContext();
        Object settings = ((ObjectProvider) second).get();
        return new ContextBoundService(context, (ServiceSettings) settings);
    }

    public ResourceResolver(Context context) {
        Objects.requireNonNull(context, "null reference");
        this.first = context.getResources();
        // The package name comes from a known string resource in the app's own resources, so later
        // lookups by name search that package.
        this.second =
                ((Resources) this.first).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ResourceResolver() {
        first = new WorkState();
        // The work item is built around the same WorkState object that first holds.
        second = new WorkItem(first, 7);
    }

    public ResourceResolver(EventSource source, EventDetails details) {
        first = source;
        second = details;
    }

    @Override
    public final void notifyListener(Object listener) {
        RequestInfo info = (RequestInfo) this.first;
        RequestResult result = (RequestResult) this.second;
        ((RequestListener) listener).onRequest(info, result);
    }

    @Override
    public final void onFailure(Throwable e) {
    }

}
