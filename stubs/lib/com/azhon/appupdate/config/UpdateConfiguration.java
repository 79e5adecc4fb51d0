// Stand-in for AppUpdate 2.x (com.azhon.appupdate.config.UpdateConfiguration): options of a DownloadManager.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    /** The stand-in's download shows no toast either way. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }
}
