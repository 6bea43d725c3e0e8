/*
 * Works out where the app's screen recordings, compressed videos and compressed images are stored,
 * and creates or lists files there, with separate behaviour from Android Q (API 29) onward. From Q
 * on, the folder strings are MediaStore relative paths under the shared Movies or Pictures
 * collections. New entries are inserted through the content resolver, and listing goes through
 * queryFiles. Below Q the folders are absolute paths under the external storage root, and plain
 * File calls are used. Each public function checks Build.VERSION.SDK_INT again, so a folder string
 * only fits the branch that built it.
 */
package app.common

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.FileUtilsKt
import app.utils.PathUtils
import com.altato.comp.decomp.application.DeCompApplicaton
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Directory {
    /**
     * Fetched once, when Directory is first used; every content resolver call and PathUtils lookup
     * goes through this instance.
     */
    private val application: DeCompApplicaton = DeCompApplicaton.getInstance()

    /**
     * Below Q the folder's entries come back in no guaranteed order. The result is an empty list
     * when listFiles returns null, as it does for a missing folder or one that is not a directory.
     */
    fun listCompressedVideos(): List<File> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryFiles(getScreensDir(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }else{
            File(getScreensDir()).listFiles()?.asList() ?: emptyList()
        }
    }

    /**
     * From Q this gives Movies/decomp/screens, a relative path with no leading slash, as
     * RELATIVE_PATH takes it; below Q it gives the external storage root followed by
     * /decomp/screens.
     */
    fun getScreensDir(): String{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_MOVIES + File.separator + "decomp" + File.separator + "screens"
        } else {
            decompDir + File.separator + "screens"
        }
    }

    // Looks up MediaStore entries whose relative path contains the given folder, newest first.
    private fun queryFiles(relativePath: String, collection: Uri): List<File> {
        val files = mutableListOf<File>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_TAKEN
        )
        // The % on both sides of LIKE match any RELATIVE_PATH that contains the folder. So
        // Movies/decomp/screens also matches the stored form Movies/decomp/screens/ and any folder
        // nested below it.
        val selection = "${MediaStore.Video.Media.RELATIVE_PATH} like ? "
        val selectionArgs = arrayOf(
            "%$relativePath%"
        )

        val sortOrder = "${MediaStore.MediaColumns.DATE_TAKEN} DESC"

        // When query returns null the block is skipped and the list comes back empty; use closes
        // the cursor even if a row throws.
        application.contentResolver.query(
            collection, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getString(idColumn)
                // Appending the row id to the collection URI gives that item's content URI; the
                // File is built from whatever path PathUtils.getPath returns for it.
                val contentUri = Uri.withAppendedPath(collection, id)
                val path = PathUtils.getPath(application, contentUri)
                files.add(File(path))
            }
        }
        return files
    }

    /**
     * Below Q this lists decompDir itself, the folder that getCompressedImagesDir also returns on
     * that branch.
     */
    fun listCompressedImages(): List<File> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryFiles(
                getCompressedImagesDir(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        }else{
            File(decompDir).listFiles()?.asList() ?: emptyList()
        }
    }

    /**
     * Computed again on each read, e.g. a storage root R gives R/decomp.
     */
    private val decompDir: String
        get() = externalStorage + File.separator + "decomp"

    private val externalStorage: String
        get() = Environment.getExternalStorageDirectory().toString()

    @Throws(IOException::class)
    fun createAvcVideoUri(fileName: String): Uri?{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/avc")
            // DATE_ADDED is in seconds, so the milliseconds are divided: 12_345 ms gives 12.
            values.put(
                MediaStore.Video.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                getCompressedVideosDir()
            )
            application.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            val file = File(getCompressedVideosDir() + "/" + fileName)
            // The boolean result is ignored, so an existing file with the same name is reused and
            // its URI returned.
            file.createNewFile()
            Uri.fromFile(file)
        }
    }

    /**
     * Below Q this only passes the compressed-videos folder to ensureDirectoryExists; from Q it
     * does nothing.
     */
    fun clearCompressedVideos(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FileUtilsKt.ensureDirectoryExists(getCompressedVideosDir())
        }
    }

    /**
     * Like createAvcVideoUri, but with the video/mp4 type and the screens folder, and below Q the
     * folder goes to ensureDirectoryExists before the file is made.
     */
    fun createMp4VideoUri(fileName: String): Uri?{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            values.put(
                MediaStore.Video.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                getScreensDir()
            )
            application.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }else {
            FileUtilsKt.ensureDirectoryExists(getScreensDir())
            val file = File(getScreensDir() + "/" + fileName)
            file.createNewFile()
            Uri.fromFile(file)
        }
    }

    /**
     * A new JPEG in the compressed-images folder. Below Q the folder is created first.
     */
    @Throws(IOException::class)
    fun createJpegImageUri(fileName: String): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, getCompressedImagesDir())
            application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            FileUtilsKt.ensureDirectoryExists(getCompressedImagesDir())
            val file = File(getCompressedImagesDir() + "/" + fileName)
            file.createNewFile()
            Uri.fromFile(file)
        }
    }

    /**
     * From Q this gives Pictures/decomp/compressed images; below Q it gives decompDir itself,
     * which also holds the screens and compressed videos subfolders.
     */
    fun getCompressedImagesDir(): String{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_PICTURES + File.separator + "decomp" + File.separator + "compressed images"
        } else {
            decompDir
        }
    }

    /**
     * Moves the blocking query or directory listing onto the IO dispatcher so the caller's thread
     * is not held.
     */
    suspend fun getCompressedImages(): List<File> {
        return withContext(Dispatchers.IO) {
            listCompressedImages()
        }
    }

    fun getCompressedVideosDir(): String{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_MOVIES + File.separator + "decomp" + File.separator + "compressed videos"
        } else {
            decompDir + File.separator + "compressed videos"
        }
    }

    /**
     * Same branching as listCompressedVideos, but for the compressed-videos folder and always on
     * the IO dispatcher.
     */
    suspend fun getCompressedVideos(): List<File> {
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryFiles(getCompressedVideosDir(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            } else {
                File(getCompressedVideosDir()).listFiles()?.asList() ?: emptyList()
            }
        }
    }
}
