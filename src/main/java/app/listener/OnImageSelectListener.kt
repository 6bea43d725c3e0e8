package app.listener

import com.nguyenhoanglam.imagepicker.model.Image

/** What the image picker's grid reports: the picks so far, in order, or the one image in single mode. */
interface OnImageSelectListener {
    fun onSelectedImagesChanged(images: List<Image>)

    fun onSingleImageSelected(image: Image)
}
