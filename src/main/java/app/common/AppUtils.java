/*
 * Holds stateless helpers: a recursive file-size formatter, a percent-saved calculation, intents
 * that open the store page or share the app, and a check of a stored time against the clock. Only
 * isAdsTimeReached touches shared state, reading a long preference through AppPreferences.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

import log.ErrorLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    private static String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};


    private AppUtils() {
    }

    /**
     * Divides by 1024 and moves to the next unit until size drops below 1024; for example, 1536000
     * at index 0 becomes 1500 at KB, then 1.46484375 at MB, which is returned.
     */
    public final Pair<Float, String> formatFileSize(float size, int unitIndex) {
        if (size >= 1024.0f) {
            return formatFileSize(size / 1024, unitIndex + 1);
        }
        return new Pair<>(size, SIZE_UNITS[unitIndex]);
    }

    // Default-argument bridge: bit 2 of the mask makes unitIndex fall back to 0.
    public static Pair formatFileSize$default(AppUtils appUtils, float size, int unitIndex, int mask, Object marker) {
        if ((mask & 2) != 0) {
            unitIndex = 0;
        }
        return appUtils.formatFileSize(size, unitIndex);
    }

    public static final float percentReduction(long newSize, long oldSize) {
        // Gives the saved share of oldSize as a percentage: 400 from 1000 gives 600 / 1000 * 100 =
        // 60. A larger new size gives a negative value, and because this is float division an
        // oldSize of 0 gives infinity or NaN rather than an exception.
        return ((float) (oldSize - newSize)) / ((float) oldSize) * 100.0f;
    }

    public static final void rateApp(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uriParse = Uri.parse("market://details?id=" + "com.altato.comp.decomp");
        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
        // These flags open the store page in its own new task and keep it out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Uri uriParse2 = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.altato.comp.decomp");
            context.startActivity(new Intent("android.intent.action.VIEW", uriParse2));
        }
    }

    public static final void shareApp(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "DeComp app");
            intent.putExtra("android.intent.extra.TEXT", "Download DeComp app to compress your photos & videos\n\nhttps://play.google.com/store/apps/details?id=" + "com.altato.comp.decomp");
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            ErrorLogger.logError(e, null, "Cannot share app", e);
        }
    }

    public static final boolean isAdsTimeReached() {
        long j = AppPreferences.INSTANCE.getLong2("show_ads_after_time");
        // A key that was never set reads as 0, so the time counts as reached until a later time is
        // stored.
        return System.currentTimeMillis() >= j;
    }
}
