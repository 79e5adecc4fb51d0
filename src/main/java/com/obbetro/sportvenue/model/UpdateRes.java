/*
 * Holds the version-check response: a status code and message around an UpdateInfo describing the
 * newest release.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for the app version check.
 */
public class UpdateRes {

    private int code;
    private String msg;
    private UpdateInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UpdateInfo getData() {
        return data;
    }

    public void setData(UpdateInfo data) {
        this.data = data;
    }

    /**
     * Latest version; forceUpdate 1 means the update cannot be skipped.
     */
    public static class UpdateInfo {

        /**
         * versionCode is an int and compares numerically, while versionNumber is a String and
         * compares only as text, where "1.10" sorts before "1.9".
         */
        private int versionCode;
        /**
         * DialogUtils.updateDialog takes force as a boolean, so a caller turns this int into one,
         * with 1 giving true.
         */
        private int forceUpdate;
        private String versionNumber;
        private String versionIntro;
        /**
         * filePath is kept as received; nothing here checks that it is set.
         */
        private String filePath;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getVersionIntro() {
            return versionIntro;
        }

        public void setVersionIntro(String versionIntro) {
            this.versionIntro = versionIntro;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
