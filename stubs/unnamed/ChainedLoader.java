package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's chained loader: loads its steps in turn, each through a RetryTask. */
public class ChainedLoader {
    public final List<LoadResult> steps;
    public final List<LoadResult> loaded = new ArrayList<>();

    public ChainedLoader(List<LoadResult> steps) {
        this.steps = steps;
    }

    public LoadResult load(int index, boolean retry) {
        return steps.get(index);
    }

    public static void handleResult(ChainedLoader loader, LoadResult result) {
        loader.loaded.add(result);
    }

    public static boolean shouldContinue(int index, LoadResult result) {
        return !result.stop;
    }

    public void loadFrom(int index, boolean retry) {
        if (index < steps.size()) {
            new RetryTask(this, index, retry).run();
        }
    }
}
