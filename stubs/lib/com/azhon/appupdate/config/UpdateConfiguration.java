// Stand-in for AppUpdate 2.x (com.azhon.appupdate.config.UpdateConfiguration): options of a DownloadManager.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean showBgdToast = true;

    /** Whether starting a download shows the "downloading in the background" toast (default true). */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }
}
