/*
 * Stand-in name for androidx.sqlite.db.SupportSQLiteStatement, with the short names the DAOs call.
 */
package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    public void D(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void q(int index, String value) {
        statement.bindString(index, value);
    }

    public void z(int index) {
        statement.bindNull(index);
    }

    public int v() {
        return statement.executeUpdateDelete();
    }
}
