/*
 * Records unzip outcomes for one url in the downloader's maps: onResult writes false into
 * unzipStates only on failure, and onFinish writes false into extractStates unconditionally.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;

public final class ZipExtractCallback implements UnzipCallback {
    public final ZBEasyDownloaderImpl downloader;
    public final String url;

    public ZipExtractCallback(ZBEasyDownloaderImpl downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public final void onFinish() {
        // A failed MD5 check is recorded in extractStates, separate from the result flag.
        this.downloader.extractStates.put(this.url, Boolean.FALSE);
    }

    @Override
    public final void onResult(boolean success) {
        // A successful result writes nothing, so any earlier entry for this url stays as it was.
        if (!success) {
            this.downloader.unzipStates.put(this.url, Boolean.FALSE);
        }
    }
}
