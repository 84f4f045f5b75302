/*
 * Builds the fingerprint signal bundle from the runtime's fingerprint provider and wraps it in a
 * ContentInfoBundler. Fresh provider values are saved to the preferences, and saved values are
 * read back when the provider returns no data. Each key is written only while its own disabled
 * flag is off. When nothing ends up in the bundle, the wrapper gets null instead of an empty
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class FingerprintBundleCallable implements Callable {
    public final FingerprintSignalModule source;

    public FingerprintBundleCallable(FingerprintSignalModule module) {
        this.source = module;
    }

    @Override
    public final Object call() {
        AdsRuntime.ensureInitialized();
        FingerprintProvider provider = AdsRuntime.getInstance().getPreferences().getFingerprintProvider();
        Bundle bundle = null;
        // Skips all work when there is no provider or when both the fingerprint and the vertical
        // hash are disabled; either one enabled is enough to continue.
        if (provider != null
                && (!AdsRuntime.getInstance().getPreferences().isFingerprintDisabled()
                || !AdsRuntime.getInstance().getPreferences().isVerticalHashDisabled())) {
            // A stale provider is refreshed before its data is read, so the values below come from
            // the refreshed state.
            if (provider.isStale()) {
                provider.refresh();
            }
            FingerprintData data = provider.getFingerprintData();
            String fingerprint;
            String verifiedFingerprint;
            String verticalHash;
            if (data != null) {
                fingerprint = data.getFingerprint();
                verifiedFingerprint = data.getVerifiedFingerprint();
                verticalHash = data.getVerticalHash();
                if (fingerprint != null) {
                    AdsRuntime.getInstance().getPreferences().setFingerprint(fingerprint);
                }
                if (verticalHash != null) {
                    AdsRuntime.getInstance().getPreferences().setVerticalHash(verticalHash);
                }
            } else {
                // Falls back to previously saved values. verifiedFingerprint is null here, so a
                // non-null saved fingerprint never equals it, and v_fp is written with a null
                // value.
                fingerprint = AdsRuntime.getInstance().getPreferences().getFingerprint();
                verticalHash = AdsRuntime.getInstance().getPreferences().getVerticalHash();
                verifiedFingerprint = null;
            }
            Bundle bundle2 = new Bundle(1);
            if (!AdsRuntime.getInstance().getPreferences().isVerticalHashDisabled()) {
                // A missing or empty hash is sent as the marker no_hash rather than left out, so
                // v_fp_vertical is present whenever the vertical hash is enabled.
                if (verticalHash == null || TextUtils.isEmpty(verticalHash)) {
                    bundle2.putString("v_fp_vertical", "no_hash");
                } else {
                    bundle2.putString("v_fp_vertical", verticalHash);
                }
            }
            if (!(fingerprint == null || AdsRuntime.getInstance().getPreferences().isFingerprintDisabled())) {
                bundle2.putString("fingerprint", fingerprint);
                // Example: fingerprint "a" with verified "b" writes both fingerprint and v_fp;
                // equal values write only fingerprint.
                if (!fingerprint.equals(verifiedFingerprint)) {
                    bundle2.putString("v_fp", verifiedFingerprint);
                }
            }
            // The bundle can be empty only when the vertical hash is disabled and the fingerprint
            // is null or disabled; in that case bundle stays null.
            if (!bundle2.isEmpty()) {
                bundle = bundle2;
            }
        }
        return new ContentInfoBundler(bundle);
    }
}
