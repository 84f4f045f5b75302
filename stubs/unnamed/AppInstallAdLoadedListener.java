package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ad SDK's Binder interface of an app-install-ad-loaded listener. */
public interface AppInstallAdLoadedListener extends IInterface {
    void onAppInstallAdLoaded(AppInstallAdApi ad) throws RemoteException;
}
