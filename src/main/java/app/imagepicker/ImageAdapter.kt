/*
 * Adapter for an image picker that shows thumbnails and marks the ones the user has chosen. It
 * keeps two private lists: images, the rows on screen, and selectedImages, the chosen images in
 * the order they were picked. An image's index in selectedImages sets its number badge. A tap goes
 * to toggleSelection, which updates the selection, tells the listener and asks for partial rebinds
 * with a SelectPayload or DeselectPayload marker. The payload overload of onBindViewHolder
 * switches only the badges and overlay for those markers and otherwise falls back to the full
 * bind.
 */
package app.imagepicker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.helper.ImageHelper
import app.helper.ToastHelper
import app.listener.OnImageSelectListener
import app.loader.ImageLoader
import com.nguyenhoanglam.imagepicker.model.Config
import com.nguyenhoanglam.imagepicker.model.Image

class ImageAdapter internal constructor(
    context: Context,
    private val config: Config,
    private val imageSelectListener: OnImageSelectListener
) : BaseRecyclerViewAdapter<ImageAdapter.ViewHolder>(context) {
    /**
     * One loader per adapter, used for every thumbnail it binds.
     */
    private val imageLoader: ImageLoader = ImageLoader()
    /**
     * Order matters here: an entry's index plus one is the number shown on its badge.
     */
    private val selectedImages: MutableList<Image> = ArrayList()

    private val images: MutableList<Image> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_image, parent, false)
        // The indicator settings are read from config once per holder, for the tint applied in its
        // init block.
        return ViewHolder(view, config.isShowNumberIndicator, config.indicatorColor)
    }

    /**
     * Empty marker types passed as notifyItemChanged payloads; only their type is checked, so a
     * new instance is made for each call.
     */
    class SelectPayload

    class DeselectPayload

    class ViewHolder(itemView: View, showNumber: Boolean, selectorColor: Int) :
        RecyclerView.ViewHolder(itemView) {

        val thumbnail: ImageView = itemView.findViewById(R.id.image_thumbnail)

        val selectedIcon: ImageView = itemView.findViewById(R.id.image_selected_icon)

        val selectedNumber: TextView = itemView.findViewById(R.id.text_selected_number)

        val gifIndicator:View = itemView.findViewById(R.id.gif_indicator)

        init {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that share the background resource. The background must be a GradientDrawable
            // or the cast throws ClassCastException. Only the badge that config makes visible is
            // tinted.
            val selectedDrawable = if (showNumber) selectedNumber.background else selectedIcon.background
            (selectedDrawable.mutate() as GradientDrawable).setColor(selectorColor)
        }
    }

    /**
     * When config.isMultipleMode is false, a tap only reports the single image, and selectedImages stays
     * unchanged.
     */
    private fun toggleSelection(image: Image, position: Int) {
        if (config.isMultipleMode) {
            val imageUtils: ImageHelper = ImageHelper
            // A result of -1 means the image is not in the selection; any other value is its index
            // there.
            val selectedIndex = imageUtils.findImageIndex(image, selectedImages)

            if (selectedIndex != -1) {
                selectedImages.removeAt(selectedIndex)
                notifyItemChanged(position, DeselectPayload())

                // Removing an entry shifts every later one down by one, so their numbers change:
                // with A, B and C showing 1, 2 and 3, removing A leaves B and C, which must now
                // show 1 and 2. Each value from findImageIndexes is used as an adapter position
                // and rebound with SelectPayload, which recomputes the number.
                val notifyImages = imageUtils.findImageIndexes(selectedImages, images)
                for (notifyImage in notifyImages) {
                    notifyItemChanged(notifyImage, SelectPayload())
                }
            } else {
                // At the config.maxSize limit, a toast is shown with config.limitMessage, or the default
                // message if that is null. The method returns before the listener is called.
                if (selectedImages.size >= config.maxSize) {
                    ToastHelper.show(
                        context,
                        config.limitMessage ?: String.format(
                            context.resources.getString(R.string.imagepicker_msg_limit_images),
                            config.maxSize
                        )
                    )
                    return
                } else {
                    selectedImages.add(image)
                    notifyItemChanged(position, SelectPayload())
                }
            }

            // The listener is handed the adapter's own list, not a copy.
            imageSelectListener.onSelectedImagesChanged(selectedImages)
        } else {
            imageSelectListener.onSingleImageSelected(image)
        }
    }

    private fun setSelectedOverlay(view: View, isSelected: Boolean) {
        // View foreground exists only from API 23; below that no overlay is drawn, and the badges
        // alone show the selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var drawable: ColorDrawable? = null
            if (isSelected) {
                drawable = ColorDrawable(ContextCompat.getColor(context, R.color.selected_overlay))
            }
            // Passing null removes an overlay left from an earlier bind, which matters because
            // holders are recycled.
            view.foreground = drawable
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val image = images[position]
        val imageUtils: ImageHelper = ImageHelper
        val selectedIndex = imageUtils.findImageIndex(image, selectedImages)
        // With config.isMultipleMode false, nothing is shown as selected, even if the list has entries.
        val isImageSelected = config.isMultipleMode && selectedIndex != -1

        imageLoader.loadImage(image.id, image.path, viewHolder.thumbnail)
        setSelectedOverlay(viewHolder.thumbnail, isImageSelected)

        viewHolder.gifIndicator.visibility = if (imageUtils.isGifFormat(image)) View.VISIBLE else View.GONE

        // At most one badge shows, picked by isShowNumberIndicator; both are GONE for unselected
        // rows, which also clears state left on a recycled holder.
        viewHolder.selectedIcon.visibility =
            if (isImageSelected && !this.config.isShowNumberIndicator) View.VISIBLE else View.GONE

        viewHolder.selectedNumber.visibility =
            if (isImageSelected && this.config.isShowNumberIndicator) View.VISIBLE else View.GONE
        if (viewHolder.selectedNumber.visibility == View.VISIBLE) {
            // The third pick, at index 2, shows 3.
            viewHolder.selectedNumber.text =
                (selectedIndex + 1).toString()
        }

        // Set again on every bind, so the listener uses the image and position from this bind.
        viewHolder.itemView.setOnClickListener { toggleSelection(image, position) }
    }

    /**
     * RecyclerView may pass several payloads together for one row. SelectPayload is checked first,
     * so a row that gets both markers ends up shown as selected. An empty list, or one with only
     * other payloads, gets the full bind.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads.any { it is SelectPayload }) {
                if (this.config.isShowNumberIndicator) {
                    // The index is read from the current selection, so numbers shifted by a
                    // deselect come out right.
                    val selectedIndex = ImageHelper.findImageIndex(images[position], selectedImages)
                    viewHolder.selectedNumber.text =
                        (selectedIndex + 1).toString()
                    viewHolder.selectedNumber.visibility = View.VISIBLE
                    viewHolder.selectedIcon.visibility = View.GONE
                } else {
                    viewHolder.selectedIcon.visibility = View.VISIBLE
                    viewHolder.selectedNumber.visibility = View.GONE
                }
                setSelectedOverlay(viewHolder.thumbnail, true)
                return
            }
            if (payloads.any { it is DeselectPayload }) {
                if (this.config.isShowNumberIndicator) {
                    viewHolder.selectedNumber.visibility = View.GONE
                } else {
                    viewHolder.selectedIcon.visibility = View.GONE
                }
                setSelectedOverlay(viewHolder.thumbnail, false)
                return
            }
        }
        onBindViewHolder(viewHolder, position)
    }

    override fun getItemCount(): Int = images.size

    /**
     * The given list's elements are copied into the adapter's own list, then every row is rebound
     * through the full bind.
     */
    fun setImages(images: List<Image>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * The order of the given list becomes the badge numbering, and every row is redrawn to match.
     */
    fun setSelectedImages(selectedImages: ArrayList<Image>) {
        this.selectedImages.clear()
        this.selectedImages.addAll(selectedImages)
        notifyDataSetChanged()
    }
}
