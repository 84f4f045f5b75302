/*
 * Binder-side base for the app-install-ad loaded listener. asInterface turns a binder into a
 * listener, and dispatchTransaction decodes an incoming call into onAppInstallAdLoaded, which
 * subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAppInstallAdLoadedListenerStub extends BinderStub implements AppInstallAdLoadedListener {
    public OnAppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    public static AppInstallAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        // A binder from this process yields its local object directly, and a remote binder is
        // wrapped in a forwarding proxy.
        return localInterface instanceof AppInstallAdLoadedListener ? (AppInstallAdLoadedListener) localInterface : new AppInstallAdLoadedListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; returning false tells the caller the code is unknown.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        AppInstallAdApi ad;
        if (binder == null) {
            ad = null;
        } else {
            // The ad argument is unwrapped the same way: the local object, a proxy for a remote
            // binder, or null when the parcel held no binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            ad = localInterface instanceof AppInstallAdApi ? (AppInstallAdApi) localInterface : new AppInstallAdProxy(binder);
        }
        onAppInstallAdLoaded(ad);
        // Written only after the callback returns, so an exception from it leaves no success
        // marker.
        reply.writeNoException();
        return true;
    }
}
