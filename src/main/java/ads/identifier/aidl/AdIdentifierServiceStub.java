package ads.identifier.aidl;

import android.os.IBinder;
import android.os.IInterface;

import ads.identifier.aidl.b_2;

public abstract class AdIdentifierServiceStub extends b_2 implements AdIdentifierService {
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
