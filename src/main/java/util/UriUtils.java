package util;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    /** The file Uri of a path. */
    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
