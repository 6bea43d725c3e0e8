// STAND-IN for the UwMediaPicker library's result model (the library is not served): one picked
// media file, by its path.
package com.anilokcun.uwmediapicker.model

data class UwMediaPickerMediaModel(val mediaPath: String)
