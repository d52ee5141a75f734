/*
 * Static lookup tables for the review error codes -1 and -2. One table gives a readable message
 * for each code and the other a constant-style name. Keys are boxed Integers, so a lookup needs an
 * Integer key.
 */
package app.review.errors;

import java.util.HashMap;

public final class ReviewErrorMessages {

    public static final HashMap messagesByCode = new HashMap<>();
    public static final HashMap namesByCode = new HashMap<>();

    static {
        messagesByCode.put(-1, "The Play Store app is either not installed or not the official version.");
        messagesByCode.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        namesByCode.put(-1, "PLAY_STORE_NOT_FOUND");
        namesByCode.put(-2, "INVALID_REQUEST");
    }

}
