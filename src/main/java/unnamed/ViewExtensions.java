/*
 * Sends a view's clicks to an EyeProtectClickListener built from the main coroutine dispatcher,
 * the presenter and a scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.zebra.service.eye.protect.EyeProtectClickListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ViewExtensions {
   public static void bindEyeProtectClick(View view, IEyeProtectPresenter presenter, EyeProtectScope scope) {
      MainCoroutineDispatcher main = Dispatchers.getMain();
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(main, "context");
      // A View holds a single click listener, so any listener set earlier is replaced.
      view.setOnClickListener(new EyeProtectClickListener(main, presenter, scope));
   }
}
