/*
 * Stand-in name for a Mobile Ads internal state holder, made empty.
 */
package app.internal;

public final class WorkState {
}
