/*
 * Stand-in name for Play services' SafeParcelableSerialization: a(bytes, creator) =
 * deserializeFromBytes, which reads a parcelable back from the bytes of its parcel.
 */
package a4;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    private d_2() {
    }

    public static <T extends Parcelable> T a(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
