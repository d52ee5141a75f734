/*
 * Stand-in name for Firebase's AnalyticsConnector; b_2 = its AnalyticsConnectorListener,
 * a(id, extras) = onMessageTriggered.
 */
package s6;

import android.os.Bundle;

public interface a_2 {
    interface b_2 {
        void a(int id, Bundle extras);
    }
}
