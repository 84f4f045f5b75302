package unnamed;

/** Stand-in for the ad SDK's media state. */
public class MediaState {
}
