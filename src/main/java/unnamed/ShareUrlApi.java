/*
 * Network API for sharing: one call asks for share info by a string, the other asks for URL info
 * from a given UrlInfo; both accept null arguments and may return null.
 */
package unnamed;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.data.UrlInfo;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import org.jetbrains.annotations.Nullable;

public interface ShareUrlApi {
    @Nullable
    ApiCall<ShareInfo> requestShareInfo(@Nullable String str);

    @Nullable
    ApiCall<UrlInfo> requestUrl(@Nullable UrlInfo urlInfo);
}
