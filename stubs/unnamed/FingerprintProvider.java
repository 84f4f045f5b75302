package unnamed;

/** Stand-in for the ad SDK's fingerprint provider: holds its data; a refresh makes it fresh. */
public class FingerprintProvider {
    public boolean stale;
    public FingerprintData data;

    public boolean isStale() {
        return stale;
    }

    public void refresh() {
        stale = false;
    }

    public FingerprintData getFingerprintData() {
        return data;
    }
}
