// ADAPTER for androidx.compose.foundation.ClickableKt: the $default form of clickable, which Java
// can't call. A set mask bit takes that parameter's default: enabled (bit 0), no click label
// (bit 1), no role (bit 2).
@file:JvmName("ClickableAdapter")

package compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?) =
    modifier.clickable(
        enabled = enabled || mask and 1 != 0,
        onClickLabel = onClickLabel.takeIf { mask and 2 == 0 },
        role = role.takeIf { mask and 4 == 0 },
        onClick = onClick,
    )
