// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity): the gallery /
// camera screen. Its picture is the image file named by the system property stubs.camera.photo.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

/**
 * On start it finishes with RESULT_OK and the path of the file named by {@code stubs.camera.photo} as the
 * selected photo (so the camera file dir, the choose count, the preselected photos and pause-on-scroll
 * don't matter); without such a file it finishes with RESULT_CANCELED.
 */
public class BGAPhotoPickerActivity extends Activity {

    public static final String PHOTO_PROPERTY = "stubs.camera.photo";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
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
        ArrayList<String> selected = new ArrayList<>();
        selected.add(photo.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
        finish();
    }
}
