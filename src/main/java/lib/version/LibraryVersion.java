/*
 * Immutable name and version pair with value semantics. Both fields must be non-null at
 * construction, and equality compares them against any LibraryVersionInfo, not only this class.
 */
package lib.version;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name throws before version is examined, so the version check only runs for a
        // valid name.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the getters, so another LibraryVersionInfo implementation with the
        // same name and version compares equal.
        if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo that = (LibraryVersionInfo) o;
            return this.libraryName.equals(that.getLibraryName())
                    && this.version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes h = ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, with int overflow
        // wrapping silently, so equal names and versions give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{"
                + "libraryName="
                + libraryName
                + ", version="
                + version
                + "}";
    }
}
