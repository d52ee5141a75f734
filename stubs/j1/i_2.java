/*
 * Stand-in name for androidx.room.DatabaseConfiguration: the open-helper factory, context and name
 * that the databases' _Impl classes read.
 */
package j1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class i_2 {
    public final DatabaseConfiguration configuration;
    public final n1.c_2.a_2 a;
    public final Context b;
    public final String c;

    public i_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new n1.c_2.a_2(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
