/*
 * Stand-in name for androidx.room.RoomDatabase, under the short names that the app's decompiled
 * Room code (the databases' _Impl classes and the DAOs) calls; every member hands on to Room.
 */
package j1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class r_2 extends RoomDatabase {
    /** The open database, as the generated onOpen stores it. */
    public n1.b_2 a;
    /** The open helper. */
    public n1.c_2 d;
    /** The invalidation tracker. */
    public Tracker e;
    /** The callbacks given to the builder. */
    public List<Callback> g;
    /** The lock that close() takes. */
    public ReentrantReadWriteLock i;

    public abstract InvalidationTracker d();

    public abstract n1.c_2 e(i_2 configuration);

    public abstract List<k1.b_2> f();

    public abstract Set<Class<? extends k1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new i_2(configuration)).helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        d = new n1.c_2(getOpenHelper());
        e = new Tracker(getInvalidationTracker());
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new Callback(callback));
            }
        }
        try {
            Field lock = RoomDatabase.class.getDeclaredField("mCloseLock");
            lock.setAccessible(true);
            i = (ReentrantReadWriteLock) lock.get(this);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    public Cursor n(t_2 query) {
        return query(query.query);
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public boolean m() {
        return isOpen();
    }

    public void l(n1.b_2 database) {
        mDatabase = database.db;
        internalInitInvalidationTracker(database.db);
    }

    /** A builder's callback. */
    public static final class Callback {
        private final RoomDatabase.Callback callback;

        Callback(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(n1.b_2 database) {
            callback.onOpen(database.db);
        }
    }

    /** The invalidation tracker, with the member that close() calls. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public void f() {
            try {
                Method stop = InvalidationTracker.class.getDeclaredMethod("stopMultiInstanceInvalidation");
                stop.setAccessible(true);
                stop.invoke(tracker);
            } catch (ReflectiveOperationException error) {
                throw new IllegalStateException(error);
            }
        }
    }
}
