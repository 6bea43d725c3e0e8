package app.common;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;

import contract.RequestPermissionsContract;

import function.Callback;
import function.ValueCallback;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import permission.PermissionHelper;

import runtime.Checks;

import ui.BaseActivity;

import core.Lazy;
import core.LazyKt;
import core.Unit;

/**
 * Runs the usual runtime-permission flow for a fixed set of permissions and reports the outcome
 * through the given callbacks.
 */
public final class PermissionRequester {

    private final BaseActivity activity;
    private final String[] permissions;
    private final Callback<Unit> onShowRationale;
    private final Callback<Unit> onGranted;

    private final ValueCallback<Boolean, Unit> onDenied;
    private final Lazy launcher;

    public PermissionRequester(
            @NotNull BaseActivity activity,
            @NotNull String[] permissions,
            @NotNull Callback<Unit> onShowRationale,
            @NotNull Callback<Unit> onGranted,
            @NotNull ValueCallback<? super Boolean, Unit> onDenied
    ) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(onShowRationale, "onShowRationale");
        Checks.checkNotNullParameter(onGranted, "onGranted");
        Checks.checkNotNullParameter(onDenied, "onDenied");
        this.activity = activity;
        this.permissions = permissions;
        this.onShowRationale = onShowRationale;
        this.onGranted = onGranted;
        this.onDenied = (ValueCallback<Boolean, Unit>) onDenied;
        // Registration with the activity is deferred until the first launch, and happens only once
        // per requester.
        this.launcher = LazyKt.lazy(() -> activity.registerForActivityResult(
                new RequestPermissionsContract(),
                result -> {
                    PermissionRequester.this.handleResult(result);
                }));
    }

    /**
     * Order matters: already-held permissions skip any prompt, and the rationale path hands
     * control to the caller without launching the request.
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

    private boolean hasAllPermissions() {
        // An empty permissions array counts as fully granted.
        for (String permission : permissions) {
            if (androidx.core.content.a_2.a(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            // One permission needing a rationale is enough to take the rationale path.
            if (PermissionHelper.INSTANCE.shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private ActivityResultLauncher<String[]> getLauncher() {
        return (ActivityResultLauncher) this.launcher.getValue();
    }

    private void handleResult(Map<String, Boolean> result) {
        // An empty result map counts as granted, because no entry is false.
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getValue() == false) {
                allGranted = false;
            }
        }

        if (allGranted) {
            onGranted.invoke();
        } else {
            // Any single refusal denies the whole request; the callback always receives false.
            onDenied.invoke(false);
        }
    }
}
