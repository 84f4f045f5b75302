package unnamed;

/** Stand-in for the ad SDK's config defaults. */
public final class ConfigDefaults {
    public static final Object DEFAULT_VALUE = new Object();
}
