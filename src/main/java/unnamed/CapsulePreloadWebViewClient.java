/*
 * WebViewClient for capsule preloading that logs page start, page finish and errors under the
 * "capsulePreload" tag. A received error moves CapsulePreloadManager's shared preloadState
 * LiveData to FAIL. A lost render process is passed to WebViewCrashReporter together with the URL
 * given at construction, and that URL is the only state the client keeps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.zebraenglish.capsule.preload.PreloadState;
import com.vallenix.android.zebraenglish.capsule.v2.preload.CapsulePreloadManager;
import com.zebra.android.webview.utils.WebViewCrashReporter;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class CapsulePreloadWebViewClient extends WebViewClient {
    public final String url;

    public CapsulePreloadWebViewClient(String str) {
        this.url = str;
    }

    @Override
    public final void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // The request URL and the error description are logged as "null" when WebView passes null
        // for them.
        LogHelper.create("capsulePreload", DefaultLogSink.INSTANCE, null, 6).log("webview onReceivedError: url:" + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + ", error:" + (webResourceError != null ? webResourceError.getDescription() : null));
        CapsulePreloadManager capsulePreloadManager = CapsulePreloadManager.INSTANCE;
        MutableLiveData<PreloadState> mutableLiveData = CapsulePreloadManager.preloadState;
        PreloadState preloadState = PreloadState.FAIL;
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // FAIL is posted only when the current value differs, so repeated errors do not send
        // duplicate FAIL updates to observers.
        if (!Intrinsics.areEqual(mutableLiveData.getValue(), preloadState)) {
            mutableLiveData.postValue(preloadState);
        }
    }

    @Override
    public final boolean onRenderProcessGone(@Nullable WebView webView, @Nullable RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewCrashReporter.onRenderProcessGone(webView, this.url, "CapsulePreloadManager", null, renderProcessGoneDetail, false, new Pair[0], null, 168);
        // Returning true tells WebView that the loss was handled, so the app process is not
        // terminated; the crash report is sent first.
        return true;
    }

    @Override
    public final void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        super.onPageFinished(webView, str);
        LogHelper.create("capsulePreload", DefaultLogSink.INSTANCE, null, 6).log("webview onPageFinished: view:" + webView + ", url:" + str);
    }

    @Override
    public final void onPageStarted(@Nullable WebView webView, @Nullable String str, @Nullable Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        LogHelper.create("capsulePreload", DefaultLogSink.INSTANCE, null, 6).log("webview onPageStarted: view:" + webView + ", url:" + str);
    }
}
