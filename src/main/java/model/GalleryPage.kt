package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.altato.comp.decomp.features.home.ThumbnailMode

/** One gallery tab: its title, its icon and the task kind whose files it lists. */
data class GalleryPage(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int, val taskType: ThumbnailMode)
