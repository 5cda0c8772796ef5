/*
 * Click handler that makes any view it is attached to act as the back button of the given image
 * activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.image.activity.ImageActivity;

public final class ImageBackClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageBackClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
