package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ad SDK's Binder interface of a native ad template. */
public interface RemoteTemplate extends IInterface {
    WrappedObject getContextWrapper() throws RemoteException;

    boolean registerView(WrappedObject view) throws RemoteException;

    String getTemplateId() throws RemoteException;
}
