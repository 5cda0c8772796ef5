/*
 * Implements DownloadHelper by delegating to shared service singletons. Enqueueing and
 * getDownloader both use the pre-download service's easy-downloader wrapper, and the coin
 * animation goes to the web service's coin helper.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.predownload.PreDownloadServiceApi;
import com.zebra.service.web.WebServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadHelperImpl implements DownloadHelper {
    @Override
    public final void enqueue(@NotNull DownloadTask task) {
        PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper().enqueue(task);
    }

    @Override
    @NotNull
    public final ZBEasyDownloader getDownloader() {
        return PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper();
    }

    @Override
    public final void showCoinAnimation(@NotNull YtkActivity ytkActivity, @NotNull TextView textView, int i, @NotNull int[] location, @NotNull ImageView imageView, @NotNull ImageView imageView2, @Nullable Function0 function0) {
        // location must hold at least two values, read as x then y into a Position. i is passed in
        // two argument positions, next to the fixed 2 and true.
        WebServiceApi.INSTANCE.getWebCoinHelper().playCoinAnimation(ytkActivity, textView, i, new Position(location[0], location[1]), imageView, imageView2, 2, true, i, function0);
    }
}
