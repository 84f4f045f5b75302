/*
 * Preferences are plain in-memory fields, and getInstance() returns null until ensureInitialized()
 * has created the single instance.
 */
package unnamed;

/** Stand-in for the ad SDK's runtime: its preferences are kept in memory. */
public final class AdsRuntime {
    public static AdsRuntime instance;
    public final Preferences preferences = new Preferences();

    public static void ensureInitialized() {
        if (instance == null) {
            instance = new AdsRuntime();
        }
    }

    public static AdsRuntime getInstance() {
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static class Preferences {
        public FingerprintProvider fingerprintProvider;
        public boolean fingerprintDisabled, verticalHashDisabled;
        public String fingerprint, verticalHash;

        public FingerprintProvider getFingerprintProvider() {
            return fingerprintProvider;
        }

        public boolean isFingerprintDisabled() {
            return fingerprintDisabled;
        }

        public boolean isVerticalHashDisabled() {
            return verticalHashDisabled;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public String getVerticalHash() {
            return verticalHash;
        }

        public void setVerticalHash(String verticalHash) {
            this.verticalHash = verticalHash;
        }
    }
}
