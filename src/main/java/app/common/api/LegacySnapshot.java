/*
 * Deprecated interface that adds no members to Snapshot.
 */
package app.common.api;

@Deprecated
public interface LegacySnapshot extends Snapshot {
}
