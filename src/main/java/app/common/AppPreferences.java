/*
 * Wraps one app-wide SharedPreferences file in a singleton that opens the file on first use
 * through a lazy provider. Writes go through putValue, which picks the typed editor call from the
 * runtime type of the value. Reads go through per-type getters that fall back to a zero-like
 * default when a key is missing.
 */
package app.common;

import android.content.SharedPreferences;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    public static final AppPreferences INSTANCE = new AppPreferences();

    private static final String PREFS_NAME = "com.altato.comp.decomp_prefs";

    /**
     * The lazy runs PreferencesProvider once, on the first getPreferences call, so the file is not
     * opened when the class merely loads.
     */
    private static final Lazy preferences = LazyKt.lazy(PreferencesProvider.INSTANCE);

    private AppPreferences() {
    }

    public static final String getPrefsName() {
        return PREFS_NAME;
    }

    public final SharedPreferences getPreferences() {
        Object value = preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    public final void putValue(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Each call makes its own editor, so each value is applied on its own.
        SharedPreferences.Editor editor = getPreferences().edit();

        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Null and any other type, such as Double, end here: an error is logged and nothing is
            // stored for the key.
            Log.e("Preference error", "Attempting to save non-primitive value in preference for " + key);
        }

        // apply writes in the background and runs on every path, even after the logged error, when
        // the editor holds no change.
        editor.apply();
    }

    public final boolean getBoolean2(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key never stored reads as false; as with the other getters, reading a key that was
        // saved under a different type throws ClassCastException.
        return getPreferences().getBoolean(key, false);
    }

    public final int getInt2(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getInt(key, 0);
    }

    public final float getFloat2(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getFloat(key, 0.0f);
    }

    public final long getLong2(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getLong(key, 0L);
    }

    @NotNull
    public final String getString2(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String string = getPreferences().getString(key, "");
        // Turns a null result into the empty string, so callers always get a non-null value; a
        // missing key also gives the empty default.
        return string == null ? "" : string;
    }
}
