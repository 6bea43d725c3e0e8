/*
 * Shows a snackbar that stays on screen with an action button. Tapping the button opens this app's
 * details page in the system settings.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarExtensionsKt {
    public static final void showOpenSettingsSnackBar(AppCompatActivity baseActivity, String text, String buttonText) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        // The snackbar is attached to the activity's content view and, being indefinite, stays
        // until it is dismissed or replaced.
        Snackbar.make(baseActivity.findViewById(android.R.id.content), text, Snackbar.LENGTH_INDEFINITE).setAction(buttonText, view -> openAppSettings(baseActivity, view)).show();
    }

    // Opens this app's page in the system settings.
    private static final void openAppSettings(AppCompatActivity baseActivity, View view) {
        Intrinsics.checkNotNullParameter(baseActivity, "$this_showOpenSettingsSnackBar");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The data URI is "package:" followed by this app's package name, which picks the app
        // whose details are shown.
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", baseActivity.getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings screen is kept out of the back stack and, by the next flag, out of recent
        // tasks.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        baseActivity.startActivity(intent);
    }
}
