/*
 * Holds the state behind a paged gallery of output files: the page models, the selected files, and
 * LiveData for loading, task type, selection count and delete completion. Each page position maps
 * through galleryPageModels to a ThumbnailMode, which picks the Directory listing that
 * getGalleryPageFolderFiles filters and sorts newest first. Every selection change ends in
 * updatePageCount, so pageCount follows selectedFiles.size.
 */
package app.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.altato.comp.decomp.features.home.ThumbnailMode
import app.common.Directory
import model.GalleryPage
import java.io.File

class GalleryViewModel: ViewModel() {
    /**
     * Must be assigned before any position-based getter or findPageIndex runs, or lateinit access
     * throws.
     */
    lateinit var galleryPageModels: List<GalleryPage>
    /**
     * Duplicates are allowed because add does not check, and remove drops only the first match.
     */
    val selectedFiles: MutableList<File> = ArrayList()
    val loadingState = MutableLiveData<Boolean>()
    val taskType = MutableLiveData<ThumbnailMode>()
    val pageCount = MutableLiveData<Int>()
    val deleteComplete = MutableLiveData<Boolean>()

    // Publishes the number of currently selected files
    private fun updatePageCount() {
        synchronized(this) {
            pageCount.value = selectedFiles.size
        }
    }

    private suspend fun fetchPageFiles(position: Int): List<File> {
        val taskType = getPageTaskType(position)
        return when(taskType) {
            ThumbnailMode.COMPRESS_IMAGE -> Directory.getCompressedImages()
            ThumbnailMode.COMPRESS_VIDEO -> Directory.getCompressedVideos()
            ThumbnailMode.RECORD_SCREEN -> Directory.listCompressedVideos()
            else -> listOf()
        }
    }

    fun replaceSelectedFiles(files: List<File>) {
        selectedFiles.clear()
        if (files.isNotEmpty()) {
            selectedFiles.addAll(files)
        }
        updatePageCount()
    }

    fun setLoading(loading: Boolean){
        loadingState.value = loading
        if (!loading) {
            // Turning loading off also clears the selection, so pageCount drops to 0.
            replaceSelectedFiles(listOf())
        }
    }

    fun addSelectedFile(file: File) {
        selectedFiles.add(file)
        updatePageCount()
    }

    fun removeSelectedFile(file: File) {
        selectedFiles.remove(file)
        updatePageCount()
    }

    fun isSelected(file: File): Boolean {
        return selectedFiles.contains(file)
    }

    fun isLoading(): Boolean {
        return loadingState.value ?: false
    }

    /**
     * Deletes each selected file, then clears the selection and publishes deleteComplete and
     * loading false; the direct value assignments require the main thread.
     */
    suspend fun deleteAllFiles(){
        selectedFiles.forEach{
            it.delete()
        }
        replaceSelectedFiles(listOf())

        deleteComplete.value = true
        loadingState.value = false
    }

    suspend fun getGalleryPageFolderFiles(position: Int): List<File> {
        val pageFiles = fetchPageFiles(position)
        // Directories are dropped; for example, files modified at 100 and 300 come out as 300,
        // then 100.
        return pageFiles.filter { it.isFile }.sortedWith(NewestFirstComparator())
    }

    fun getPageLabelRes(position: Int): Int {
        return galleryPageModels[position].labelRes
    }

    fun getPageIconRes(position: Int): Int {
        return galleryPageModels[position].iconRes
    }

    fun getPageTaskType(position: Int): ThumbnailMode {
        return galleryPageModels[position].taskType
    }

    fun getPageModelCount(): Int {
        return galleryPageModels.size
    }

    fun getMimeType(tasktype: ThumbnailMode): String {
        return when (tasktype) {
            ThumbnailMode.COMPRESS_IMAGE -> "image/*"
            ThumbnailMode.COMPRESS_VIDEO, ThumbnailMode.RECORD_SCREEN -> "video/*"
            else -> "*/*"
        }
    }

    fun findPageIndex(tasktype: ThumbnailMode): Int {
        for ((index, page) in galleryPageModels.withIndex()){
            if (page.taskType == tasktype){
                return index
            }
        }

        // Falls back to the first page when no page has the given task type.
        return 0
    }


    fun setTaskType(type: ThumbnailMode?) {
        taskType.value = type
    }

    class NewestFirstComparator: Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            // The arguments are swapped so that larger timestamps sort first.
            return o2.lastModified().compareTo(o1.lastModified())
        }
    }
}
