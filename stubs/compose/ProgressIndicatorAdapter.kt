// ADAPTER: e0.w0_2 is the obfuscated name of androidx.compose.material.ProgressIndicatorKt, whose
// LinearProgressIndicators Java can't call by name: b() shows a progress, a() is indeterminate.
@file:JvmName("w0_2")

package e0

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("b")
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
) = LinearProgressIndicator(progress, modifier, color, backgroundColor)

@Composable
@JvmName("a")
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
) = LinearProgressIndicator(modifier, color, backgroundColor)
