/*
 * Checks AppPreferences.INSTANCE's putValue and typed getters. Each of the five types round-trips,
 * a missing key gives false, 0, 0f, 0L or "", and a value of any other type, or null, is ignored.
 */
package app.common

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.setUpDevice

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Before
    fun setUp() {
        // The singleton keeps its preferences between tests, so setUpDevice clears them before
        // each test runs.
        setUpDevice()
    }

    /**
     * This holds only the singleton, so clearing its preferences in setUp still affects what the
     * test reads.
     */
    private val prefs = AppPreferences.INSTANCE

    @Test
    fun storesEachSupportedTypeAndGivesDefaultsForMissingKeys() {
        prefs.putValue("b", true)
        prefs.putValue("i", 7)
        prefs.putValue("f", 1.5f)
        prefs.putValue("l", 42L)
        prefs.putValue("s", "text")
        assertEquals(true, prefs.getBoolean2("b"))
        assertEquals(7, prefs.getInt2("i"))
        assertEquals(1.5f, prefs.getFloat2("f"), 0f)
        assertEquals(42L, prefs.getLong2("l"))
        assertEquals("text", prefs.getString2("s"))

        assertEquals(false, prefs.getBoolean2("missing"))
        assertEquals(0, prefs.getInt2("missing"))
        assertEquals(0f, prefs.getFloat2("missing"), 0f)
        assertEquals(0L, prefs.getLong2("missing"))
        assertEquals("", prefs.getString2("missing"))
    }

    @Test
    fun unsupportedTypeLeavesTheKeyUnchanged() {
        prefs.putValue("l", 5L)
        // A Double and a null are not among the stored types, so neither may overwrite or remove
        // the 5L stored before them.
        prefs.putValue("l", 2.5)
        prefs.putValue("l", null)
        assertEquals(5L, prefs.getLong2("l"))
    }
}
