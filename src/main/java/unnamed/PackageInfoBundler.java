package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adds the package name and, when available, the version code to a request bundle. The object
 * serves as its own signal.
 */
public final class PackageInfoBundler implements SignalWriter, SignalSource<SignalWriter<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo2, PackageInfo packageInfo2) {
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final ListenableFuture<SignalWriter<Bundle>> produce() {
        // The result is already complete, so no asynchronous work is done.
        return Futures.immediateFuture(this);
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle;
        Integer num;
        Bundle bundle2 = (Bundle) obj;
        String str = this.applicationInfo.packageName;
        PackageInfo packageInfo2 = this.packageInfo;
        // Without package info only "pn" is written. "vc" is left out rather than set to 0.
        if (packageInfo2 == null) {
            num = null;
            bundle = bundle2;
        } else {
            int i = packageInfo2.versionCode;
            num = Integer.valueOf(i);
            bundle = bundle2;
        }
        bundle.putString("pn", str);
        if (num != null) {
            bundle.putInt("vc", num.intValue());
        }
    }
}
