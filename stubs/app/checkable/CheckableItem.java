/*
 * Stand-in name for Material's MaterialCheckable (newer Material than the served 1.4.0):
 * CheckedStateListener = its internal listener of check changes (the type only).
 */
package app.checkable;

public interface CheckableItem {
    interface CheckedStateListener<T> {
    }
}
