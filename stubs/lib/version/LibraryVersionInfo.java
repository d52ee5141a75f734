/*
 * Stand-in name for Firebase platform-info's LibraryVersion: a library's name and version (the
 * tree's lib.version.LibraryVersion is the implementation).
 */
package lib.version;

public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
