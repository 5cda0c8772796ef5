/*
 * Reports each stage of loading a container page. Most callbacks forward to the container
 * service's carp helper, tagged with the current scene and sessionId. Web, model and init errors,
 * container download and webapp init also send PediaCardClogHelper events with extra params, and
 * the md5 failure goes through logCarpEvent instead. The fields are public and are not set here,
 * so scene and sessionId must be filled before the first callback. markLoadStart stores the clock
 * value that onWebappInited later turns into a duration.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper;
import com.vallenix.android.cocos.container.CocosPayLoad;
import com.vallenix.android.cocos.container.api.CocosContainerServiceApi;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CocosCarpCallback implements CarpCallback {
    /**
     * Sent with every carp mark and with the md5 error event, but not with the PediaCardClogHelper
     * events.
     */
    @NotNull
    public String sessionId;
    @NotNull
    public String tag;
    @NotNull
    public String extraTag;
    /**
     * Counts as preloaded only when Boolean.parseBoolean reads it as "true" in any letter case;
     * null or any other text counts as not preloaded.
     */
    @Nullable
    public String preload;
    /**
     * Wall-clock milliseconds stored by markLoadStart; stays 0 until that call.
     */
    public long loadStartTime;
    /**
     * Passed as the first argument of every carp mark.
     */
    @NotNull
    public String scene;

    @Override
    public final void onPageCreate() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markPageCreate(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onResourceCheckStart() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markResourceCheckStart(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onResourceReady() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markResourceReady(this.scene, new Pair[0], this.sessionId);
    }

    /**
     * Pause, resume, show and hide send no carp mark and no log event.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onWebError(@Nullable String error) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markWebError(this.scene, new Pair[0], this.sessionId);
        ClogHelperCompanion companion = PediaCardClogHelper.Companion;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("error", error);
        String str = this.preload;
        // Sent as 1 or 0 rather than the raw string: "TRUE" gives 1, while "yes" or null gives 0.
        pairs[1] = new Pair("preload", Integer.valueOf(str != null && Boolean.parseBoolean(str) ? 1 : 0));
        PediaCardClogHelper.withParams(pairs).log("Catalog/CardDetail/WebError");
    }

    @Override
    public final void onEngineStart() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markEngineStart(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onEngineReady() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markEngineReady(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void markLoadStart() {
        this.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onZipMd5Error(@NotNull String url) {
        // Unlike the other callbacks, this event carries no scene; it sends the session and the
        // failing zip url.
        CarpUtilsKt.logCarpEvent("Encyclopedia/zipMd5Error", new Pair("sessionId", this.sessionId), new Pair("zip", url));
    }

    @Override
    public final void onContainerDownloaded(long j, @NotNull String containerUrl) {
        ClogHelperCompanion companion = PediaCardClogHelper.Companion;
        // Sends only a log event with no carp mark; j goes out unchanged as the duration.
        PediaCardClogHelper.withParams(new Pair("duration", Long.valueOf(j)), new Pair("containerUrl", containerUrl)).log("Catalog/CardDetail/DownloadContainer");
    }

    @Override
    public final void onSceneLoadStart() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markSceneLoadStart(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onProgress(int i) {
        // The progress value is passed on as is, with no range check here.
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markProgress(this.scene, this.sessionId, i);
    }

    @Override
    public final void onSceneLoaded() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markSceneLoaded(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onModelLoadError(@Nullable Integer num) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markModelLoadError(this.scene, new Pair[0], this.sessionId);
        ClogHelperCompanion companion = PediaCardClogHelper.Companion;
        // Uses the same event name as onModelInitError, so only the carp mark tells the two errors
        // apart.
        PediaCardClogHelper.withParams(new Pair("errorType", num)).log("Catalog/CardDetail/ModelError");
    }

    @Override
    public final void onModelDownloadStart() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markModelDownloadStart(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onModelLoaded() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markModelLoaded(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onPayload(@NotNull CocosPayLoad cocosPayLoad) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markPayload(this.scene, this.sessionId, cocosPayLoad);
    }

    @Override
    public final void onMessage(@NotNull String message) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markMessage(this.scene, this.sessionId, message);
    }

    @Override
    public final void onWebappInited() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markWebappInited(this.scene, new Pair[0], this.sessionId);
        ClogHelperCompanion companion = PediaCardClogHelper.Companion;
        Pair[] pairs = new Pair[2];
        String str = this.preload;
        // A preloaded card reports no load duration.
        Long valueOf = str != null && Boolean.parseBoolean(str) ? 0L : Long.valueOf(System.currentTimeMillis() - this.loadStartTime);
        pairs[0] = new Pair("duration", valueOf);
        String str2 = this.preload;
        pairs[1] = new Pair("preload", Integer.valueOf(str2 != null && Boolean.parseBoolean(str2) ? 1 : 0));
        PediaCardClogHelper.withParams(pairs).log("Catalog/CardDetail/WebappInited");
    }

    @Override
    public final void onEvent(@NotNull String event) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markEvent(this.scene, this.sessionId, event);
    }

    @Override
    public final void onWebappLoadStart() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markWebappLoadStart(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void setScene(@NotNull String str) {
        // Only marks sent after this call use the new scene.
        this.scene = str;
    }

    @Override
    public final void onFirstFrame() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markFirstFrame(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onModelInitError(@Nullable Integer num) {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markModelInitError(this.scene, new Pair[0], this.sessionId);
        ClogHelperCompanion companion = PediaCardClogHelper.Companion;
        PediaCardClogHelper.withParams(new Pair("errorType", num)).log("Catalog/CardDetail/ModelError");
    }

    @Override
    public final void onPageClose() {
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markPageClose(this.scene, new Pair[0], this.sessionId);
    }

    @Override
    public final void onErrorCode(int i) {
        // The error code goes straight to the helper, with no PediaCardClogHelper event.
        CocosContainerServiceApi.INSTANCE.getCarpHelper().markErrorCode(this.scene, this.sessionId, i);
    }

    @Override
    public final void onShow() {
    }
}
