package com.altato.comp.decomp.features.record_screen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor
import app.common.Directory
import com.altato.comp.decomp.R
import log.logError

/**
 * Records the screen into a new MP4 of the screen-recordings folder while it runs: a foreground
 * service, as the platform requires for screen capture, started with the user's consent.
 */
class RecordScreenService : Service() {
    private var projection: MediaProjection? = null
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null
    private var output: ParcelFileDescriptor? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification())
        }
        @Suppress("DEPRECATION")
        val consent = intent.getParcelableExtra<Intent>(EXTRA_CONSENT)!!
        projection = getSystemService(MediaProjectionManager::class.java)
            .getMediaProjection(intent.getIntExtra(EXTRA_RESULT_CODE, 0), consent)
        record(projection!!)
        return START_NOT_STICKY
    }

    private fun record(projection: MediaProjection) {
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels / 2 * 2
        val height = metrics.heightPixels / 2 * 2
        val uri = Directory.createMp4VideoUri("decomp_screen_${System.currentTimeMillis()}.mp4") ?: return stopSelf()
        output = contentResolver.openFileDescriptor(uri, "rw")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setVideoSize(width, height)
        recorder.setVideoFrameRate(FRAME_RATE)
        recorder.setVideoEncodingBitRate(BIT_RATE)
        recorder.setOutputFile(output!!.fileDescriptor)
        recorder.prepare()
        // The system may end the capture itself (the user revokes it): recording ends with it.
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() = stopSelf()
        }, null)
        display = projection.createVirtualDisplay(
            "DeComp recording", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null,
        )
        recorder.start()
        this.recorder = recorder
    }

    override fun onDestroy() {
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // MediaRecorder.stop() throws when no frame was recorded.
            logError(message = "Screen recording stopped before any frame", cause = e)
        }
        recorder?.release()
        display?.release()
        projection?.stop()
        output?.close()
        super.onDestroy()
    }

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.record_notification), NotificationManager.IMPORTANCE_LOW))
        }
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, CHANNEL) else Notification.Builder(this)
        return builder.setContentTitle(getString(R.string.record_notification)).setSmallIcon(R.drawable.ic_gallery_recordings).build()
    }

    companion object {
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_CONSENT = "consent"
        private const val CHANNEL = "recording"
        private const val NOTIFICATION_ID = 1
        private const val FRAME_RATE = 30
        private const val BIT_RATE = 6_000_000

        /** Starts recording with the consent the screen-capture dialog returned. */
        fun newIntent(context: Context, resultCode: Int, consent: Intent): Intent =
            Intent(context, RecordScreenService::class.java)
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .putExtra(EXTRA_CONSENT, consent)
    }
}
