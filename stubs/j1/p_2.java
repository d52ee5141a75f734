/*
 * Stand-in name for androidx.room.Room.databaseBuilder, with b() = build().
 */
package j1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class p_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private p_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> p_2<T> a(Context context, Class<T> type, String name) {
        return new p_2<>(Room.databaseBuilder(context, type, name));
    }

    public T b() {
        return builder.build();
    }
}
