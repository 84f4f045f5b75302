package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ad SDK's Binder stub of a PaidEventListener. */
public final class PaidEventListenerStub {
    public static IInterface asInterface(IBinder binder) {
        return BinderStub.asInterface(binder, "IPaidEventListener");
    }
}
