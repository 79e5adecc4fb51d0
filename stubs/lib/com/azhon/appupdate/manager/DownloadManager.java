// Stand-in for AppUpdate 2.x (com.azhon.appupdate.manager.DownloadManager): downloads the new APK with OkHttp.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * download() fetches apkUrl on a background thread into &lt;downloadPath&gt;/&lt;apkName&gt; (downloadPath
 * defaults to the app's external cache dir, else its cache dir) and reports start / progress / done /
 * error to the configuration's OnDownloadListener on the main thread. It does not install the APK.
 */
public class DownloadManager {

    private static DownloadManager manager;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkUrl = "";
    private String apkName = "";
    private String downloadPath;
    private int smallIcon = -1;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        File dir = this.context.getExternalCacheDir();
        downloadPath = (dir != null ? dir : this.context.getCacheDir()).getAbsolutePath();
    }

    /** A manager for this context's application; the last one made is kept for getInstance(). */
    public static DownloadManager getInstance(Context context) {
        manager = new DownloadManager(context);
        return manager;
    }

    public static DownloadManager getInstance() {
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.start();
        }
        final File apk = new File(downloadPath, apkName);
        new Thread(() -> {
            try {
                apk.getParentFile().mkdirs();
                Request request = new Request.Builder().url(apkUrl).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code() + " for " + apkUrl);
                    }
                    ResponseBody body = response.body();
                    int max = (int) body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int progress = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            progress += read;
                            final int current = progress;
                            if (listener != null) {
                                handler.post(() -> listener.downloading(max, current));
                            }
                        }
                    }
                }
                if (listener != null) {
                    handler.post(() -> listener.done(apk));
                }
            } catch (Exception e) {
                if (listener != null) {
                    handler.post(() -> listener.error(e));
                }
            }
        }, "AppUpdate-download").start();
    }
}
