package unnamed;

/** Stand-in for the ad SDK's thread helper. */
public class ThreadHelper {
}
