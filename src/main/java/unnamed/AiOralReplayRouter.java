/*
 * Opens an AI oral replay screen through the router by choosing one of two activity paths from
 * roomVersion, then packing the room list, start position, mission id and display options into the
 * postcard before navigating. The flag bits 16, 32 and 128 replace context, needStarPop and formal
 * with AppContext.get(), false and null before any of them is read. A non-empty params map is
 * turned into a Bundle and attached under agentReplayInfoQueryParams.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.vallenix.engine.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class AiOralReplayRouter {
   public static void startAiOralReplay(List roomIdList, int startIndex, long aiOralMissionId, Context context, boolean needStarPop, boolean isMonitor, Boolean formal, String roomVersion, Map params, int flags) {
      if ((flags & 16) != 0) {
         context = AppContext.get();
      }
      if ((flags & 32) != 0) {
         needStarPop = false;
      }
      if ((flags & 128) != 0) {
         formal = null;
      }
      // A roomVersion containing "v2", as StringUtils.contains judges it, routes to the agent
      // replay activity; any other value routes to the plain replay activity.
      PostcardWrapper route = Router.build(StringUtils.contains(roomVersion, "v2", true) ? "/bizAiOralApi/AiOralAgentReplayActivity"
            : "/bizAiOralApi/AiOralReplayActivity");
      // The list is copied into an ArrayList because withIntegerArrayList takes an ArrayList.
      ArrayList roomIds = new ArrayList<>((Collection) roomIdList);
      Postcard postcard = route.postcard;
      postcard.withIntegerArrayList("roomIds", roomIds);
      route.putInt(startIndex, "startIndex");
      route.putString("webUrl", "");
      route.putLong(aiOralMissionId, "aiOralMissionId");
      route.putBoolean("forceOriginalReplay", needStarPop);
      route.putBoolean("isMonitor", isMonitor);
      route.putBoolean("disableReplayFullStudentAudioForAdmin", false);
      // formal and roomVersion are put only when non-null, so the target activity finds the keys
      // absent rather than set.
      if (formal != null) {
         route.putBoolean("formal", formal);
      }

      if (roomVersion != null) {
         route.putString("roomVersion", roomVersion);
      }

      // Each entry becomes a Pair for bundleOf, so every value must be of a type that bundleOf
      // accepts.
      if (!params.isEmpty()) {
         ArrayList<Pair<Object, Object>> pairsArray = new ArrayList<>(params.size());
         for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            pairsArray.add(new Pair<>(entry.getKey(), entry.getValue()));
         }

         Pair[] pairs = pairsArray.toArray(new Pair[0]);
         Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
         if (bundle != null) {
            postcard.withBundle("agentReplayInfoQueryParams", bundle);
         }
      }

      route.navigate(context);
   }
}
