/*
 * One click listener class serves two unrelated targets, chosen by kind. Kind 0 treats target as a
 * lexile label and argument as its Context. Any other kind passes target and argument to
 * LandscapeReadTextFragment.onReadPagerClick. A label click acts only when the label asks for a
 * dialog and has label info. It then logs a click event with the info's page value and opens
 * LexileDialog with the message and image URL as parameters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.lexile.BaseLexileLabel;
import com.zebra.android.ui.lexile.LexileDialog;
import com.zebra.android.ui.lexile.LexileLabelFrom;
import com.zebra.android.ui.lexile.LexileLabelInfo;

import java.util.Arrays;

import kotlin.Pair;

import zchneng.speech.LandscapeReadTextFragment;

public final class LexileLabelClickListener implements View.OnClickListener {
   /**
    * Only 0 has its own case, so every other value takes the read-pager branch. Target and
    * argument must have the types that branch casts to, or onClick throws.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public LexileLabelClickListener(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void onClick(View view) {
      Object argument = this.argument;
      Object target = this.target;
      switch (this.kind) {
         case 0:
            BaseLexileLabel label = (BaseLexileLabel)target;
            Context context = (Context)argument;
            if (label.getShowDialogWhenOnClick()) {
               LexileLabelInfo info = label.labelInfo;
               if (info != null) {
                  LexileLabelFrom from = info.from;
                  // The page is logged as null when the info has no from value.
                  Integer page = from != null ? Integer.valueOf(from.getValue()) : null;
                  FrogLogUtils.logFrogEvent("/click/PictureBookLexile/tag", new Pair<>("page", page));
                  YtkActivity activity = (YtkActivity)context;
                  String message = info.message;
                  // A null message or image URL becomes an empty string, so the dialog always gets
                  // both parameters.
                  String messageText = message == null ? "" : message;
                  Pair messagePair = new Pair<>("param_message", messageText);
                  String imageUrl = info.imageUrl;
                  String imageUrlText = imageUrl != null ? imageUrl : "";
                  Pair[] dialogParams = {messagePair, new Pair<>("param_image_url", imageUrlText)};
                  DialogExtensions.showDialog(activity, LexileDialog.class, Arrays.copyOf(dialogParams, 2));
               }
            }
            break;
         default:
            LandscapeReadTextFragment.onReadPagerClick((LandscapeReadTextFragment)target, (BaseReadPagerFragment.ReadPagerDelegate)argument);
      }

   }
}
