package app.helper

import com.nguyenhoanglam.imagepicker.model.Image

object ImageHelper {
    /** Where image is in list, by id, or -1. */
    fun findImageIndex(image: Image, list: List<Image>): Int = list.indexOfFirst { it.id == image.id }

    /** Where each image of subList is in all, in subList's order, leaving out those not found. */
    fun findImageIndexes(subList: List<Image>, all: List<Image>): List<Int> =
        subList.map { findImageIndex(it, all) }.filter { it != -1 }

    fun isGifFormat(image: Image): Boolean = image.path.endsWith(".gif", ignoreCase = true)
}
