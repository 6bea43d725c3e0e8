// STAND-IN for the device's screen-capture service (the system's media projection), which
// Robolectric lacks: the token the system hands back when the user consents to screen capture.
// consentResult() is the consent dialog's result, with which MediaProjectionManager makes a
// working MediaProjection.
package com.android.server.media.projection

import android.app.ActivityOptions
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjectionManager
import android.os.Bundle

class ScreenCaptureToken : IMediaProjection.Stub() {
    private val callbacks = mutableListOf<IMediaProjectionCallback>()
    private var launchCookie: ActivityOptions.LaunchCookie? = null
    private var taskId = -1
    var isRunning = false
        private set

    override fun start(callback: IMediaProjectionCallback) {
        callbacks += callback
        isRunning = true
    }

    override fun stop() {
        isRunning = false
        callbacks.forEach { it.onStop() }
    }

    override fun canProjectAudio() = false

    override fun canProjectVideo() = true

    override fun canProjectSecureVideo() = false

    override fun applyVirtualDisplayFlags(flags: Int) = flags

    override fun registerCallback(callback: IMediaProjectionCallback) {
        callbacks += callback
    }

    override fun unregisterCallback(callback: IMediaProjectionCallback) {
        callbacks -= callback
    }

    override fun getLaunchCookie() = launchCookie

    override fun setLaunchCookie(cookie: ActivityOptions.LaunchCookie?) {
        launchCookie = cookie
    }

    override fun getTaskId() = taskId

    override fun setTaskId(id: Int) {
        taskId = id
    }

    override fun isValid() = isRunning

    override fun notifyVirtualDisplayCreated(displayId: Int) {}

    companion object {
        fun consentResult(token: ScreenCaptureToken): Intent =
            Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token) })
    }
}
