package unnamed;

/** Stand-in for the ad SDK's client settings. */
public class ClientSettings {
}
