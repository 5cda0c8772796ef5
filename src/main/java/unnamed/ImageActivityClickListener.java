/*
 * Click listener built around an image activity whose click handler has an empty body.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.image.activity.ImageActivity;

public final class ImageActivityClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageActivityClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is consumed without any further action.
    }
}
