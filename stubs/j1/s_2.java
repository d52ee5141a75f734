/*
 * Stand-in name for androidx.room.RoomOpenHelper, its Delegate (a_2) and ValidationResult (b_2), as
 * the databases' _Impl classes call them; the delegate's calls come through with the database
 * wrapped in o1.a_2.
 */
package j1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class s_2 extends RoomOpenHelper {
    public s_2(i_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, new Adapter(delegate), identityHash, legacyHash);
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(n1.b_2 database);

        public abstract void b(n1.b_2 database);

        public abstract void c();

        public abstract void d(n1.b_2 database);

        public abstract void e();

        public abstract void f(n1.b_2 database);

        public abstract b_2 g(n1.b_2 database);
    }

    public static final class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }

    private static final class Adapter extends RoomOpenHelper.Delegate {
        private final a_2 delegate;

        Adapter(a_2 delegate) {
            super(delegate.version);
            this.delegate = delegate;
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase database) {
            delegate.a(new o1.a_2(database));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase database) {
            delegate.b(new o1.a_2(database));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase database) {
            delegate.c();
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase database) {
            delegate.d(new o1.a_2(database));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase database) {
            delegate.e();
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase database) {
            delegate.f(new o1.a_2(database));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            b_2 result = delegate.g(new o1.a_2(database));
            return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
        }
    }
}
