package app.common;

import android.content.SharedPreferences;

import com.altato.comp.decomp.application.DeCompApplicaton;

import function.Callback;

import runtime.LambdaBase;

final class PreferencesProvider extends LambdaBase<SharedPreferences> implements Callback<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        return DeCompApplicaton.Companion.getInstance().getSharedPreferences(AppPreferences.getPrefsName(), 0);
    }
}
