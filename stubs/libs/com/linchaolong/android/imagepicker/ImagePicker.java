// Stand-in for the unavailable library com.linchaolong.android.imagepicker (a device picker): only
// what the app calls. It asks the system for an image and hands the picked Uri to the callback.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ImagePicker {

    /** Request code of the pick; the activity passes its results on to onActivityResult. */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    private Callback mCallback;

    public abstract static class Callback {

        public abstract void onPickImage(Uri imageUri);
    }

    public void startChooser(Activity activity, Callback callback) {
        mCallback = callback;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && mCallback != null) {
            mCallback.onPickImage(data.getData());
        }
    }
}
