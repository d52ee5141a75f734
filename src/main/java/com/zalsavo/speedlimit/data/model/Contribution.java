/*
 * Holds one user contribution as three nullable strings, read and written as JSON by
 * ContributionJsonAdapter under the names locationOnMap, maxSpeed and notes. Equality and hashing
 * cover all three fields and treat two nulls as equal, so two instances with the same values
 * behave as the same key.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Contribution {
    public String locationOnMap;
    public String maxSpeed;
    public String notes;

    public Contribution(@Json(name = "locationOnMap") String locationOnMap, @Json(name = "maxSpeed") String maxSpeed,
            @Json(name = "notes") String notes) {
        this.locationOnMap = locationOnMap;
        this.maxSpeed = maxSpeed;
        this.notes = notes;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Contribution(locationOnMap=").append(locationOnMap).append(", maxSpeed=").append(maxSpeed)
                .append(", notes=").append(notes).append(')').toString();
    }

    /**
     * Builds a new instance from the three arguments alone; none of this object's fields carry
     * over, so every value must be passed again.
     */
    public final Contribution copy(@Json(name = "locationOnMap") String locationOnMap,
            @Json(name = "maxSpeed") String maxSpeed, @Json(name = "notes") String notes) {
        return new Contribution(locationOnMap, maxSpeed, notes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contribution)) {
            return false;
        }
        Contribution contribution = (Contribution) o;
        // Intrinsics.areEqual is null-safe: two null fields compare equal, while a null and a
        // non-null compare unequal.
        if (!Intrinsics.areEqual(locationOnMap, contribution.locationOnMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxSpeed, contribution.maxSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, contribution.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, a null counting as 0; with only notes set
        // to "a" the result is (0*31+0)*31+97 = 97.
        int result = (locationOnMap == null ? 0 : locationOnMap.hashCode()) * 31;
        result = (result + (maxSpeed == null ? 0 : maxSpeed.hashCode())) * 31;
        return result + (notes != null ? notes.hashCode() : 0);
    }
}
