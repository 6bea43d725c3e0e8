/*
 * Base activity that sets the status bar colour, can block screenshots, and shows one reusable
 * alert dialog. onCreate applies the colour and sets FLAG_SECURE when a subclass's isSecureScreen
 * returns true. onDestroy dismisses the held dialog before the activity is torn down.
 * showAlertDialog builds that dialog once and later updates it, and button clicks go through the
 * private handlers at the end.
 */
package com.altato.comp.decomp.application

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.altato.comp.decomp.R

abstract class BaseAlertActivity : AppCompatActivity() {

    /**
     * The activity's only dialog. It is null until the first showAlertDialog call and is then kept
     * and reused.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Lazy, so the system service is looked up on first access and not while the activity is being
     * constructed.
     */
    val inputMethodManager: InputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(R.color.colorPrimaryDark)

        if (isSecureScreen()) {
            setSecureFlag()
        }
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        super.onDestroy()
    }

    fun applyStatusBarColor(statusBarColorResId: Int) {
        // Translucent status has to be cleared and system-bar background drawing enabled, or
        // statusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorResId)
    }

    protected fun setSecureFlag() {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Called from the base onCreate, before a subclass's own onCreate body runs, so an override
     * cannot rely on state that body sets.
     */
    protected open fun isSecureScreen(): Boolean {
        return false
    }

    // Builds the dialog on first use; later calls reuse it and only replace its texts and buttons.
    protected fun showAlertDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int? = null,
        positiveButtonCallback: (() -> Unit)? = null,
        negativeButtonCallback: (() -> Unit)? = null
    ) {

        // Only the first call builds the dialog, and its buttons use the handlers that dismiss
        // when no callback is given.
        if (alertDialog == null) {
            val alertDialogBuilder =
                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton) { dialog, which ->
                        onPositiveClickDismiss(positiveButtonCallback, dialog, which)
                    }

            // With a null negativeButton, no negative button is added on this first build.
            negativeButton?.let {
                alertDialogBuilder.setNegativeButton(it) { dialog, which ->
                    onNegativeClickDismiss(negativeButtonCallback, dialog, which)
                }
            }

            alertDialog = alertDialogBuilder.create()
        } else {
            // Later calls hide the dialog, swap its texts and rebind both buttons to handlers that
            // only invoke the callback.
            alertDialog!!.dismiss()
            alertDialog!!.setTitle(title)
            alertDialog!!.setMessage(getString(message))
            alertDialog!!.setButton(DialogInterface.BUTTON_POSITIVE, getString(positiveButton)) { dialog, which ->
                onPositiveClick(positiveButtonCallback, dialog, which)
            }
            alertDialog!!.setButton(DialogInterface.BUTTON_NEGATIVE, ((negativeButton?.let { getString(it) }) ?: "") ) { dialog, which ->
                onNegativeClick(negativeButtonCallback, dialog, which)
            }
        }

        alertDialog?.show()
    }

    private fun onPositiveClick(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }

    private fun onNegativeClick(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }

    /**
     * For example, showAlertDialog(t, m, ok) with no callbacks closes the dialog on tapping ok;
     * with a callback, only the callback runs.
     */
    private fun onPositiveClickDismiss(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        if (callback == null) {
            dialog.dismiss()
        } else {
            callback()
        }
    }

    private fun onNegativeClickDismiss(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        if (callback == null) {
            dialog.dismiss()
        } else {
            callback()
        }
    }
}
