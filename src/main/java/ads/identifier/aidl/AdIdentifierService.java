/*
 * Declares three binder calls: fetch the advertising id, read the tracking-limited flag, and set
 * it.
 */
package ads.identifier.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdentifierService extends IInterface {
   boolean isAdTrackingLimited() throws RemoteException;

   String getId() throws RemoteException;

   boolean setAdTrackingLimited(boolean limited) throws RemoteException;
}
