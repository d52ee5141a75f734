/*
 * Deprecated empty class with no fields or methods.
 */
package app.common.api;

@Deprecated
public final class LegacyHolder {
}
