/*
 * Static helpers for a live room and nearby features. The static fields hold the current room's
 * settings, which getRoomParams reads at call time, so they must be set before it runs.
 * openListening routes either to login, a listening page, a tablet screen or the home reading tab,
 * depending on login state and params. computeFileDigest streams a file through HexDigest.
 * parseWithExpiration decodes JSON wrapped with an expiry and returns its data.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.google.gson.reflect.TypeToken;
import com.yuantiku.android.common.data.DataWithExpiration;
import com.zebra.android.ai.oral.DeviceInfoHelper;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.service.account.AccountServiceApi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LiveRoomHelper {
    public static int chatLoop;
    /**
     * Starts at -1 until a room is assigned, and getRoomParams sends whatever value is stored.
     */
    public static int roomId = -1;
    @Nullable
    public static Boolean formal;
    public static boolean isReplay;
    @Nullable
    public static Integer roomBizType;
    @Nullable
    public static Long missionId;

    @NotNull
    public static Pair[] getRoomParams() {
        PairList pairList = new PairList(6);
        IntPairs.add("roomId", roomId, pairList);
        // formal is wrapped directly, so a null value is sent as a pair with a null value rather
        // than left out.
        pairList.add(new Pair<>("formal", formal));
        IntPairs.add("chatLoop", chatLoop, pairList);
        // isReplay picks the roomType text: "replay" when true, "live" otherwise.
        StringPairs.add("roomType", isReplay ? "replay" : "live", pairList);
        LongPairs.add("missionId", missionId, pairList);
        // Device parameters from DeviceInfoHelper follow the room fields in the same collection.
        pairList.addAll(DeviceInfoHelper.getDeviceParams());
        ArrayList pairs = (ArrayList) pairList.list;
        // Copies the collected pairs into a new ArrayList so roomBizType can be added at the end
        // only when it is set. A null roomBizType leaves that key out entirely.
        ArrayList params = CollectionsKt.arrayListOf(pairs.toArray(new Pair[pairs.size()]));
        Integer num = roomBizType;
        if (num != null) {
            params.add(new Pair("roomBizType", Integer.valueOf(num.intValue())));
        }
        return (Pair[]) params.toArray(new Pair[0]);
    }

    public static void openListening(@NotNull HashMap params) {
        // Without a logged-in user, the login screen is launched and nothing else opens.
        if (!AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn()) {
            LoginLauncher.launch(null, 9, 59);
            return;
        }
        String listeningType = (String) params.get("listeningType");
        // A non-empty listeningType opens the listening Flutter page. albumId is parsed with 0 as
        // the default, and page falls back to "/fm/home", so {listeningType: "x"} opens page
        // /fm/home with albumId 0.
        if (listeningType != null && listeningType.length() != 0) {
            int albumId = RecordListenerAdapter.parseIntOrDefault(0, (String) params.get("albumId"));
            String page = (String) params.get("page");
            if (page == null) {
                page = "/fm/home";
            }
            Context context = AppContextProvider.getContext();
            RouteRequest request = Routes.build("/fm/FMFlutterActivity");
            request.withString("page", page);
            request.withString("listeningType", listeningType);
            request.withInteger(Integer.valueOf(albumId), "albumId");
            request.navigate(context);
            return;
        }
        // Without a listeningType, tablets go to the expanded home activity and other devices go
        // to the home page on the READING tab.
        if (DisplayUtils.isPad()) {
            Context context = AppContextProvider.getContext();
            Routes.build("/bizHomeHD/ExpandActivity").navigate(context);
            return;
        }
        DefaultCharset.openHome(null, HomePageTab.READING.ordinal(), null, 0, 0, null, 61);
    }

    @NotNull
    public static final String computeFileDigest(@NotNull File file) throws IOException {
        FileInputStream fileStream = new FileInputStream(file);
        InputStream inputStream = new BufferedInputStream(fileStream, 8192);
        String digestText;
        try {
            byte[] chunk = new byte[1024];
            HexDigest hexDigest = new HexDigest();
            while (true) {
                int read = inputStream.read(chunk);
                if (read < 0) {
                    digestText = hexDigest.toString();
                    break;
                }
                try {
                    MessageDigest messageDigest = hexDigest.digest;
                    // When HexDigest has no MessageDigest, chunks are skipped. An update error is
                    // printed and reading continues with the next chunk.
                    if (messageDigest != null) {
                        messageDigest.update(chunk, 0, read);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // On any failure the stream is closed with the original throwable attached, and then
            // that throwable propagates. On success the stream is closed after the loop.
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(inputStream, t);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
        return digestText;
    }

    /**
     * Decodes json into the TypeToken's type, cast to DataWithExpiration, and returns its data
     * checked against the current time and expireMillis. Blank input or any parse or cast error
     * gives null.
     */
    public static Object parseWithExpiration(String json, long expireMillis, TypeToken typeToken) {
        // The time is taken before parsing, so the expiry check uses the moment the call started.
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = null;
        if (!RecordListenerAdapter.isBlankString(json)) {
            try {
                obj = ((DataWithExpiration) JsonUtil.getGson().fromJson(json, typeToken.getType())).getData(currentTimeMillis, expireMillis, -1);
            } catch (Exception ignored) {
            }
        }
        return obj;
    }
}
