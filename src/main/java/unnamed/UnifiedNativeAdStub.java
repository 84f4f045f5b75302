/*
 * Binder-side base for the unified native ad. dispatchTransaction maps each incoming code from 2
 * to 32 to one getter or action that subclasses implement, then writes any result into the reply
 * parcel. Every handled code writes the no-exception marker before its value, because the caller
 * reads the status first and then the value in that order. Any other code, including 1, returns
 * false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class UnifiedNativeAdStub extends BinderStub implements UnifiedNativeAdApi {
    public UnifiedNativeAdStub() {
        // Passes the descriptor that names this ad interface to BinderStub.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case calls the implementation before writing to the reply, so an exception thrown
        // by the implementation leaves no success marker behind.
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // The images go out through Parcel.writeList, so each element must be a type
                // Parcel can write.
                reply.writeList(images);
                break;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 5:
                AdImageApi icon = getIcon();
                reply.writeNoException();
                // Interface-typed results go through ParcelHelper.writeInterface instead of being
                // written as values. The same applies to the video controller, ad choices, wrapped
                // objects, media content and response info.
                ParcelHelper.writeInterface(reply, icon);
                break;
            case 6:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 7:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            case 8:
                double starRating = getStarRating();
                reply.writeNoException();
                // Written as a plain double with no presence flag, so the caller always reads a
                // number.
                reply.writeDouble(starRating);
                break;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                break;
            case 10:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 11:
                VideoControllerApi videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, videoController);
                break;
            case 12:
                String adapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                break;
            case 13:
                // A void action writes only the status marker; the other void actions below do the
                // same.
                destroy();
                reply.writeNoException();
                break;
            case 14:
                AdChoicesInfoApi adChoicesInfo = getAdChoicesInfo();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, adChoicesInfo);
                break;
            case 15:
                // Cases 15 to 17 read a Bundle argument with ParcelHelper.readParcelable and
                // Bundle.CREATOR. Only case 16 sends a result back: the boolean from
                // recordImpression.
                performClick(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 16:
                boolean recorded = recordImpression(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, recorded);
                break;
            case 17:
                reportTouchEvent(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 18:
                WrappedObject adObject = getAdObject();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, adObject);
                break;
            case 19:
                WrappedObject viewObject = getViewObject();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, viewObject);
                break;
            case 20:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, extras);
                break;
            case 21:
                // The listener binder is unwrapped as the local object from this process, a
                // forwarding proxy for a remote binder, or null when none was sent.
                IBinder binder = data.readStrongBinder();
                UnconfirmedClickListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    listener = localInterface instanceof UnconfirmedClickListener ? (UnconfirmedClickListener) localInterface : new UnconfirmedClickProxy(binder);
                }
                setUnconfirmedClickListener(listener);
                reply.writeNoException();
                break;
            case 22:
                cancelUnconfirmedClick();
                reply.writeNoException();
                break;
            case 23:
                List muteReasons = getMuteThisAdReasons();
                reply.writeNoException();
                reply.writeList(muteReasons);
                break;
            case 24:
                boolean customMuteEnabled = isCustomMuteThisAdEnabled();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, customMuteEnabled);
                break;
            case 25:
                // Cases 25, 26 and 32 leave binder unwrapping to the matching stub's asInterface
                // instead of doing it inline.
                muteThisAd(MuteReasonStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 26:
                setMuteThisAdListener(MuteListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 27:
                recordCustomClickGesture();
                reply.writeNoException();
                break;
            case 28:
                enableCustomClickGesture();
                reply.writeNoException();
                break;
            case 29:
                MediaContentApi mediaContent = getMediaContent();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, mediaContent);
                break;
            case 30:
                boolean customClickEnabled = isCustomClickGestureEnabled();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, customClickEnabled);
                break;
            case 31:
                ResponseInfoApi responseInfo = getResponseInfo();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, responseInfo);
                break;
            case 32:
                setPaidEventListener(PaidEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            // Nothing is written to the reply for an unknown code.
            default:
                return false;
        }
        // Returning true tells the Binder layer that this code was handled and the reply is filled
        // in.
        return true;
    }
}
