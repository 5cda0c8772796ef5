/*
 * One Runnable whose untyped fields are cast according to kind when it runs. For kind 0, target is
 * a QualityReportCoinView, payload its UpdateState, extra a CoinHelper and callback a Function0;
 * for other kinds target is an IWXAPI, payload a Bitmap, extra a String and callback a
 * WeChatShareListener told whether the send was launched or failed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zebra.service.share.WeChatShareLaunchResult;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import dormera.shell.result.view.BlinkDialogCallback;
import dormera.shell.result.view.QualityReportCoinView;

public final class CoinOrShareTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object callback;

    /**
     * Arguments map in order to target, payload, extra and callback, with kind last; their runtime
     * types must match the casts in run for that kind, or run throws ClassCastException.
     */
    public CoinOrShareTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
        this.callback = obj4;
    }

    @Override
    public final void run() {
        ChnBlinkDialog chnBlinkDialog;
        FragmentActivity fragmentActivity;
        Object obj = this.target;
        Object obj2 = this.callback;
        Object obj3 = this.extra;
        Object obj4 = this.payload;
        // kind 0 shows the coin blink dialog, any other kind shares an image to WeChat
        switch (this.kind) {
            case 0:
                final QualityReportCoinView qualityReportCoinView = (QualityReportCoinView) this.target;
                Intrinsics.checkNotNullParameter(qualityReportCoinView, "this$0");
                QualityReportCoinView.UpdateState aVar = (QualityReportCoinView.UpdateState) obj4;
                CoinHelper coinHelper = (CoinHelper) obj3;
                Intrinsics.checkNotNullParameter(coinHelper, "$coinHelper");
                TextView coinsText = qualityReportCoinView.getCoinsText();
                // Without a coins text view nothing happens: no dialog, no layout listener and no
                // callback.
                if (coinsText != null) {
                    chnBlinkDialog = null;
                    Object obj5 = null;
                    Context context = qualityReportCoinView.getContext();
                    // Showing the dialog needs a FragmentActivity for its fragment manager; with
                    // any other context chnBlinkDialog stays null, but the layout listener is
                    // still attached below.
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    } else {
                        fragmentActivity = null;
                    }
                    if (fragmentActivity != null) {
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = new Pair("BlinkDialog.stars", aVar.stars);
                        View coinsText2 = qualityReportCoinView.getCoinsText();
                        // The coin x position is read from the text view's current getX and is put
                        // into the bundle as null if the view is no longer there.
                        if (coinsText2 != null) {
                            obj5 = Float.valueOf(coinsText2.getX());
                        }
                        pairArr[1] = new Pair("BlinkDialog.coin_image_x", obj5);
                        pairArr[2] = new Pair("BlinkDialog.isDispatchTouchEvent", Boolean.TRUE);
                        Bundle bundleOf = BundleKt.bundleOf(pairArr);
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        chnBlinkDialog = com.vallenix.android.zebraenglish.dialog.util.DialogUtils.showDialog(supportFragmentManager, ChnBlinkDialog.class, fragmentActivity, "ChnBlinkDialog", false, bundleOf, null);
                    }
                    // CoinsLayoutListener receives the dialog, possibly null, and the coins text
                    // view, and is registered for that view's global layout passes.
                    CoinsLayoutListener coinsLayoutListener = new CoinsLayoutListener(chnBlinkDialog, coinsText);
                    ViewTreeObserver viewTreeObserver = coinsText.getViewTreeObserver();
                    viewTreeObserver.addOnGlobalLayoutListener(coinsLayoutListener);
                    if (chnBlinkDialog != null) {
                        // Set only when a dialog was shown; it is given the coin helper, the
                        // update state, the dialog and the Function0 from callback.
                        chnBlinkDialog.callback = new BlinkDialogCallback(coinHelper, aVar, chnBlinkDialog, (Function0) obj2);
                    }
                }
                return;
            default:
                IWXAPI iwxapi = (IWXAPI) obj;
                // When isAvailable accepts the api, the request comes from buildRequest with the
                // bitmap and text, and a null request is reported as FAILED without sending
                // anything.
                if (WeChatShareHelper.isAvailable(iwxapi)) {
                    Bitmap bitmap = (Bitmap) obj4;
                    SendMessageToWX.Req buildRequest = WeChatShareHelper.buildRequest(bitmap, (String) obj3);
                    if (buildRequest == null) {
                        WeChatShareHelper.notifyResult((WeChatShareListener) obj2, WeChatShareLaunchResult.FAILED);
                        return;
                    }
                    // On this path scene is set to 1 every time, while the fallback below sets it
                    // only when getWXAppSupportAPI reaches 553779201.
                    buildRequest.scene = 1;
                    // Only the boolean from sendReq decides LAUNCHED or FAILED; no later delivery
                    // result is awaited here.
                    boolean sendReq = iwxapi.sendReq(buildRequest);
                    WeChatShareListener weChatShareListener = (WeChatShareListener) obj2;
                    if (sendReq) {
                        WeChatShareHelper.notifyResult(weChatShareListener, WeChatShareLaunchResult.LAUNCHED);
                        return;
                    } else {
                        WeChatShareHelper.notifyResult(weChatShareListener, WeChatShareLaunchResult.FAILED);
                        return;
                    }
                }
                // Fallback path builds the request by hand: an image object from the bitmap, a
                // transaction of the prefix plus the current milliseconds, and a message from the
                // text, the result of BitmapDecoder.createThumb with 304 and 304, and the image
                // object.
                WeChatShareListener weChatShareListener2 = (WeChatShareListener) obj2;
                WXImageObject wXImageObject2 = new WXImageObject((Bitmap) obj4);
                SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                req2.transaction = WeChatShareHelper.transactionPrefix + System.currentTimeMillis();
                req2.message = WeChatShareHelper.buildMessage(null, (String) obj3, BitmapDecoder.createThumb((Bitmap) obj4, 304, 304), wXImageObject2);
                // Below that API value scene is left as the request's default.
                if (iwxapi.getWXAppSupportAPI() >= 553779201) {
                    req2.scene = 1;
                }
                boolean sendReq3 = iwxapi.sendReq(req2);
                if (sendReq3) {
                    WeChatShareHelper.notifyResult(weChatShareListener2, WeChatShareLaunchResult.LAUNCHED);
                    return;
                } else {
                    WeChatShareHelper.notifyResult(weChatShareListener2, WeChatShareLaunchResult.FAILED);
                    return;
                }
        }
    }
}
