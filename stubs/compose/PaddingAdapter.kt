// ADAPTER for androidx.compose.foundation.layout.PaddingKt, whose Dp-taking functions Java can't
// call by name. Each forwards to the real one; in the $default forms a set mask bit leaves that
// side at its default of 0.dp.
@file:JvmName("PaddingAdapter")

package compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun given(mask: Int, bit: Int, value: Dp) = if (mask and (1 shl bit) == 0) value else 0.dp

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?) =
    modifier.padding(given(mask, 0, horizontal), given(mask, 1, vertical))

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?) =
    modifier.padding(given(mask, 0, start), given(mask, 1, top), given(mask, 2, end), given(mask, 3, bottom))

@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp, mask: Int, marker: Any?) =
    PaddingValues(given(mask, 0, horizontal), given(mask, 1, vertical))
