package unnamed;

/** Stand-in for the ad SDK's fingerprint signal module. */
public class FingerprintSignalModule {
}
