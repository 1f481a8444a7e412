package d.a.a.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Parcelable wrapper around a result-receiver binder, rebuilt from a strong binder when read from
 * a Parcel.
 */
@SuppressLint("BanParcelableUsage")
public class b_2 implements Parcelable {
   public static final Creator<b_2> CREATOR;
   public IResultReceiver e;

   public class b_3 extends IResultReceiver.Stub {
      @Override
      public void send(int resultCode, Bundle resultData) {
         a(resultCode, resultData);
      }
   }

   public void a(int resultCode, Bundle resultData) {
   }

   public b_2(Parcel in) {
      IBinder binder = in.readStrongBinder();
      int stubConstant = IBinder.FIRST_CALL_TRANSACTION;
      IResultReceiver receiver;
      if (binder == null) {
         receiver = null;
      } else {
         // Use the local receiver when the binder lives in this process, otherwise wrap it in a proxy.
         IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
         // A binder from this process is used directly. One from another process is wrapped in a
         // proxy.
         receiver = localInterface != null && localInterface instanceof IResultReceiver ? (IResultReceiver) localInterface : IResultReceiver.Stub.asInterface(binder);
      }
      this.e = receiver;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Synchronized so two writers racing on a null receiver create only one stub, and a binder
      // is always written.
      synchronized (this) {
         if (this.e == null) {
            this.e = new b_3();
         }
         dest.writeStrongBinder(this.e.asBinder());
      }
   }

   static {
      CREATOR = new Creator<b_2>() {
         @Override
         public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
         }

         @Override
         public b_2[] newArray(int size) {
            return new b_2[size];
         }
      };
   }

}
