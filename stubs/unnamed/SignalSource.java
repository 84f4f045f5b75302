package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ad SDK's signal source: produces a signal, possibly later. */
public interface SignalSource<S> {
    ListenableFuture<S> produce();
}
