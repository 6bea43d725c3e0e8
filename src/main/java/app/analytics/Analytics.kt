package app.analytics

import com.altato.comp.decomp.application.DeCompApplicaton
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's analytics events, with no parameters, through Firebase Analytics. */
object Analytics {
    fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(DeCompApplicaton.getInstance()).logEvent(name, null)
    }
}
