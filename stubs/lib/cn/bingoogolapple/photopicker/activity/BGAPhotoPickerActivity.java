// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity): the gallery /
// camera screen. Its picture is the image file named by the system property stubs.camera.photo.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * On start it copies the file named by {@code stubs.camera.photo} into the camera file dir as Capture_&lt;time&gt;.&lt;ext&gt; and finishes with RESULT_OK and that path as the
 * selected photo (so the choose count, the preselected photos and pause-on-scroll don't matter); without
 * such a file it finishes with RESULT_CANCELED.
 */
public class BGAPhotoPickerActivity extends Activity {

    public static final String PHOTO_PROPERTY = "stubs.camera.photo";
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = System.getProperty(PHOTO_PROPERTY);
        File photo = source == null ? null : new File(source);
        if (photo == null || !photo.isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        dir.mkdirs();
        String name = photo.getName();
        int dot = name.lastIndexOf('.');
        File taken = new File(dir, "Capture_" + System.currentTimeMillis() + (dot < 0 ? ".jpg" : name.substring(dot)));
        try {
            Files.copy(photo.toPath(), taken.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> selected = new ArrayList<>();
        selected.add(taken.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
        finish();
    }
}
