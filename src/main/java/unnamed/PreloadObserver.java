/*
 * Waits on a preload state LiveData for a successful download. It then runs the callback once and
 * detaches itself from the "capsule" container's preload LiveData; other states are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.cocos.container.PreloadState;
import com.vallenix.android.cocos.container.api.CocosContainerServiceApi;

import kotlin.jvm.functions.Function0;

public final class PreloadObserver implements Observer {

    public final Function0<Unit> onPreloaded;

    public PreloadObserver(Function0<Unit> onPreloaded) {
        this.onPreloaded = onPreloaded;
    }

    @Override
    public final void onChanged(Object obj) {
        PreloadState preloadState = (PreloadState) obj;
        Intrinsics.checkNotNullParameter(preloadState, "state");
        if (preloadState.isDownloadSuccess()) {
            // The callback runs before removal, so if it throws, the observer stays registered.
            this.onPreloaded.invoke();
            CocosContainerServiceApi.INSTANCE.getInstance("capsule").getPreloadStateLiveData().removeObserver(this);
        }
    }
}
