/*
 * Routes Handler messages by the variant chosen at construction. Variant 0 treats the target as a
 * poem next-sentence fragment: on message 5, if the user has not interacted and the fragment is
 * not finished, it places and animates a tip hand over the option matching the answer. Variant 1
 * forwards every message to the read-dialog fragment. Any other variant treats the target as a
 * ScrollTipHand, which it shows and animates on message 1. Every path returns true, so the message
 * counts as handled even when its what value is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.ui.ScrollTipHand;

import java.util.ArrayList;

import galrinia.chn.readpicchoose.ChnPoemListenChooseNextSentenceFragment;
import galrinia.chn.readpicchoose.ChnReadWrapper;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

public final class MessageDispatcher implements Handler.Callback {
    public final int variant;
    public final Object target;

    public MessageDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Stays 0 when no option matches or the option list is null, so the first child is used.
        int index = 0;
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                ChnPoemListenChooseNextSentenceFragment fragment = (ChnPoemListenChooseNextSentenceFragment) target;
                if (message.what == 5) {
                    zd4<Object> property = ChnPoemListenChooseNextSentenceFragment.$$delegatedProperties[0];
                    if (!(Boolean) fragment.hasInteracted$delegate.getValue(fragment, property) && !fragment.isFinished()) {
                        ArrayList optionWrappers = fragment.optionWrappers;
                        if (optionWrappers != null) {
                            // last option whose text matches the answer
                            int position = 0;
                            for (Object item : optionWrappers) {
                                int next = position + 1;
                                String optionText = null;
                                ChnReadWrapper wrapper = (ChnReadWrapper) item;
                                if (wrapper != null) {
                                    optionText = wrapper.getOptionText();
                                }
                                // A null wrapper compares as null text. Each match overwrites
                                // index, so options A, B, A with answer A leave index 2.
                                if (Intrinsics.areEqual(optionText, (String) fragment.answerText.getValue())) {
                                    index = position;
                                }
                                position = next;
                            }
                        }
                        // getChildAt returns null when the list has fewer laid-out children than
                        // index. In that case no placement is posted.
                        View childAt = fragment.findView(fragment, ViewIds.recyclerView, RecyclerView.class).getChildAt(index);
                        if (childAt != null) {
                            childAt.post(new TipHandPlacer(fragment, childAt));
                        }
                        ImageView handImage = fragment.findView(fragment, ViewIds.image_hand, ImageView.class);
                        // The hand animation starts whether or not a child was found to place it
                        // over.
                        TipHandAnimations.animateTipHand(handImage);
                    }
                }
                return true;
            }
            case 1:
                ReadDialogQuestionInnerFragmentV2.onHandlerMessage((ReadDialogQuestionInnerFragmentV2) target, message);
                return true;
            default: {
                ScrollTipHand hand = (ScrollTipHand) target;
                if (message.what == 1) {
                    // 0 is View.VISIBLE. The hand is made visible before any animation starts.
                    hand.setVisibility(0);
                    // Scales from 1.24 to 1.0 on both axes around a pivot at relative (1.0, 0.0),
                    // the view's top-right corner. The 1s mean Animation.RELATIVE_TO_SELF. It
                    // waits 300 ms and then runs for 300 ms.
                    Animation scaleAnimation = new ScaleAnimation(1.24F, 1.0F, 1.24F, 1.0F, 1, 1.0F, 1, 0.0F);
                    scaleAnimation.setStartOffset(300L);
                    scaleAnimation.setDuration(300L);
                    // Slides left by 1.3 times the view's own width over 500 ms after a 200 ms
                    // offset. fillAfter keeps the hand at the end position once the slide
                    // finishes.
                    TranslateAnimation slideAnimation = new TranslateAnimation(1, 0.0F, 1, -1.3F, 1, 0.0F, 1, 0.0F);
                    slideAnimation.setStartOffset(200L);
                    slideAnimation.setDuration(500L);
                    slideAnimation.setFillAfter(true);
                    slideAnimation.setAnimationListener(new TipHandSlideListener(hand));
                    // the slide starts once the scale animation ends
                    scaleAnimation.setAnimationListener(new TipHandScaleListener(hand, slideAnimation));
                    View handView = hand.handView;
                    if (handView != null) {
                        handView.startAnimation(scaleAnimation);
                    }
                }
                return true;
            }
        }
    }
}
