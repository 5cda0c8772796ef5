/*
 * When invoked, saves one gallery item's image to the device gallery, trying its sources in a
 * fixed order: URI string, then base URL, then local image path. The chosen source is decoded into
 * a Bitmap and passed to ImageSaver.saveToGallery with a file name. Any exception is logged and
 * shown as a failure toast, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.functions.Function0;

public final class GallerySaveTask implements Function0 {

    public final GalleryActivity activity;
    public final GalleryItem item;

    public GallerySaveTask(GalleryActivity galleryActivity, GalleryItem galleryItem) {
        this.activity = galleryActivity;
        this.item = galleryItem;
    }

    @Override
    public final Object invoke() {
        YtkActivity ytkActivity = this.activity;
        // Throws NullPointerException at once when the activity is null, before any source is
        // tried.
        ytkActivity.getClass();
        GalleryItem galleryItem = this.item;
        // TextUtils.isEmpty treats null and "" alike. An empty URI falls through to the URL and
        // then to the path, and an item with all three empty does nothing.
        if (TextUtils.isEmpty(galleryItem.getUriString())) {
            if (!TextUtils.isEmpty(galleryItem.getBaseUrl())) {
                try {
                    // The base URL is expanded to a full URL before loading, and the saved file
                    // name is guessed from that full URL.
                    String url = UrlUtils.toFullUrl(galleryItem.getBaseUrl());
                    ImageLoader loader = ImageLoader.getInstance();
                    // A failure or a null bitmap here ends in the failure toast.
                    Bitmap bitmap = loader.getBitmap(url);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                    ImageSaver.saveToGallery(ytkActivity.getActivity(), bitmap, URLUtil.guessFileName(url, null, null), true);
                } catch (Exception e) {
                    Logger2.error(e);
                    ZToast.d(LangUtils.g(StringResources.zebra_common_save_fail), ToastType.FAILED);
                }
            } else if (!TextUtils.isEmpty(galleryItem.getImgPath())) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(galleryItem.getImgPath());
                    // The file name embeds the current time in milliseconds; a value of 42 gives
                    // zebra_image_42.png. A null decode result saves nothing and shows no toast.
                    String fileName = String.format("zebra_image_%d.png", Long.valueOf(System.currentTimeMillis()));
                    if (bitmap != null) {
                        ImageSaver.saveToGallery(ytkActivity.getActivity(), bitmap, fileName, false);
                        // Only the image-path source shows a success toast.
                        ZToast.d(LangUtils.g(StringResources.zebra_common_download_success), ToastType.SUCCESS);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    ZToast.d(LangUtils.g(StringResources.zebra_common_save_fail), ToastType.FAILED);
                }
            }
        } else {
            try {
                Uri uri = Uri.parse(galleryItem.getUriString());
                Intrinsics.checkNotNullParameter(uri, "uri");
                Bitmap bitmap;
                // Decoding holds the lock on UriBitmapLoader.instance, so decodes using that lock
                // run one at a time; 2048 by 2048 is passed as the size bound.
                synchronized (UriBitmapLoader.instance) {
                    bitmap = BitmapUtils.decodeBitmap(uri, 2048, 2048, true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(...)");
                }
                String fileName2 = String.format("zebra_image_%d.png", Long.valueOf(System.currentTimeMillis()));
                ImageSaver.saveToGallery(ytkActivity.getActivity(), bitmap, fileName2, true);
            } catch (Exception e2) {
                Logger2.error(e2);
                ZToast.d(LangUtils.g(StringResources.zebra_common_save_fail), ToastType.FAILED);
            }
        }
        return Unit.INSTANCE;
    }
}
