// STAND-IN for the ImagePicker library's Image model (not served): one image of the media store,
// by its row id and file path.
package com.nguyenhoanglam.imagepicker.model

data class Image(val id: Long, val path: String)
