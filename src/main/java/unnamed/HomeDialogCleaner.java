/*
 * DialogClearer that clears dialogs by delegating to the home dialog helper from
 * HomeSupportServiceApi; it holds no state of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.biz.home.support.HomeSupportServiceApi;

@StabilityInferred(parameters = 1)
public final class HomeDialogCleaner implements DialogClearer {

    @Override
    public final void clearDialogs() {
        HomeSupportServiceApi.INSTANCE.getHomeDialogHelper().clear();
    }
}
