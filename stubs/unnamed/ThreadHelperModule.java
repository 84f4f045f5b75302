package unnamed;

/** Stand-in for the ad SDK's module that provides a ThreadHelper. */
public interface ThreadHelperModule {
    ThreadHelper getThreadHelper();
}
