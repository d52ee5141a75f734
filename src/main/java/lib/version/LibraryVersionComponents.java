package lib.version;

import android.content.Context;

import app.core.n;

/** Utilities for creating {@link LibraryVersionInfo} components to be registered with a container. */
public final class LibraryVersionComponents {

    /**
     * Creates a Component for registration with the container.
     */
    public static v6.b_2<?> create(final String name, final String version) {
        // Built eagerly, so a null name or version throws here rather than when the component is
        // resolved.
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        v6.b_2.b_3 builder = v6.b_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        builder.f = new v6.a_2(libraryVersion);
        return builder.b();
    }

    /**
     * Creates a Component for registration with the container.
     */
    public static v6.b_2<?> createFromContext(
            final String name, final LibraryVersionComponents.VersionExtractor<Context> extractor) {
        v6.b_2.b_3 builder = v6.b_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        // Declares the Context dependency that LibraryVersionComponent later requests from the
        // container. Without it, that lookup would not be declared.
        builder.a(new n(Context.class, 1, 0));
        builder.f = new LibraryVersionComponent(name, extractor);
        return builder.b();
    }

    /**
     * A functional interface for extracting version from a dependency.
     */
    public interface VersionExtractor<T> {

        String extract(T t);
    }
}
