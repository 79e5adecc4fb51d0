// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view. Its camera is a file:
// every preview frame is the image file named by the system property stubs.camera.frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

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
    private Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotAble;
    private final Runnable frameTask = this::onPreviewFrame;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** {pixels, {width, height}} of the image file, read with javax.imageio (the host is a JVM); null when it is no image. */
    private static int[][] readPixels(File file) {
        try {
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                return null;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            return new int[][]{image.getRGB(0, 0, w, h, null, 0, w), {w, h}};
        } catch (IOException e) {
            return null;
        }
    }
}
