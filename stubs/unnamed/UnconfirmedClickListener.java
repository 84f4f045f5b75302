package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ad SDK's Binder interface of an unconfirmed-click listener. */
public interface UnconfirmedClickListener extends IInterface {
    void reportClick(String url) throws RemoteException;

    void cancelClick() throws RemoteException;
}
