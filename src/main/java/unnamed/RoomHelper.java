/*
 * Groups AI oral room helpers around mutable static room state. The room fields feed
 * buildRoomParams, showRemark and keyFrom feed the two comment-play analytics events, and the
 * screen helpers derive sorted sides from display metrics or defaults. It also URL-encodes
 * parameter maps, filters quiz questions, computes progression end values, loads the loading image
 * and opens a poem route. As a ValueReader it parses one compact JSON object into RoomInfo.
 * Callers must set the static fields first, because each method reads their current values.
 */
package unnamed;

import android.content.Context;
import android.util.JsonReader;
import android.util.Log;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.Quiz;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.util.image.Pics;
import com.zebra.android.ai.oral.AiOralResourceCacheKt;
import com.zebra.android.ai.oral.DeviceInfoHelper;
import com.zebra.android.ai.oral.data.ClientParams;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RoomHelper implements ValueReader {
   public static final RoomHelper INSTANCE = new RoomHelper();
   @NotNull
   public static final TagLogger logger = new TagLogger<>("StdlibClassFinder");
   /**
    * roomId and keyFrom hold -1 until a caller assigns them; formal, missionId and roomBizType
    * stay null until set.
    */
   public static int roomId = -1;
   @Nullable
   public static Boolean formal = null;
   public static int chatLoop;
   public static boolean isReplay;
   public static int keyFrom = -1;
   @Nullable
   public static ShowRemark showRemark;
   @Nullable
   public static Long missionId;
   @androidx.annotation.Nullable
   public static ResourceCache cache;
   @Nullable
   public static Integer roomBizType;

   @NotNull
   public static Pair[] buildRoomParams() {
      PairList builder = new PairList(6);
      IntPairAdder.putInt("roomId", roomId, builder);
      builder.add(new Pair<>("formal", formal));
      IntPairAdder.putInt("chatLoop", chatLoop, builder);
      PairAdder.putString("roomType", isReplay ? "replay" : "live", builder);
      LongPairAdder.putLong("missionId", missionId, builder);
      builder.addAll(DeviceInfoHelper.getDeviceParams());
      ArrayList collected = (ArrayList) builder.list;
      ArrayList params = ArrayUtils.arrayListOf(collected.toArray(new Pair[collected.size()]));
      Integer bizType = roomBizType;
      if (bizType != null) {
         params.add(new Pair("roomBizType", bizType.intValue()));
      }

      return (Pair[]) params.toArray(new Pair[0]);
   }

   /**
    * URL-encodes each key and value as UTF-8 and joins them as key=value pairs separated by &,
    * then removes the trailing &. Example: {"a b": "x&y", "n": "1"} gives "a+b=x%26y&n=1", in the
    * map's iteration order. An empty map gives ""; an encoding failure logs the error and returns
    * "" instead of a partial string.
    */
   public static final String encodeParameters(Map params) {
      StringBuilder encoded = new StringBuilder();

      for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();

         try {
            encoded.append(URLEncoder.encode(key, "UTF-8")).append('=');
            encoded.append(URLEncoder.encode(value, "UTF-8")).append('&');
         } catch (UnsupportedEncodingException e) {
            Log.e("UrlConnectionUtil", "encodeParameters error", e);
            return "";
         }
      }

      if (encoded.length() > 0) {
         encoded.deleteCharAt(encoded.length() - 1);
      }

      return encoded.toString();
   }

   @NotNull
   public static final ArrayList getContentQuestions(@NotNull QuizProvider provider) {
      List<Quiz> quizzes = provider.getQuizzes();
      ArrayList result = new ArrayList<>();
      for (Quiz quiz : quizzes) {
         List<Question> questions;
         Object filtered;
         if (quiz != null && (questions = quiz.getQuestions()) != null) {
            ArrayList withContent = new ArrayList<>();
            for (Question question : questions) {
               if (question.getContent() != null) {
                  withContent.add(question);
               }
            }
            filtered = withContent;
         } else {
            filtered = EmptyList.INSTANCE;
         }
         result.add(filtered);
      }
      return result;
   }

   /**
    * Sends the enter event with the mission, show and comment ids read from showRemark, each null
    * when showRemark is null, plus keyFrom.
    */
   public static final void reportCommentPlay() {
      ShowRemark remark = showRemark;
      Integer remarkMissionId;
      if (remark != null) {
         remarkMissionId = remark.getMissionId();
      } else {
         remarkMissionId = null;
      }

      Pair missionPair = new Pair("missionid", remarkMissionId);
      remark = showRemark;
      Long showId;
      if (remark != null) {
         showId = remark.getShowId();
      } else {
         showId = null;
      }

      Pair showPair = new Pair("showid", showId);
      remark = showRemark;
      Long commentId;
      if (remark != null) {
         commentId = remark.getId();
      } else {
         commentId = null;
      }

      FrogLogger.logEvent("/event/ReportsBoardVideoCommentPlay/enter", new Pair[]{missionPair, showPair, new Pair("commentid", commentId), new Pair("keyfrom", keyFrom)});
   }

   /**
    * Sends the same three ids as reportCommentPlay, but under the click path and with the caller's
    * playStatus in place of keyFrom.
    */
   public static final void reportCommentPlayStatus(int playStatus) {
      ShowRemark remark = showRemark;
      Integer remarkMissionId;
      if (remark != null) {
         remarkMissionId = remark.getMissionId();
      } else {
         remarkMissionId = null;
      }

      Pair missionPair = new Pair("missionid", remarkMissionId);
      remark = showRemark;
      Long showId;
      if (remark != null) {
         showId = remark.getShowId();
      } else {
         showId = null;
      }

      Pair showPair = new Pair("showid", showId);
      remark = showRemark;
      Long commentId;
      if (remark != null) {
         commentId = remark.getId();
      } else {
         commentId = null;
      }

      Pair[] pairs = new Pair[]{missionPair, showPair, new Pair("commentid", commentId), new Pair("playStatus", playStatus)};
      FrogLogger.logEvent("/click/ReportsBoardVideoCommentPlay/play", pairs);
   }

   /**
    * Returns the first side of getSortedScreenSize, which is never the larger one; the no-argument
    * form passes an empty tag.
    */
   public static final int getSmallerScreenSide(@NotNull String frogFromTag) {
      return ((Number) getSortedScreenSize().getFirst()).intValue();
   }

   public static int getSmallerScreenSide() {
      return getSmallerScreenSide("");
   }

   public static final int getLargerScreenSide(@NotNull String frogFromTag) {
      return ((Number) getSortedScreenSize().getSecond()).intValue();
   }

   public static int getLargerScreenSide() {
      return getLargerScreenSide("");
   }

   /**
    * Reads width and height from live display metrics when the config flag is on, or from
    * ScreenDefaults otherwise, then swaps them so the pair is (smaller, larger). Example: 2340 by
    * 1080 becomes (1080, 2340).
    */
   public static final Pair getSortedScreenSize() {
      int width;
      if (LibCommonConfigManager.getInstance().isGetLatestScreenSize()) {
         width = DisplayHelper.getMetrics().widthPixels;
      } else {
         width = ScreenDefaults.DEFAULT_WIDTH;
      }

      int height;
      if (LibCommonConfigManager.getInstance().isGetLatestScreenSize()) {
         height = DisplayHelper.getMetrics().heightPixels;
      } else {
         height = ScreenDefaults.DEFAULT_HEIGHT;
      }

      int swap;
      if (width > height) {
         swap = height;
         height = width;
         width = swap;
      }

      return new Pair(width, height);
   }

   // Last value of the progression from start towards end with the given step.
   public static final int getProgressionLastElement(int start, int end, int step) {
      // Java % keeps the dividend's sign, so each remainder is shifted into 0..step-1 before the
      // subtraction. Example: start 0, end 10, step 3 gives endMod 1, startMod 0 and diff 1, so 9
      // is returned (from 0, 3, 6, 9). When start is not below end, end comes back unchanged.
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            int endPositive = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int diff = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
            end -= diff < 0 ? diff + step : diff;
         }
      } else {
         // Only a zero step reaches this point; negative steps continue below.
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }
         // Mirrors the positive case with the step negated and the end raised. Example: start 10,
         // end 0, step -3 gives startPositive 1, endMod 0 and diff 1, so 1 is returned (from 10,
         // 7, 4, 1).
         if (start > end) {
            int negatedStep = -step;
            int startMod = start % negatedStep;
            int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
            int endMod = end % negatedStep;
            int diff = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
            end += diff < 0 ? diff + negatedStep : diff;
         }
      }
      return end;
   }

   /**
    * The URL comes from the use case's client params and is null when they are missing. The image
    * loads whenever resolveFile returns a File; when it returns null, the ai_oral_background
    * drawable is set instead.
    */
   public static final void loadLoadingImage(@NotNull ImageView view, @NotNull RoomMetadataUseCase roomMetadataUseCase) {
      ClientParams params = roomMetadataUseCase.getClientParams();
      String url = params != null ? params.getLoadingImgURL() : null;
      File file = AiOralResourceCacheKt.getResourceLookup().resolveFile(url);
      boolean loaded;
      if (file != null) {
         Pics.loadImage(view, file, 0, false, 0, null, null, 62);
         loaded = true;
      } else {
         loaded = false;
      }

      if (!loaded) {
         view.setImageDrawable(view.getRootView().getContext().getResources().getDrawable(Drawables.ai_oral_background));
      }

   }

   public static final void startChineseReadPoem(@Nullable Context context, int missionId, int episodeId, int index) {
      // Opens the poem activity with mission_id, episode_id and index passed as ints, navigating
      // from the given context.
      RouteBuilder route = Router.build("/chneng/ChineseReadPoemActivity");
      RouteParams.withInts(missionId, route, "mission_id", episodeId, "episode_id");
      route.withInt(index, "index");
      route.navigate(context);
   }

   @Override
   public Object read(JsonReader reader, float scale) throws IOException {
      reader.beginObject();
      boolean ofValue = true;
      int jValue = 0;
      int trValue = 0;
      int fcValue = 0;
      int scValue = 0;
      String tValue = null;
      String fValue = null;
      double sValue = 0.0;
      double lhValue = 0.0;
      double lsValue = 0.0;
      double swValue = 0.0;

      while (reader.hasNext()) {
         String name = reader.nextName();
         switch (name) {
            case "f":
               fValue = reader.nextString();
               continue;
            case "j":
               jValue = reader.nextInt();
               continue;
            case "s":
               sValue = reader.nextDouble();
               continue;
            case "t":
               tValue = reader.nextString();
               continue;
            case "fc":
               fcValue = Json.readIntValue(reader);
               continue;
            case "lh":
               lhValue = reader.nextDouble();
               continue;
            case "ls":
               lsValue = reader.nextDouble();
               continue;
            case "of":
               ofValue = reader.nextBoolean();
               continue;
            case "sc":
               scValue = Json.readIntValue(reader);
               continue;
            case "sw":
               swValue = reader.nextDouble();
               continue;
            case "tr":
               trValue = reader.nextInt();
               continue;
            default:
               reader.skipValue();
               continue;
         }
      }

      reader.endObject();
      // The constructor takes the values in the order t, f, s, j, tr, lh, ls, fc, sc, sw, of,
      // which differs from the order the keys are read.
      return new RoomInfo(tValue, fValue, sValue, jValue, trValue, lhValue, lsValue, fcValue, scValue, swValue, ofValue);
   }
}
