package unnamed;

import android.graphics.Bitmap;

/** What is done with a bitmap once it has loaded. */
public interface BitmapLoadedAction {
    void invoke(Bitmap bitmap);
}
