/*
 * Stand-in for Play's in-app review ReviewInfo, which needs Google Play on a device: the token of one
 * review flow, given by the review manager (j6.f_2).
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
