// Stand-in for Ali NGA's ad SDK, which can't be had here.
package cn.sirius.nga.properties;

public interface NGAVideoListener {
    void onRequestAd();
    <T extends NGAdController> void onReadyAd(T controller);
    void onShowAd();
    void onClickAd();
    void onCompletedAd();
    void onCloseAd();
    void onErrorAd(int code, String message);
}
