/*
 * Runs a runtime request for a set of permissions and reports the outcome through three callbacks.
 * The result launcher is registered when the requester is built. request then either grants at
 * once, asks the caller to show a rationale, or launches the system dialog, and the dialog's
 * answer comes back through handleResult. All state is fixed at construction.
 */
package app.common;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester {

    private final AppCompatActivity activity;
    private final String[] permissions;
    private final Function0<Unit> onShowRationale;
    private final Function0<Unit> onGranted;

    /**
     * Takes a Boolean; the shown code always passes false.
     */
    private final Function1<Boolean, Unit> onDenied;
    private final Lazy launcher;

    public PermissionRequester(
            @NotNull AppCompatActivity activity,
            @NotNull String[] permissions,
            @NotNull Function0<Unit> onShowRationale,
            @NotNull Function0<Unit> onGranted,
            @NotNull Function1<? super Boolean, Unit> onDenied
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(onShowRationale, "onShowRationale");
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        Intrinsics.checkNotNullParameter(onDenied, "onDenied");
        this.activity = activity;
        this.permissions = permissions;
        this.onShowRationale = onShowRationale;
        this.onGranted = onGranted;
        this.onDenied = (Function1<Boolean, Unit>) onDenied;
        // Registration happens here, once per requester, because the activity refuses it after it
        // has started; the requester is built in onCreate.
        this.launcher = LazyKt.lazyOf(activity.registerForActivityResult(
                new RequestMultiplePermissions(),
                result -> {
                    PermissionRequester.this.handleResult(result);
                }));
    }

    /**
     * Order matters: a full grant skips everything else, and when any permission wants a rationale
     * only onShowRationale runs and no dialog is launched.
     */
    public final void request() {
        if (hasAllPermissions()) {
            onGranted.invoke();
        } else if (shouldShowRationale()) {
            onShowRationale.invoke();
        } else {
            getLauncher().launch(permissions);
        }
    }

    /**
     * Needs every permission granted and returns false at the first one that is missing; an empty
     * array counts as all granted.
     */
    private boolean hasAllPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any single permission should have its rationale shown.
     */
    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private ActivityResultLauncher<String[]> getLauncher() {
        // lazyOf already holds the registered launcher, so this only unwraps it.
        return (ActivityResultLauncher) this.launcher.getValue();
    }

    private void handleResult(Map<String, Boolean> result) {
        // Any false entry sends the denial path; onGranted runs only when no entry is false.
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getValue() == false) {
                allGranted = false;
            }
        }

        if (allGranted) {
            onGranted.invoke();
        } else {
            onDenied.invoke(false);
        }
    }
}
