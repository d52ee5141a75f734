/*
 * Stand-in name for androidx.preference's PreferenceManager.getDefaultSharedPreferencesName (private
 * there): a(context) is the name a PreferenceManager of that context uses.
 */
package androidx.preference;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static String a(Context context) {
        return new PreferenceManager(context).getSharedPreferencesName();
    }
}
