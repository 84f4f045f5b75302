/*
 * Sends the ad's interface on the binder as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the ad SDK's proxy of an app-install-ad-loaded listener. */
public class AppInstallAdLoadedListenerProxy extends RemoteProxy implements AppInstallAdLoadedListener {
    public AppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public void onAppInstallAdLoaded(AppInstallAdApi ad) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, ad);
        sendTransaction(1, data);
    }
}
