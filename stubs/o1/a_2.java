/*
 * Stand-in name for androidx.sqlite.db.framework.FrameworkSQLiteDatabase, with p() = execSQL.
 */
package o1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 extends n1.b_2 {
    public a_2(SupportSQLiteDatabase db) {
        super(db);
    }

    public void p(String sql) {
        db.execSQL(sql);
    }
}
