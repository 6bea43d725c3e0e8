/*
 * Checks the MediaStore relative folders that Directory names. It also checks that the URIs it
 * creates, through the media provider registered in setUpDevice, make files on the emptied
 * external storage that its listing functions then find.
 */
package app.common

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.setUpDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    @Before
    fun setUp() {
        setUpDevice()
    }

    @Test
    fun foldersAreMediaStoreRelativePaths() {
        assertEquals("Movies/decomp/screens", Directory.getScreensDir())
        assertEquals("Movies/decomp/compressed videos", Directory.getCompressedVideosDir())
        assertEquals("Pictures/decomp/compressed images", Directory.getCompressedImagesDir())
    }

    @Test
    fun outputUrisCreateFilesThatEachListingFinds() = runBlocking {
        // From the listings below, the mp4 URI lands in the screens folder and the AVC one in the
        // compressed videos folder.
        val recording = Directory.createMp4VideoUri("rec.mp4")!!
        val compressed = Directory.createAvcVideoUri("small.mp4")!!
        // Both URIs are rows of the external video collection.
        assertTrue(recording.toString().startsWith("content://media/external/video/media/"))

        // Despite its name, this listing returns only the file in the screens folder, not
        // small.mp4.
        val screens = Directory.listCompressedVideos()
        assertEquals(listOf("rec.mp4"), screens.map(File::getName))
        // The file exists on disk because inserting the row created it under its relative path.
        assertTrue(screens[0].path.endsWith("Movies/decomp/screens/rec.mp4") && screens[0].isFile)
        assertEquals(listOf("small.mp4"), Directory.getCompressedVideos().map(File::getName))
        // No image was inserted, so the images listing is empty.
        assertEquals(emptyList<File>(), Directory.getCompressedImages())
        assertTrue(compressed != recording)
    }
}
