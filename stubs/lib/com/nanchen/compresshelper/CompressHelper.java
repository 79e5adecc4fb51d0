// Stand-in for CompressHelper (com.nanchen.compresshelper.CompressHelper): writes a scaled-down JPEG copy of an
// image file.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Defaults as the library's: at most 720 x 960 (aspect kept, never enlarged), JPEG quality 80, written to
 * &lt;cache dir&gt;/CompressHelper/&lt;name without extension&gt;.jpg.
 */
public class CompressHelper {

    private final Context context;
    private final float maxWidth = 720;
    private final float maxHeight = 960;
    private final int quality = 80;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context);
    }

    public File compressToFile(File file) {
        Bitmap decoded = decode(file);
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        Bitmap scaled = scale == 1f ? decoded
                : Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);

        File dir = new File(context.getCacheDir(), "CompressHelper");
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Reads through a stream of its own (BitmapFactory.decodeFile's close fails under Robolectric's native graphics on Java 17). */
    private static Bitmap decode(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
