/*
 * Builds a user-agent string from library versions. The set given at construction is formatted
 * once and cached. Each getUserAgent call appends whatever the dispatcher's shared set holds at
 * that moment, with entries written as name/version and separated by single spaces.
 */
package lib.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Gathers library versions registered with the container and exposes them as a User Agent String.
 */
public final class LibraryVersionList implements UserAgentProvider {

    public final TaggedDispatcher versionProvider;
    public final String versionString;

    public LibraryVersionList(Set<LibraryVersionInfo> libraryVersions, TaggedDispatcher versionProvider) {
        // get Library Version String out of the names and versions.
        this.versionString = formatLibraries(libraryVersions);
        this.versionProvider = versionProvider;
    }

    /**
     * Order follows the set's iterator, and an empty set gives an empty string. For entries (a, 1)
     * and (b, 2), the result is "a/1 b/2".
     */
    public static String formatLibraries(Set<LibraryVersionInfo> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersionInfo libraryVersionInfo = iterator.next();
            sb.append(libraryVersionInfo.getLibraryName());
            sb.append('/');
            sb.append(libraryVersionInfo.getVersion());
            // add a space after the section
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        // get the versions registered at runtime.
        TaggedDispatcher provider = this.versionProvider;
        Set runtimeVersions;
        // provider.target must be a Set, as it is for a TaggedDispatcher built with the int
        // constructor and a kind other than 2; otherwise the cast throws ClassCastException.
        synchronized ((Set) provider.target) {
            runtimeVersions = Collections.unmodifiableSet((Set) provider.target);
        }

        // An empty runtime set returns the cached string unchanged.
        if (runtimeVersions.isEmpty()) {
            return this.versionString;
        } else {
            TaggedDispatcher currentProvider = this.versionProvider;
            Set currentVersions;
            synchronized ((Set) currentProvider.target) {
                currentVersions = Collections.unmodifiableSet((Set) currentProvider.target);
            }
            // With cached "a/1" and a runtime entry (c, 3), the result is "a/1 c/3".
            return this.versionString + ' ' + formatLibraries(currentVersions);
        }
    }
}
