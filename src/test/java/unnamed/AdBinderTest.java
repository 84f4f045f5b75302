/*
 * Checks binder-based ad interfaces under Robolectric by pushing parcels through stubs and proxies
 * in one process. The anonymous BinderStub records every transaction code it receives in clicks,
 * and the UnifiedNativeAdStub subclass answers fixed values and captures what performClick and
 * setUnconfirmedClickListener receive, so a test asserts on replies and captured fields after each
 * transact. The helpers go in order: data() starts a request with the ad's interface token, then
 * call() transacts it and checks the reply for a written exception before anything is read.
 * Template is a fake remote template that drives the RemoteContextBridge test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBinderTest {
    /**
     * Each entry is the transaction code followed by the string argument when the code is 1, so
     * reportClick("u") then cancelClick() gives "1u" then "2".
     */
    final List<String> clicks = new ArrayList<>();
    final BinderStub sink = new BinderStub("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener") {
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Only code 1 carries a string, so other codes read nothing from data.
            clicks.add(code + (code == 1 ? data.readString() : ""));
            // The reply must hold a no-exception marker so the proxy's readException on the other
            // side passes.
            reply.writeNoException();
            return true;
        }
    };
    /**
     * Set by the ad stub when code 21 arrives, so the test can compare the unparcelled listener's
     * binder with sink.
     */
    UnconfirmedClickListener listener;
    Bundle clicked;
    final UnifiedNativeAdStub ad = new UnifiedNativeAdStub() {
        public String getHeadline() { return "h"; }
        public double getStarRating() { return 4.5; }
        public List getImages() { return Arrays.asList("a", "b"); }
        public void performClick(Bundle bundle) { clicked = bundle; }
        public void setUnconfirmedClickListener(UnconfirmedClickListener l) { listener = l; }
    };
    /**
     * Holds the reply of the latest call(); each call replaces it, so results are read straight
     * after their call.
     */
    Parcel reply;

    Parcel data() {
        Parcel data = Parcel.obtain();
        // Every request starts with the ad's descriptor as interface token, ahead of any arguments
        // a test appends.
        data.writeInterfaceToken(ad.descriptor);
        return data;
    }

    boolean call(int code, Parcel data) throws RemoteException {
        reply = Parcel.obtain();
        // handled is false for codes the stub does not answer, as the checks with codes 1 and 99
        // show.
        boolean handled = ad.transact(code, data, reply, 0);
        // readException throws if the stub wrote an exception, so a failing transaction fails the
        // test here rather than at a later read.
        reply.readException();
        return handled;
    }

    @Test
    public void unconfirmedClickProxyReachesTheStub() throws RemoteException {
        UnconfirmedClickProxy proxy = new UnconfirmedClickProxy(sink);
        proxy.reportClick("u");
        proxy.cancelClick();
        assertEquals(Arrays.asList("1u", "2"), clicks);
    }

    @Test
    public void unifiedNativeAdStubAnswersThroughParcels() throws RemoteException {
        // Code 2 answers the headline, 8 the star rating and 3 the image list.
        assertTrue(call(2, data()));
        assertEquals("h", reply.readString());
        assertTrue(call(8, data()));
        assertEquals(4.5, reply.readDouble(), 0);
        assertTrue(call(3, data()));
        assertEquals(Arrays.asList("a", "b"), reply.readArrayList(null));
        Parcel data = data();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // The bundle follows the token; code 15 unparcels it and hands it to performClick, where
        // it lands in clicked.
        ParcelHelper.writeParcelable(data, bundle);
        assertTrue(call(15, data));
        assertEquals("v", clicked.getString("k"));
        data = data();
        // Code 21 reads a strong binder and wraps it as the listener; because both ends share a
        // process, asBinder gives back sink itself.
        data.writeStrongBinder(sink);
        assertTrue(call(21, data));
        assertSame(sink, listener.asBinder());
        // Codes 1 and 99 have no answer here, so transact returns false.
        assertFalse(call(1, data()));
        assertFalse(call(99, data()));
    }

    @Test
    public void appInstallListenerStubHandsOnTheAd() throws RemoteException {
        List<AppInstallAdApi> ads = new ArrayList<>();
        OnAppInstallAdLoadedListenerStub stub = new OnAppInstallAdLoadedListenerStub() {
            public void onAppInstallAdLoaded(AppInstallAdApi loaded) { ads.add(loaded); }
        };
        AppInstallAdLoadedListener proxy = new AppInstallAdLoadedListenerProxy(stub);
        IBinder adBinder = new Binder();
        // A non-null ad reaches the stub wrapped around the same binder, and a null ad arrives as
        // null.
        proxy.onAppInstallAdLoaded(new AppInstallAdProxy(adBinder));
        proxy.onAppInstallAdLoaded(null);
        assertSame(adBinder, ads.get(0).asBinder());
        assertNull(ads.get(1));
    }

    /**
     * Returns the context it was given, stores the view passed to registerView and answers with
     * accept; getTemplateId always throws RemoteException.
     */
    static class Template extends Binder implements RemoteTemplate {
        WrappedObject context, registered;
        boolean accept;

        Template(WrappedObject context, boolean accept) {
            this.context = context;
            this.accept = accept;
        }

        public IBinder asBinder() { return this; }
        public WrappedObject getContextWrapper() { return context; }
        public boolean registerView(WrappedObject view) { registered = view; return accept; }
        public String getTemplateId() throws RemoteException { throw new RemoteException(); }
    }

    @Test
    public void remoteContextBridgeOnePerBinder() {
        WrappedObject context = BinderWrappers.wrap(RuntimeEnvironment.getApplication());
        Template template = new Template(context, true);
        List<AdTemplate> got = new ArrayList<>();
        // The adapter hands the bridge built for this template to the callback; it is the same
        // object getInstance returns, one bridge per binder.
        new CallbackAdapter((bridge, uri) -> got.add(bridge)).onResult(template, "u");
        RemoteContextBridge bridge = RemoteContextBridge.getInstance(template);
        assertSame(bridge, got.get(0));
        assertSame(bridge.contextWrapper, BinderWrappers.unwrap(template.registered));
        // A RemoteException from the template comes back as null.
        assertNull(bridge.getTemplateId());
        // No context wrapper is kept when registerView answers false or when the template gives no
        // context.
        assertNull(new RemoteContextBridge(new Template(context, false)).contextWrapper);
        assertNull(new RemoteContextBridge(new Template(null, true)).contextWrapper);
    }
}
