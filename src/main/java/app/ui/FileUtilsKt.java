/*
 * Makes sure a directory path exists, creating missing parents. It returns true if the path
 * already exists or was created.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    public static final boolean ensureDirectoryExists(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }
}
