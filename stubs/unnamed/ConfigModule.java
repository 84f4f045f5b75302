package unnamed;

/** Stand-in for the ad SDK's config module. */
public class ConfigModule {
}
