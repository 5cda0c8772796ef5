/*
 * Handles native routes that match ChnEssayRoutes.CAMERA_PATTERNS. It reads missionId and
 * episodeId from the query, logs them, prepares ChnEssayModule, then navigates to the essay camera
 * activity with both ids attached. The logger channel is tagged once in the constructor and reused
 * on every route call.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChnEssayCameraRouter implements NativeRouteHandler {
    @NotNull
    public final Logger2.LogChannel logger;

    @NotNull
    public final String[] nativePatterns;

    public ChnEssayCameraRouter() {
        Logger2.LogChannel channel = Logger2.CHANNEL;
        channel.tag("ChnEssayCameraNativeRouterHandler");
        this.logger = channel;
        this.nativePatterns = ChnEssayRoutes.CAMERA_PATTERNS;
    }

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return this.nativePatterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> query, @Nullable Object callbackSet) {
        int missionId;
        int episodeId;
        // The cast means query must be a HashMap at runtime; any other Map type makes route throw
        // ClassCastException.
        HashMap<String, String> hashMap = (HashMap<String, String>) query;

        // Both ids are parsed with -1 passed as the default value.
        missionId = RecordListenerAdapter.parseIntOrDefault(-1, hashMap.get("missionId"));
        episodeId = RecordListenerAdapter.parseIntOrDefault(-1, hashMap.get("episodeId"));

        String message = StringOutline.concat(missionId, episodeId, "start writing missionId: ", ", episodeId: ");
        this.logger.log(message, new Object[0]);
        // Called before the postcard is built, so the module is prepared before the camera
        // activity starts.
        ChnEssayModule.prepare();

        Context appContext = AppContextHolder.getContext();
        PostcardWrapper postcard = Router.build("/chnChapter/ChnEssayShowCameraActivity");
        PlayerEventHelpers.logTwoEvents(missionId, postcard,
                 "mission_id", episodeId, "episode_id");

        postcard.navigate(appContext);
        // Returns true on every call once navigate returns.
        return true;
    }
}
