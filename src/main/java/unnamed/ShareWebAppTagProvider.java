/*
 * Supplies the fixed tag "ShareWebAppActivity"; the initMarker read does not change the result.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

public final class ShareWebAppTagProvider implements BizTag2 {

    @Override
    public final String getTag() {
        int shareTag = GeneralShareWebAppActivity.initMarker;
        return "ShareWebAppActivity";
    }
}
