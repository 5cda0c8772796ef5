/*
 * Routes clicks to one of six actions chosen by kind, with target cast to the type that action
 * needs; a target of the wrong type fails with ClassCastException on click. Kinds 0 and 2 call
 * static handlers on their activities and 1 runs an optional callback. Kind 3 resets and records a
 * feedback state, 4 starts a device search, and any other kind toggles video subtitles.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.common.activity.HighFiveActivity;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.readingpen.databinding.ThinkingMachineUpgradeActivityBinding;
import com.vallenix.android.zebraenglish.thinkingmachine.ThinkingMachineUpgradeActivity;
import com.vallenix.android.zebraenglish.ui.VideoSubtitleView;
import com.vallenix.zebra.live.conan.group.ConanGroupBaseActivity;
import com.tencent.mmkv.MMKV;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.mediaplayer.MediaPlayerServiceApi;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import zchapterdeprecated.wordgame.GameReportActivity;

import zalvolin.view.EmptyViewManager;

public final class DispatchingClickListener implements View.OnClickListener {
   /**
    * Any value outside 0 to 4, negatives included, falls to the subtitle toggle.
    */
   public final int kind;
   public final Object target;

   public DispatchingClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         ConanGroupBaseActivity.onAfterSetupToggleClick((ConanGroupBaseActivity)target, view);
         return;
      case 1:
         EmptyViewManager manager = (EmptyViewManager)target;
         Intrinsics.checkNotNullParameter(manager, "this$0");
         // No callback may be registered for TYPE.NO_SUJECT, in which case the click does nothing.
         Function0 action = (Function0)manager.clickActions.get(EmptyViewManager.TYPE.NO_SUJECT);
         if (action != null) {
            action.invoke();
         }

         return;
      case 2:
         GameReportActivity.handleClick((GameReportActivity)target);
         return;
      case 3:
         int highFiveFlag = HighFiveActivity.stableFlag;
         HighFiveActivity highFiveActivity = (HighFiveActivity)target;
         Intrinsics.checkNotNullParameter(highFiveActivity, "this$0");
         // Items are cleared first, so refresh runs against the emptied list.
         highFiveActivity.items.clear();
         highFiveActivity.refresh();
         String mmkvId = "MMKV_id_high_five";
         Object keyPrefix = "MMKV_key_high_five";
         MMKV mmkv = MMKV.mmkvWithID(mmkvId);
         StringBuilder keyBuilder = new StringBuilder();
         // The flag is stored per user: the key is the prefix followed by the current user id, so
         // user id 42 gives MMKV_key_high_five42, and the value written is false.
         mmkv.encode(keyBuilder.append(keyPrefix).append(AccountServiceApi.INSTANCE.getUserLogic().getUserId()).toString(), false);
         Pair[] params = highFiveActivity.frogParams;
         // A copy of frogParams is passed as the varargs array, so the logger cannot alter the
         // activity's own array.
         FrogLogger.log("/click/FinishFeedbackVideo/interact", Arrays.copyOf(params, params.length));
         return;
      case 4:
         int upgradeFlag = ThinkingMachineUpgradeActivity.stableFlag;
         ThinkingMachineUpgradeActivity upgradeActivity = (ThinkingMachineUpgradeActivity)target;
         Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
         ThinkingMachineUpgradeActivityBinding binding = upgradeActivity.binding;
         if (binding != null) {
            // 8 and 0 are View.GONE and View.VISIBLE: the tip is hidden and the loading view shown
            // before the search starts.
            binding.findDeviceTips.setVisibility(8);
            // binding is read from the field again, so it is rechecked for null after the first
            // view change.
            binding = upgradeActivity.binding;
            if (binding != null) {
                binding.zebraLoading.setVisibility(0);
                upgradeActivity.getViewModel().searchDevices(true);
                return;
            }
         }

         // Reached only when binding is null at either read; this call throws, so the following
         // throw null never runs.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      default:
         VideoPlayFragment fragment = (VideoPlayFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaPlayerServiceApi api = MediaPlayerServiceApi.INSTANCE;
         // toggled first holds the setting from before the click, and onSubtitleToggle receives
         // that old value before it is inverted. For example, subtitles shown (true) passes true
         // to the fragment, then the button gets the off icon and false is stored.
         boolean toggled = api.getMediaPlayStore().isShowSubtitle();
         fragment.onSubtitleToggle(toggled);
         toggled = !toggled;
         ImageView subtitleButton = fragment.getSubtitleButton();
         if (subtitleButton != null) {
            subtitleButton.setImageResource(toggled ? SubtitleDrawables.ic_episode_subtitle_on_new : SubtitleDrawables.ic_episode_subtitle_off_new);
         }

         VideoSubtitleView subtitleView = fragment.getSubtitleView();
         if (subtitleView != null) {
            subtitleView.setShowSubtitle(toggled);
         }

         // The store is written last, after the button and the view, so the next click reads the
         // inverted value.
         api.getMediaPlayStore().setShowSubtitle(toggled);

      }
   }
}
