/*
 * Checks the two paths of AdIdentifierServiceStub.asInterface: a foreign binder is wrapped in a
 * proxy whose getters become transactions, and a local implementation comes back as it is. The
 * fake binder answers only codes 1 and 6, so the proxy must send exactly those codes under that
 * interface token.
 */
package ads.identifier.aidl

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdIdentifierServiceTest {
    @Test
    fun proxyReadsTheRemoteServiceAndLocalOnesAreUsedAsTheyAre() {
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Reading the token checks that the proxy wrote the descriptor before the
                // arguments.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                // The reply is laid out as AIDL replies are, with the exception header first and
                // then the value.
                reply!!.writeNoException()
                when (code) {
                    1 -> reply.writeString("ad-id")
                    // An int of 1 reads as true, which is what the isAdTrackingLimited assertion
                    // below expects.
                    6 -> reply.writeInt(1)
                    else -> return false
                }
                return true
            }
        }
        val service = AdIdentifierServiceStub.asInterface(remote)
        assertEquals("ad-id", service.id)
        assertTrue(service.isAdTrackingLimited)

        val local = object : AdIdentifierServiceStub() {
            override fun isAdTrackingLimited() = false
            override fun getId() = "local"
            override fun setAdTrackingLimited(limited: Boolean) = limited
        }
        // A local instance must come back as the same object, not wrapped in a proxy.
        assertSame(local, AdIdentifierServiceStub.asInterface(local))
    }
}
