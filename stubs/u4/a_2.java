/*
 * Stand-in name for Play services' MapStyleOptions, as the app's ExceedPointActivity builds it
 * from the style's JSON text; it is com.google.android.gms.maps.model.MapStyleOptions.
 */
package u4;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class a_2 extends MapStyleOptions {
    public a_2(String json) {
        super(json);
    }
}
