/*
 * Helpers around a flag in a QuestionFragment's arguments that marks an ordinary English quiz
 * entry. markOrdinaryEnglishQuizEntry sets the flag and isOrdinaryEnglishQuizEntry reads it,
 * returning false when there are no arguments. getQuestionWrapperId uses the flag to choose its
 * result. Flagged fragments report the original index of the first question wrapper the delegate
 * returns for their page; other fragments report the page index itself.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionFragmentUtilsKt {
   @Nullable
   public static final Integer getQuestionWrapperId(@NotNull QuestionFragment questionFragment) {
      if (isOrdinaryEnglishQuizEntry(questionFragment)) {
         QuestionFragment.QuestionFragmentDelegate delegate = questionFragment.delegate;
         Integer questionWrapperId = null;
         if (delegate != null) {
            List<QuestionWrapper> questionItems = delegate.getQuestionItems(questionFragment.getIndex());
            if (questionItems != null) {
               QuestionWrapper wrapper = kotlin.collections.CollectionsKt.firstOrNull(questionItems);
               if (wrapper != null) {
                  questionWrapperId = wrapper.originalIndex;
               }
            }
         }

         // Stays null when the delegate, its item list or its first item is missing. The gap is
         // logged under the EnglishQuiz tag with the page index, and null is returned rather than
         // the page index.
         if (questionWrapperId == null) {
            Logger2.LogChannel channel = Logger2.channel;
            channel.setTag("EnglishQuiz");
            channel.debug("Missing question wrapper when reporting page %d", new Object[]{questionFragment.getIndex()});
         }

         return questionWrapperId;
      } else {
         return questionFragment.getIndex();
      }
   }

   public static final boolean isOrdinaryEnglishQuizEntry(@NotNull QuestionFragment questionFragment) {
      Bundle arguments = questionFragment.getArguments();
      return arguments != null && arguments.getBoolean("ordinaryEnglishQuizEntry");
   }

   public static final void markOrdinaryEnglishQuizEntry(@NotNull QuestionFragment questionFragment) {
      Bundle arguments = questionFragment.getArguments();
      if (arguments == null) {
         // A fragment without arguments gets a fresh Bundle, so marking never fails on a missing
         // bundle.
         arguments = new Bundle();
      }

      arguments.putBoolean("ordinaryEnglishQuizEntry", true);
      // setArguments runs even when the bundle already existed, which is what attaches a newly
      // created one.
      questionFragment.setArguments(arguments);
   }

   /**
    * The page after this one, which the quiz moves to once the page is finished; null while the
    * page has no delegate.
    */
   @Nullable
   public static final Integer nextQuestionIndex(@NotNull QuestionFragment questionFragment) {
      return questionFragment.delegate == null ? null : questionFragment.getIndex() + 1;
   }
}
