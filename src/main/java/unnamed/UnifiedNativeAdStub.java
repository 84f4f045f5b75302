package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Receiving side of the unified native ad interface. Each transaction code maps to one method, and
 * codes and reply layout must match the proxy exactly or the caller reads the wrong values.
 */
public abstract class UnifiedNativeAdStub extends BinderStub implements UnifiedNativeAdApi {
    public UnifiedNativeAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Every handled code writes the no-exception header before any result, because the caller
        // reads the header first. Code 1 is not handled and falls through to default.
        switch (i) {
            case 2:
                String headline = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            // Lists are written with writeList, and the caller reads them back in the same element
            // order.
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            // Interface-typed results are written with ParcelHelper.writeInterface rather than as
            // plain values.
            case 5:
                AdImageApi icon = getIcon();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, icon);
                break;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            // The star rating is sent as a double, so the reader must use readDouble.
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                break;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                break;
            case 11:
                VideoControllerApi videoController = getVideoController();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, videoController);
                break;
            case 12:
                String adapterClassName = getMediationAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(adapterClassName);
                break;
            // Calls that have no result write only the no-exception header.
            case 13:
                destroy();
                parcel2.writeNoException();
                break;
            case 14:
                AdChoicesInfoApi adChoicesInfo = getAdChoicesInfo();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, adChoicesInfo);
                break;
            // Bundle arguments are read through ParcelHelper with Bundle.CREATOR. The read order
            // must match the order in which the caller wrote them.
            case 15:
                performClick(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 16:
                boolean recorded = recordImpression(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, recorded);
                break;
            case 17:
                reportTouchEvent(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 18:
                WrappedObject adObject = getAdObject();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, adObject);
                break;
            case 19:
                WrappedObject viewObject = getViewObject();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, viewObject);
                break;
            case 20:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelHelper.writeParcelable(parcel2, extras);
                break;
            // A null listener binder is passed on as null. A binder from this process is used
            // directly; otherwise it is wrapped in a proxy.
            case 21:
                IBinder binder = parcel.readStrongBinder();
                UnconfirmedClickListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    listener = localInterface instanceof UnconfirmedClickListener ? (UnconfirmedClickListener) localInterface : new UnconfirmedClickProxy(binder);
                }
                setUnconfirmedClickListener(listener);
                parcel2.writeNoException();
                break;
            case 22:
                cancelUnconfirmedClick();
                parcel2.writeNoException();
                break;
            case 23:
                List muteReasons = getMuteThisAdReasons();
                parcel2.writeNoException();
                parcel2.writeList(muteReasons);
                break;
            case 24:
                boolean customMuteEnabled = isCustomMuteThisAdEnabled();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, customMuteEnabled);
                break;
            // Codes 25, 26 and 32 convert the incoming binder through the matching stub's
            // asInterface.
            case 25:
                muteThisAd(MuteReasonStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 26:
                setMuteThisAdListener(MuteListenerStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 27:
                recordCustomClickGesture();
                parcel2.writeNoException();
                break;
            case 28:
                enableCustomClickGesture();
                parcel2.writeNoException();
                break;
            case 29:
                MediaContentApi mediaContent = getMediaContent();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, mediaContent);
                break;
            case 30:
                boolean customClickEnabled = isCustomClickGestureEnabled();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, customClickEnabled);
                break;
            case 31:
                ResponseInfoApi responseInfo = getResponseInfo();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, responseInfo);
                break;
            case 32:
                setPaidEventListener(PaidEventListenerStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            // Unknown codes return false so the base class can treat them as not handled.
            default:
                return false;
        }
        return true;
    }
}
