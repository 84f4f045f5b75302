package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * Adds the package name and, when available, the version code to a request bundle. The object
 * serves as its own signal.
 */
public final class PackageInfoBundler implements Signal, SignalSource<Signal<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo2, PackageInfo packageInfo2) {
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final PendingResult<Signal<Bundle>> produce() {
        // The result is already complete, so no asynchronous work is done.
        return PendingResults.immediate(this);
    }

    @Override
    public final void apply(Object obj) {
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
