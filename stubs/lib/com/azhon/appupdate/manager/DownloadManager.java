// Stand-in for AppUpdate 2.x (com.azhon.appupdate.manager.DownloadManager): downloads the new APK with OkHttp.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * download() fetches apkUrl on a background thread into &lt;external cache dir, else cache dir&gt;/&lt;apkName&gt;
 * (a failed download leaves no file). It shows no toast or notification and does not install the APK.
 */
public class DownloadManager {

    private final Context context;
    private String apkUrl = "";
    private String apkName = "";
    private final String downloadPath;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        File dir = this.context.getExternalCacheDir();
        downloadPath = (dir != null ? dir : this.context.getCacheDir()).getAbsolutePath();
    }

    /**
     * Each call makes a new DownloadManager in this stub, unlike AppUpdate, whose getInstance
     * keeps and returns one shared instance, so settings made through one call are not seen
     * through another.
     */
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public void download() {
        final File apk = new File(downloadPath, apkName);
        new Thread(() -> {
            try {
                apk.getParentFile().mkdirs();
                Request request = new Request.Builder().url(apkUrl).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            } catch (Exception e) {
                apk.delete();
            }
        }, "AppUpdate-download").start();
    }
}
