/*
 * Stand-in name for Moshi's internal Util, the two checks that generated adapters call and that
 * Moshi 1.8 does not have yet: k = unexpectedNull (a non-null property read as null),
 * e = missingProperty (a required property absent). Both make the JsonDataException, with the
 * reader's path, for the adapter to throw.
 */
package b9;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class b_2 {
    private b_2() {
    }

    public static JsonDataException k(String propertyName, String jsonName, JsonReader reader) {
        return new JsonDataException("Non-null value " + describe(propertyName, jsonName) + " was null at "
                + reader.getPath());
    }

    public static JsonDataException e(String propertyName, String jsonName, JsonReader reader) {
        return new JsonDataException("Required value " + describe(propertyName, jsonName) + " missing at "
                + reader.getPath());
    }

    private static String describe(String propertyName, String jsonName) {
        return propertyName.equals(jsonName)
                ? "'" + propertyName + "'"
                : "'" + propertyName + "' (JSON name '" + jsonName + "')";
    }
}
