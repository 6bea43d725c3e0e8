package com.altato.comp.decomp.features.record_screen

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.altato.comp.decomp.R
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode

/**
 * Record screen: asks for screen-capture consent, records the screen through RecordScreenService
 * until the user stops it, then opens the gallery on the screen recordings.
 */
class RecordScreenActivity : AppCompatActivity() {
    private lateinit var toggle: Button
    private var recording = false
    private val consent = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onConsent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toggle = Button(this)
        toggle.setText(R.string.record_start)
        toggle.setOnClickListener { if (recording) stopRecording() else askConsent() }
        setContentView(FrameLayout(this).apply {
            addView(toggle, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
    }

    private fun askConsent() {
        consent.launch(getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent())
    }

    private fun onConsent(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            Toast.makeText(this, R.string.record_declined, Toast.LENGTH_LONG).show()
            return
        }
        ContextCompat.startForegroundService(this, RecordScreenService.newIntent(this, result.resultCode, data))
        recording = true
        toggle.setText(R.string.record_stop)
    }

    private fun stopRecording() {
        stopService(Intent(this, RecordScreenService::class.java))
        startActivity(GalleryActivity.newIntent(this, ThumbnailMode.RECORD_SCREEN))
        finish()
    }
}
