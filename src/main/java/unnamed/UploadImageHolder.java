/*
 * A ViewSpec for UploadImageView whose viewType copies ResourceIds.uploadImage.
 */
package unnamed;

import com.vallenix.android.zebraenglish.image.ui.UploadImageView;

public final class UploadImageHolder extends ViewSpec<UploadImageView> {
    public static final int viewType = ResourceIds.uploadImage;
}
