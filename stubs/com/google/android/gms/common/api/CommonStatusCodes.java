/*
 * Stand-in for Play services' com.google.android.gms.common.api.CommonStatusCodes (the codes the
 * stand-ins use).
 */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;

    protected CommonStatusCodes() {
    }
}
