// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view. Its camera is a file:
// every preview frame is the image file named by the system property stubs.camera.frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * startCamera opens the camera: when the frame file is missing, the delegate gets
 * onScanQRCodeOpenCameraError instead. startSpotAndShowRect reads a frame on the main looper and decodes
 * it; the first text found goes to onScanQRCodeSuccess and ends spotting (call startSpotAndShowRect again
 * for the next code). While nothing is found a new frame is read every second.
 * onCameraAmbientBrightnessChanged is never called.
 */
public abstract class QRCodeView extends RelativeLayout {

    private static final String FRAME_PROPERTY = "stubs.camera.frame";
    private static final long FRAME_INTERVAL_MS = 1000;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View scanBoxView;
    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotAble;
    private final Runnable frameTask = this::onPreviewFrame;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new View(context);
        GradientDrawable box = new GradientDrawable();
        box.setStroke(BGAQRCodeUtil.dp2px(context, 2), Color.WHITE);
        scanBoxView.setBackground(box);
        int size = BGAQRCodeUtil.dp2px(context, 200);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(scanBoxView, lp);
        scanBoxView.setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (frameFile() == null) {
            handler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeOpenCameraError();
                }
            });
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
        cameraOpen = false;
    }

    public void stopSpot() {
        spotAble = false;
        handler.removeCallbacks(frameTask);
    }

    public void startSpotAndShowRect() {
        spotAble = true;
        startCamera();
        handler.removeCallbacks(frameTask);
        if (cameraOpen) {
            handler.post(frameTask);
        }
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes one frame given as ARGB pixels; null when it holds no code. */
    protected abstract String processData(int[] pixels, int width, int height);

    private static File frameFile() {
        String path = System.getProperty(FRAME_PROPERTY);
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() ? file : null;
    }

    private void onPreviewFrame() {
        if (!spotAble || !cameraOpen) {
            return;
        }
        File file = frameFile();
        int[][] frame = file == null ? null : readPixels(file);
        if (frame != null) {
            int[] pixels = frame[0];
            int width = frame[1][0];
            int height = frame[1][1];
            String result = processData(pixels, width, height);
            if (!TextUtils.isEmpty(result)) {
                spotAble = false;
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
                return;
            }
        }
        handler.postDelayed(frameTask, FRAME_INTERVAL_MS);
    }

    /**
     * {pixels, {width, height}}, read with javax.imageio when the runtime has it (real pixels on a JVM
     * host), else with BitmapFactory; null when the file is no image.
     */
    private static int[][] readPixels(File file) {
        try {
            Class<?> imageIO = Class.forName("javax.imageio.ImageIO");
            Object image = imageIO.getMethod("read", File.class).invoke(null, file);
            if (image != null) {
                Class<?> type = image.getClass();
                int w = (Integer) type.getMethod("getWidth").invoke(image);
                int h = (Integer) type.getMethod("getHeight").invoke(image);
                int[] pixels = (int[]) type.getMethod("getRGB", int.class, int.class, int.class, int.class, int[].class, int.class, int.class)
                        .invoke(image, 0, 0, w, h, null, 0, w);
                return new int[][]{pixels, {w, h}};
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // no javax.imageio here: BitmapFactory below
        }
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new int[][]{pixels, {w, h}};
    }
}
