/*
 * Client side of the advertising-id binder interface for a service reached through an IBinder.
 * Each method takes a token-stamped parcel from obtainParcel and sends it through transactAndRead
 * with its own transaction code: 1 for getId, 2 for setAdTrackingLimited and 6 for
 * isAdTrackingLimited. It then decodes the reply and recycles it, because transactAndRead leaves a
 * successful reply to the caller.
 */
package ads.identifier.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads_identifier.zzc;

public final class AdIdentifierServiceProxy extends AidlProxyBase implements AdIdentifierService {
   /**
    * Package-private: AdIdentifierServiceStub.asInterface builds it when the binder has no local
    * implementation of the interface.
    */
   AdIdentifierServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   @Override
   public final boolean isAdTrackingLimited() throws RemoteException {
      Parcel reply = this.transactAndRead(6, this.obtainParcel());
      boolean result = zzc.zzb(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final String getId() throws RemoteException {
      Parcel reply = this.transactAndRead(1, this.obtainParcel());
      String id = reply.readString();
      reply.recycle();
      return id;
   }

   @Override
   public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The argument is ignored; true is always sent.
      zzc.zza(data, true);
      Parcel reply = this.transactAndRead(2, data);
      boolean result = zzc.zzb(reply);
      reply.recycle();
      return result;
   }
}
