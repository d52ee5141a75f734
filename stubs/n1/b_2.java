/*
 * Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase, as the databases' _Impl classes
 * receive it: the real database, wrapped.
 */
package n1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 {
    public final SupportSQLiteDatabase db;

    public b_2(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
