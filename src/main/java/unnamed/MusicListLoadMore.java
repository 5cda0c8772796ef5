/*
 * One object serves two callbacks, and each casts target differently: a load-more event treats it
 * as a ZebraMusicListView, and attachCompleter treats it as an AudioSource. Each instance
 * therefore works only for the role that matches its target's type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicListView;

public final class MusicListLoadMore implements CallbackToFutureAdapter.Resolver, OnLoadMoreListener {
    public final Object target;

    public MusicListLoadMore(Object obj) {
        this.target = obj;
    }

    // Load-more callback of the music list.
    @Override
    public void a() {
        int stability = ZebraMusicListView.stability;
        ZebraMusicListView listView = (ZebraMusicListView) this.target;
        Intrinsics.checkNotNullParameter(listView, "this$0");
        listView.loadMore();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the completer on and returns whatever AudioSource.a yields.
        return AudioSource.a((AudioSource) this.target, completer);
    }
}
