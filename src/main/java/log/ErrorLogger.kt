@file:JvmName("ErrorLogger")

package log

import android.util.Log

/**
 * Logs an error under [tag], or the receiver's class name; a Throwable receiver is logged as the
 * cause unless another one is given.
 */
fun Any.logError(tag: String? = null, message: String, cause: Throwable? = this as? Throwable) {
    Log.e(tag ?: javaClass.simpleName, message, cause)
}

fun Any.logInfo(message: String) {
    Log.i(javaClass.simpleName, message)
}

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}
