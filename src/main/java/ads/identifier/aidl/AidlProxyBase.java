/*
 * Shared plumbing for binder proxies that keeps the remote IBinder and the interface descriptor. A
 * caller takes a request parcel from obtainParcel, which writes the descriptor token first, and
 * passes it to transactAndRead. That call recycles the request and returns the reply for the
 * caller to read and recycle.
 */
package ads.identifier.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlProxyBase implements IInterface {
   private final IBinder binder;
   private final String descriptor;

   protected AidlProxyBase(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.binder;
   }

   protected final Parcel obtainParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, data, reply, 0);
         // Rethrows any exception the remote side wrote into the reply, before the caller reads
         // any results.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }
}
