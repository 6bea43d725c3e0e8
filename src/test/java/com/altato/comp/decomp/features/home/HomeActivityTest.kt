/*
 * Robolectric tests of the home screen's Compose content, driven through one activity controller
 * per test instance. setUp resets preferences and storage before any test calls open(), so a
 * preference written in the test body is already in place when the activity is created. Each test
 * finds nodes through the empty compose rule and clicks them, then checks the intent the shadow
 * activity recorded as started, or the latest toast. close() tears the activity down after every
 * test.
 */
package com.altato.comp.decomp.features.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.common.AppPreferences
import app.home.TaskListUi
import com.altato.comp.decomp.R
import com.altato.comp.decomp.SplashScreen
import com.altato.comp.decomp.features.compress_video.CompressVideosActivity
import com.altato.comp.decomp.features.record_screen.RecordScreenActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.setUpDevice
import ui.home.TaskItem

/**
 * The qualifiers fix the screen at 411dp wide and 1000dp tall for every test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class HomeActivityTest {
    /**
     * This rule launches nothing itself; it finds the compositions of whatever activity the
     * controller has built.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh, not yet created
     * activity.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        setUpDevice()
    }

    // Ends the screen's composition, and the drawer's animations with it.
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * setup() takes the activity through create, start and resume, so its content is composed
     * before any node lookup.
     */
    private fun open() = controller.setup().get()

    @Test
    fun eachTaskCardOpensItsScreen() {
        val home = open()
        // With the preferences just cleared, both remove-ads entries are expected on screen.
        compose.onNodeWithText("Select your task").assertExists()
        compose.onNodeWithText("Remove Ads").assertExists()
        compose.onNodeWithText("Unlock Ads-free app").assertExists()
        listOf(
            "Compress images" to SplashScreen::class.java,
            "Compress videos" to CompressVideosActivity::class.java,
            "Record screen" to RecordScreenActivity::class.java,
        ).forEach { (title, screen) ->
            compose.onNodeWithText(title).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // from its own click; the `!!` fails the test when that intent names no component.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aFeatureNotReadyShowsTheToast() {
        val home = open()
        val task = TaskItem(R.string.task_title_record_screen, R.string.task_details_record_screen, R.drawable.art_task_record_screen,
            ThumbnailMode.RECORD_SCREEN, false, true, 0L, null)
        // The item is handed straight to handleTaskClick rather than clicked on screen.
        TaskListUi.handleTaskClick(task, home)
        assertEquals("Feature releasing soon", ShadowToast.getTextOfLatestToast())
        // A null here means the click started no activity at all.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun drawerRatesAndSharesTheApp() {
        val home = open()
        compose.onNodeWithContentDescription("Home screen drawer button").performClick()
        compose.onNodeWithText("Rate app").performClick()
        assertEquals("market://details?id=com.altato.comp.decomp", shadowOf(home).nextStartedActivity.dataString)
        compose.onNodeWithContentDescription("Home screen drawer button").performClick()
        compose.onNodeWithText("Share app").performClick()
        // Sharing goes through a chooser, so only the wrapping intent's action is compared.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun removeAdsEntriesHideOnceAdsFreeTimeIsStored() {
        // The stored time is 60,000 ms, one minute, ahead of now. It is written after setUp clears
        // preferences and before open(), so the activity reads it when it is created.
        AppPreferences.INSTANCE.putValue("show_ads_after_time", System.currentTimeMillis() + 60_000)
        open()
        compose.onNodeWithText("Select your task").assertExists()
        compose.onNodeWithText("Remove Ads").assertDoesNotExist()
        compose.onNodeWithText("Unlock Ads-free app").assertDoesNotExist()
    }
}
