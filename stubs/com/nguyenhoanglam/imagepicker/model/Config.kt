// STAND-IN for the ImagePicker library's Config (com.nguyenhoanglam.imagepicker, not served): how
// the image picker selects, with the members the app's ImageAdapter reads.
package com.nguyenhoanglam.imagepicker.model

import java.io.Serializable

data class Config(
    val isMultipleMode: Boolean = true,
    val maxSize: Int = Int.MAX_VALUE,
    val isShowNumberIndicator: Boolean = true,
    val indicatorColor: Int = 0xFF2563EB.toInt(),
    val limitMessage: String? = null,
) : Serializable
