// STAND-IN for the UwMediaPicker library (com.anilokcun.uwmediapicker, not served): the builder the
// app calls. launch() opens UwMediaPickerActivity on the device's media of the gallery mode and hands
// the picked files to the callback, or calls the cancel callback when nothing is picked.
package com.anilokcun.uwmediapicker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.ui.activity.UwMediaPickerActivity

class UwMediaPicker private constructor(private val activity: AppCompatActivity) {
    enum class GalleryMode { ImageGallery, VideoGallery, ImageAndVideoGallery }

    private var galleryMode = GalleryMode.ImageGallery
    private var gridColumnCount = 3
    private var lightStatusBar = false
    private var cancelCallback: (() -> Unit)? = null

    fun setGalleryMode(galleryMode: GalleryMode) = apply { this.galleryMode = galleryMode }

    fun setGridColumnCount(gridColumnCount: Int) = apply { this.gridColumnCount = gridColumnCount }

    fun setLightStatusBar(lightStatusBar: Boolean) = apply { this.lightStatusBar = lightStatusBar }

    fun setCancelCallback(cancelCallback: (() -> Unit)?) = apply { this.cancelCallback = cancelCallback }

    fun launch(callback: (List<UwMediaPickerMediaModel>?) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(RESULT_KEY, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val paths = result.data?.getStringArrayListExtra(UwMediaPickerActivity.EXTRA_PATHS)
            if (result.resultCode == Activity.RESULT_OK && !paths.isNullOrEmpty()) {
                callback(paths.map(::UwMediaPickerMediaModel))
            } else {
                cancelCallback?.invoke()
            }
        }
        launcher.launch(UwMediaPickerActivity.newIntent(activity, galleryMode, gridColumnCount, lightStatusBar))
    }

    companion object {
        private const val RESULT_KEY = "uwmediapicker"

        fun with(activity: AppCompatActivity) = UwMediaPicker(activity)
    }
}
