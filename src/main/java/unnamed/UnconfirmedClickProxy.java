/*
 * Sends unconfirmed-click calls over a binder as a client-side proxy for the
 * IUnconfirmedClickListener interface. reportClick uses transaction code 1 and writes the URL
 * string into the parcel; cancelClick uses code 2 and adds no extra data.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickProxy extends RemoteProxy implements UnconfirmedClickListener {
    public UnconfirmedClickProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void cancelClick() throws RemoteException {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void reportClick(String url) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(url);
        sendTransaction(1, data);
    }
}
