/*
 * Converts a list of point strings to and from a single JSON array text; for well-formed input the
 * two methods undo each other.
 */
package app.converter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a trip's exceed points ("lat;lng;speed;limit;time" each) in one text column, as a JSON array.
 */
public final class PointListConverter {
    public String fromList(List<String> points) {
        return new JSONArray(points).toString();
    }

    /**
     * Null or empty text gives an empty list, and text that is not a JSON array throws
     * IllegalArgumentException carrying that text. For example, ["1;2;50;40;9"] yields one point.
     */
    public List<String> toList(String text) {
        List<String> points = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return points;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                points.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid exceed points: " + text, e);
        }
        return points;
    }
}
