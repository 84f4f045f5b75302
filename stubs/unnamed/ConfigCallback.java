package unnamed;

/** Stand-in for the ad SDK's config callback. */
public class ConfigCallback {
}
