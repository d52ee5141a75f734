package lib.version;

import android.content.Context;

import app.core.a0;

/**
 * Factory that builds a {@link LibraryVersion} whose version is read from the {@link Context}.
 */
public final class LibraryVersionComponent implements v6.e_2 {

    public final String name;
    public final LibraryVersionComponents.VersionExtractor extractor;

    public LibraryVersionComponent(String name, LibraryVersionComponents.VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public final Object a(v6.c_2 container) {
        // Context is looked up from the container on each call. A null from the extractor makes
        // LibraryVersion throw.
        return new LibraryVersion(this.name, extractor.extract(((a0) container).a(Context.class)));
    }
}
