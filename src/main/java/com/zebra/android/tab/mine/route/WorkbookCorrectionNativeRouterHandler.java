package com.zebra.android.tab.mine.route;

import android.text.TextUtils;

import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.NativeRouteHandler;
import unnamed.PostcardWrapper;
import unnamed.Router;

/**
 * native://workbook-correction?correctionUrl=&historyUrl= (ServiceRegistry key
 * "workbook-correction", the home header's correction entry): the workbook capture page,
 * /workbook/workbookCaptureActivity, with the correction web app as its "webAppUrl" extra and the
 * history page as "historyUrl". A route without a correction URL is not handled.
 */
public final class WorkbookCorrectionNativeRouterHandler implements NativeRouteHandler {
    @Override
    public String[] getValidNativePatterns() {
        return new String[]{"workbook-correction"};
    }

    @Override
    public boolean route(String path, Map<String, String> parameters, Object extra) {
        String correctionUrl = parameters.get("correctionUrl");
        if (TextUtils.isEmpty(correctionUrl)) {
            return false;
        }
        PostcardWrapper postcard = Router.build("/workbook/workbookCaptureActivity");
        postcard.putString("webAppUrl", correctionUrl);
        postcard.putString("historyUrl", parameters.get("historyUrl"));
        postcard.navigate(AppContextHolder.getContext());
        return true;
    }
}
