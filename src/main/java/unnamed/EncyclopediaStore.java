/*
 * Keeps encyclopedia data on the device, building each key from a fixed prefix, the ids passed in
 * and the current user's id, so the same ids under another user map to a different key. Most
 * values go to the "encyclopedia_store" storage from ZStorage.getStorage. Course use time goes
 * through ZStorage.getUserStorage, and trial course info goes to the web app local storage
 * instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.model.PediaCourseTime;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppServiceApi;

import java.net.URLDecoder;
import java.util.LinkedHashMap;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class EncyclopediaStore implements CourseStore {
    @NotNull
    public static final EncyclopediaStore INSTANCE = new EncyclopediaStore();

    @NotNull
    public static String getCourseIdList(long listId) {
        LinkedHashMap instances = ZStorage.instances;
        KeyValueStorage storage = ZStorage.getStorage("encyclopedia_store", null);
        String key = "encyclopedia_courseId_list_" + listId + "_" + AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        String result = "";
        String stored = storage.get(key, "");
        try {
            String decoded = URLDecoder.decode(stored, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
            result = decoded;
        } catch (Throwable e) {
            Throwable failure = ((Result.Failure) kotlin.ResultKt.createFailure(e)).exception;
            if (failure != null) {
                LogHelper.getLogger(LogHelper.INSTANCE, BizTag.Encyclopedia, null, 6).error(failure, "encode str from ZStorage failed");
            }
        }
        return result;
    }

    @NotNull
    public static String getEpisode(long courseId, long episodeId) {
        LinkedHashMap instances = ZStorage.instances;
        return ZStorage.getStorage("encyclopedia_store", null)
                .get("encyclopedia_episode_" + courseId + "_" + episodeId + "_"
                + AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "");
    }

    public static void saveTrialCourseInfo(long courseId, long lessonId, @NotNull String info) {
        WebAppServiceApi.INSTANCE.getWebAppLocalStorage()
                .setItem("encyclopedia_trialPage_getCourseInfo_" + courseId + '_' + lessonId + '_' + AccountServiceApi.INSTANCE.getUserLogic().getUserId(), info);
    }

    public static void saveEpisode(long courseId, long episodeId, @NotNull String episode) {
        LinkedHashMap instances = ZStorage.instances;
        ZStorage.getStorage("encyclopedia_store", null)
                .put("encyclopedia_episode_" + courseId + "_" + episodeId + "_" + AccountServiceApi.INSTANCE.getUserLogic().getUserId(),
                episode);
    }

    public static void saveCourseUseTime(@NotNull PediaCourseTime time) {
        LinkedHashMap instances = ZStorage.instances;
        ZStorage.getUserStorage(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "encyclopedia_store")
                .putObject("encyclopedia_course_use_time", time);
    }

    @Override
    public final void clear() {
        LinkedHashMap instances = ZStorage.instances;
        ZStorage.getStorage("encyclopedia_store", null).clear();
    }

    @Override
    @Nullable
    public final PediaCourseTime getCourseUseTime() {
        LinkedHashMap instances = ZStorage.instances;
        return ZStorage.getUserStorage(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "encyclopedia_store").getObject(PediaCourseTime.class, "encyclopedia_course_use_time");
    }
}
