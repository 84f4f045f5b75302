/*
 * Holds three final strings, set once and read through plain getters.
 */
package unnamed;

/** Stand-in for the ad SDK's fingerprint data. */
public class FingerprintData {
    public final String fingerprint, verifiedFingerprint, verticalHash;

    public FingerprintData(String fingerprint, String verifiedFingerprint, String verticalHash) {
        this.fingerprint = fingerprint;
        this.verifiedFingerprint = verifiedFingerprint;
        this.verticalHash = verticalHash;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getVerifiedFingerprint() {
        return verifiedFingerprint;
    }

    public String getVerticalHash() {
        return verticalHash;
    }
}
