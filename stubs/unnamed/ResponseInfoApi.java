package unnamed;

import android.os.IInterface;

/** Stand-in for one of the ad SDK's Binder interfaces; none of its calls is made here. */
public interface ResponseInfoApi extends IInterface {
}
