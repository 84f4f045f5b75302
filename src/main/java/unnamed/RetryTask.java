/*
 * Runs one step of a ChainedLoader chain. It loads the entry at index and passes the result to
 * handleResult; if shouldContinue allows, it starts loading from index + 1 with the same retry
 * flag.
 */
package unnamed;

public final class RetryTask implements Runnable {
    public final int index;
    public final ChainedLoader owner;
    public final boolean retry;

    public RetryTask(ChainedLoader owner, int index, boolean retry) {
        this.owner = owner;
        this.index = index;
        this.retry = retry;
    }

    @Override
    public final void run() {
        LoadResult result = owner.load(index, retry);
        ChainedLoader.handleResult(owner, result);
        if (ChainedLoader.shouldContinue(index, result)) {
            owner.loadFrom(index + 1, retry);
        }
    }
}
