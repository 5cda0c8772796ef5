/*
 * Hands a URL to the picture-book store as a function the downloader can call.
 */
package torroria.playground

import com.zebra.biz.picbook.PicBookServiceApi

internal object PicBookStoreUrlHandler : (String) -> Unit {
    override fun invoke(url: String) {
        PicBookServiceApi.getPicbookStore().handleUrl(url)
    }
}
