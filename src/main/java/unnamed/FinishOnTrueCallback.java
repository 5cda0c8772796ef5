/*
 * Kotlin callback that takes a Boolean and finishes the activity reached through the exit
 * listener's this$0 field when the value is true.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.zebraenglish.episode.activity.BasePlayReportActivity$ExitClickListener;

import kotlin.jvm.functions.Function1;

public final class FinishOnTrueCallback implements Function1 {
   public final BasePlayReportActivity$ExitClickListener holder;

   public FinishOnTrueCallback(BasePlayReportActivity$ExitClickListener holder) {
      this.holder = holder;
   }

   public final Object invoke(Object obj) {
      Boolean confirmed = (Boolean)obj;
      BasePlayReportActivity$ExitClickListener listener = this.holder;
      // Boolean.TRUE.equals makes a null or false argument do nothing instead of unboxing and
      // failing; Unit is returned either way.
      if (Boolean.TRUE.equals(confirmed)) {
         listener.this$0.finish();
      }

      return Unit.INSTANCE;
   }
}
