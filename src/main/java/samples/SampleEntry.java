package samples;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

/**
 * One audio file the user can assign to a button: its shown name, content URI (kept as a String,
 * so the entry serializes) and file path.
 */
public final class SampleEntry implements Serializable {

    public final String name;
    public final String uri;
    public final String path;

    public SampleEntry(String name, String uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }

    /**
     * The blank entry that lets a spinner hold no sample.
     */
    public SampleEntry() {
        this("", null, null);
    }

    public final Uri getUri() {
        return Uri.parse(uri);
    }

    public final String getPath() {
        return path;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SampleEntry)) return false;
        SampleEntry other = (SampleEntry) o;
        return Objects.equals(name, other.name) && Objects.equals(uri, other.uri) && Objects.equals(path, other.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, uri, path);
    }
}
