/*
 * Stand-in for Play services' com.google.android.gms.common.api.ApiException: the failure of a
 * Play services call, carrying its Status. It extends x3.g_2, the name the app's
 * MainViewModel gives it, so one exception is every one of its names.
 */
package com.google.android.gms.common.api;

public class ApiException extends x3.g_2 {
    public ApiException(Status status) {
        super(status);
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
