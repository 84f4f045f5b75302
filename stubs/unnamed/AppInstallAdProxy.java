package unnamed;

import android.os.IBinder;

/** Stand-in for the ad SDK's proxy of an app-install ad. */
public class AppInstallAdProxy extends RemoteProxy implements AppInstallAdApi {
    public AppInstallAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }
}
