package unnamed;

/** Stand-in for the ad SDK's result of one loader step; stop ends the chain. */
public class LoadResult {
    public final boolean stop;

    public LoadResult(boolean stop) {
        this.stop = stop;
    }
}
