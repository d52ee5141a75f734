/*
 * Stand-in name for a Mobile Ads internal source of the Context: getContext().
 */
package app.services;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
