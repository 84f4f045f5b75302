package unnamed;

/** Stand-in for the ad SDK's client logger. */
public class ClientLogger {
}
