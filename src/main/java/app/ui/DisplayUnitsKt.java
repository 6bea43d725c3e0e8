/*
 * Converts density-independent pixels to screen pixels and formats sizes as text such as a number
 * followed by a lowercase unit.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import app.common.AppUtils;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayUnitsKt {
    public static final float dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display's density.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final String formatLongWithUnit(long value) {
        return formatFloatWithUnit((float) value);
    }

    public static final String formatFloatWithUnit(float value) {
        // Returns the value scaled to a unit together with that unit's label.
        Pair<Float, String> sizeWithUnit = AppUtils.formatFileSize$default(AppUtils.INSTANCE, value, 0, 2, null);
        float floatValue = sizeWithUnit.getFirst().floatValue();
        String second = sizeWithUnit.getSecond();
        // Exactly zero prints with no decimals ("0"); any other value prints with two, such as 1.5
        // giving "1.50". The default locale sets the decimal mark.
        String format = String.format((floatValue > 0.0f ? 1 : (floatValue == 0.0f ? 0 : -1)) == 0 ? "%.0f" : "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        // Locale.ROOT keeps lowercasing the same on every device, so a label such as "KB" becomes
        // "kb".
        String lowerCase = second.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return format + " " + lowerCase;
    }
}
