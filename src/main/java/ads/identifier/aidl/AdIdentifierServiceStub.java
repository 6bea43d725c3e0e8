package ads.identifier.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a local implementation of the service. play-services-ads-identifier's own base stub
 * (zzb) ships without a constructor, so this extends Binder as that class does and registers itself
 * under the interface's descriptor, which lets asInterface find it.
 */
public abstract class AdIdentifierServiceStub extends Binder implements AdIdentifierService {
   protected AdIdentifierServiceStub() {
      attachInterface(this, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public static AdIdentifierService asInterface(IBinder binder) {
      // A null binder yields null, not a proxy.
      if (binder == null) {
         return null;
      } else {
         // A binder from the same process hands back its local implementation, which is used
         // directly; otherwise calls go through a proxy.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
         return (AdIdentifierService)(local instanceof AdIdentifierService ? (AdIdentifierService)local : new AdIdentifierServiceProxy(binder));
      }
   }
}
