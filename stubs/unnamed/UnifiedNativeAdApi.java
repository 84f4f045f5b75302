package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ad SDK's Binder interface of a unified native ad; each member answers nothing unless overridden. */
public interface UnifiedNativeAdApi extends IInterface {
    /**
     * Unlike the ad SDK's interface, whose members are abstract and must each be implemented,
     * every member here has a default body, so an implementation that omits one compiles and
     * answers null, false or 0 instead of making a remote call.
     */
    default String getHeadline() throws RemoteException { return null; }
    default List getImages() throws RemoteException { return null; }
    default String getBody() throws RemoteException { return null; }
    default AdImageApi getIcon() throws RemoteException { return null; }
    default String getCallToAction() throws RemoteException { return null; }
    default String getAdvertiser() throws RemoteException { return null; }
    default double getStarRating() throws RemoteException { return 0; }
    default String getStore() throws RemoteException { return null; }
    default String getPrice() throws RemoteException { return null; }
    default VideoControllerApi getVideoController() throws RemoteException { return null; }
    default String getMediationAdapterClassName() throws RemoteException { return null; }
    default void destroy() throws RemoteException { }
    default AdChoicesInfoApi getAdChoicesInfo() throws RemoteException { return null; }
    default void performClick(Bundle bundle) throws RemoteException { }
    default boolean recordImpression(Bundle bundle) throws RemoteException { return false; }
    default void reportTouchEvent(Bundle bundle) throws RemoteException { }
    default WrappedObject getAdObject() throws RemoteException { return null; }
    default WrappedObject getViewObject() throws RemoteException { return null; }
    default Bundle getExtras() throws RemoteException { return null; }
    default void setUnconfirmedClickListener(UnconfirmedClickListener listener) throws RemoteException { }
    default void cancelUnconfirmedClick() throws RemoteException { }
    default List getMuteThisAdReasons() throws RemoteException { return null; }
    default boolean isCustomMuteThisAdEnabled() throws RemoteException { return false; }
    default void muteThisAd(IInterface reason) throws RemoteException { }
    default void setMuteThisAdListener(IInterface listener) throws RemoteException { }
    default void recordCustomClickGesture() throws RemoteException { }
    default void enableCustomClickGesture() throws RemoteException { }
    default MediaContentApi getMediaContent() throws RemoteException { return null; }
    default boolean isCustomClickGestureEnabled() throws RemoteException { return false; }
    default ResponseInfoApi getResponseInfo() throws RemoteException { return null; }
    default void setPaidEventListener(IInterface listener) throws RemoteException { }
}
