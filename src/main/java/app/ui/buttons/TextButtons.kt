package app.ui.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The home screen's "browse gallery" label: the whole label is the click target. */
@Composable
fun GetGalleryText(text: String, modifier: Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.button,
        color = MaterialTheme.colors.primary,
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 12.dp),
    )
}

/** The home screen's "Remove Ads" text button. */
@Composable
fun GetRemoveAdsText(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}
