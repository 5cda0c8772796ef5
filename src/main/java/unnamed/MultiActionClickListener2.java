/*
 * A shared click listener whose kind field picks one of nine actions on a single target object.
 * The actions are: cancel a dialog, lock a choice-answer page, re-click a live card, log and open
 * the card share dialog, dismiss a purchase dialog, forward to the roll-call raise-hand handler,
 * close a video, log and open a fixed instruction page, or finish an activity. The constructor
 * takes target first and kind second. The target must be of the type the chosen case casts to, or
 * onClick throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.conan.group.rollcall.RollCallRaiseHandPopupView;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import zalvolin.dialog.PromotePurchaseDialog;

import galrinia.chn.choiceanswer.ChnChoiceAnswerFragment;

public final class MultiActionClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MultiActionClickListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onClick(View view) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            Dialog dialog = (Dialog)target;
            dialog.cancel();
            break;
         case 1:
            ChnChoiceAnswerFragment choiceFragment = (ChnChoiceAnswerFragment)target;
            // The selected index is read before the delegate call and setChoiceEnabled(false) run,
            // then written back afterward through restoreSelection.
            int selectedIndex = choiceFragment.getSelectedIndex();
            QuestionFragment.QuestionFragmentDelegate delegate = choiceFragment.delegate;
            if (delegate != null) {
               // Marks this fragment's page with both flags true. The call is skipped when no
               // delegate is attached, but disabling and restoring still run.
               delegate.setPageState(choiceFragment.index, true, true);
            }

            choiceFragment.setChoiceEnabled(false);
            choiceFragment.restoreSelection(selectedIndex);
            break;
         case 2:
            LiveCardItemView cardItemView = (LiveCardItemView)target;
            // The click source is set before callOnClick, so the value is in place when the card's
            // click listener runs.
            cardItemView.clickSource = "picture";
            cardItemView.callOnClick();
            break;
         case 3:
            PediaHandbookDetailFragment detailFragment = (PediaHandbookDetailFragment)target;
            EncyclopediaCard card = detailFragment.card;
            // Card id and card set id are logged as null when the fragment has no card; isLow is
            // logged as 1 or 0.
            Long cardId = card != null ? Long.valueOf(card.getId()) : null;
            Pair cardIdPair = new Pair<>("cardid", cardId);
            EncyclopediaCard currentCard = detailFragment.card;
            Long cardSetId = currentCard != null ? Long.valueOf(currentCard.getCardSetId()) : null;
            Pair[] sharePairs = new Pair[3];
            sharePairs[0] = cardIdPair;
            sharePairs[1] = new Pair<>("cardsetid", cardSetId);
            Integer isLow = detailFragment.isLow ? 1 : 0;
            sharePairs[2] = new Pair<>("islow", isLow);
            FrogLogUtils.logFrogEvent("/click/PediaCardsetDetail/share", sharePairs);
            Bundle arguments = detailFragment.getArguments();
            String tag = CardDetailShareDialog.class.getSimpleName();
            FragmentManager fragmentManager = detailFragment.getParentFragmentManager();
            // The share dialog receives the fragment's own arguments bundle, uses the class simple
            // name as its tag and is shown through the parent fragment manager.
            DialogUtils.showDialog(fragmentManager, CardDetailShareDialog.class, detailFragment, tag, false, arguments, null);
            break;
         case 4:
            DialogFragment purchaseDialog = (PromotePurchaseDialog)target;
            purchaseDialog.dismiss();
            break;
         case 5:
            RollCallRaiseHandPopupView.onRaiseHandClick(view, (Function0)target);
            break;
         case 6:
            SingleVideoActivityWithFeaturesVideo videoActivity = (SingleVideoActivityWithFeaturesVideo)target;
            videoActivity.closeVideo();
            break;
         case 7:
            Pair[] projectionPairs = new Pair[1];
            // The event records project mode 2 before the router opens the fixed instruction URL.
            Integer projectMode = 2;
            projectionPairs[0] = new Pair<>("projectmode", projectMode);
            FrogLogUtils.logFrogEvent("/click/SearchTV/instructionButton", projectionPairs);
            ZebraActivityRouter router = ZebraActivityRouter.INSTANCE;
            router.openUrl("http://web.example/ape-web-page/10013");
            break;
         // Any kind above 7, or a negative kind, finishes the target as a YtkActivity.
         default:
            YtkActivity activity = (YtkActivity)target;
            activity.finish();
      }

   }
}
