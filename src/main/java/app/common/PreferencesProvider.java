/*
 * Supplies the SharedPreferences behind AppPreferences' lazy by opening the named file from the
 * application object.
 */
package app.common;

import android.content.SharedPreferences;

import com.altato.comp.decomp.application.DeCompApplicaton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is the private mode, so only this app can read and write the file.
        return DeCompApplicaton.getInstance().getSharedPreferences(AppPreferences.getPrefsName(), 0);
    }
}
