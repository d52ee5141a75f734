/*
 * Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException: a failure
 * whose Status has a resolution (a PendingIntent) that the app can start.
 */
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
