/*
 * Deprecated marker interface that declares no methods.
 */
package app.common.api;

@Deprecated
public interface LegacyMarker {
}
