/*
 * Writes the app's package name, plus its version code when package info is present, into a signal
 * Bundle. produce hands back this same object as an already-completed future.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PackageInfoBundler implements SignalWriter, SignalSource<SignalWriter<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<SignalWriter<Bundle>> produce() {
        return Futures.immediateFuture(this);
    }

    @Override
    public final void writeTo(Object obj) {
        Integer versionCode;
        Bundle bundle = (Bundle) obj;
        // PackageInfo may be null; then only pn is written and vc is omitted. applicationInfo is
        // dereferenced unconditionally, so it must be non-null.
        if (packageInfo == null) {
            versionCode = null;
        } else {
            versionCode = packageInfo.versionCode;
        }
        bundle.putString("pn", applicationInfo.packageName);
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
    }
}
