/*
 * One observer class serves three call sites, selected by caseId. Case 0 drives a loading
 * indicator from player state, case 1 copies future missions into a view model, and any other id
 * rebuilds the music player album list from the category list. The target is cast to the owner
 * type its case expects, so the id and target given to the constructor must agree; a mismatch
 * throws ClassCastException at the first change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.lesson.data.MissionData;
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMAlbum;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMAlbumCategoryList;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMCategory;
import com.vallenix.android.zebraenglish.musicplayer2.viewmodel.FMManager;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.VideoLogger;

import java.util.ArrayList;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged; any value other than 0 and 1 falls into the album-list
     * branch.
     */
    public final int caseId;
    public final Object target;

    public LiveDataObserver(Object object, int caseId) {
        this.caseId = caseId;
        this.target = object;
    }

    @Override
    public final void onChanged(Object t2) {
        Object object = this.target;
        switch (this.caseId) {
            case 0: {
                State state = (State) t2;
                CustomLoadingViewFeature this$0 = (CustomLoadingViewFeature) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                // Every state change is logged before the loading view is touched.
                VideoLogger.log("CustomLoadingViewFeature", "onStateChanged state=" + state);
                switch (state) {
                    // Buffering makes the loading view visible (0 is VISIBLE); playing, paused and
                    // stopped hide it; any other state leaves it as it is.
                    case BUFFERING: {
                        VideoLogger.log("CustomLoadingViewFeature", "showLoading");
                        this$0.loadingView.setVisibility(0);
                        break;
                    }
                    case PLAYING: 
                    case PAUSE: 
                    case STOPPED: {
                        this$0.hideLoading();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return;
            }
            case 1: {
                MissionData missionData = (MissionData)t2;
                ViewModelHolder this$0 = (ViewModelHolder)object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Null mission data writes null into the future missions value, clearing it rather
                // than keeping the old list.
                IViewModel.DefaultImpls.updateValue(this$0.host.getFutureMissionsData(), missionData != null ? missionData.getFutureMissions() : null);
                return;
            }
            default: {
                FMAlbumCategoryList fMAlbumCategoryList = (FMAlbumCategoryList) t2;
                NewMusicPlayerActivity this$0 = (NewMusicPlayerActivity) object;
                // The delivered value is not used; the current category list is read again from
                // the manager for the activity's subject.
                FMAlbumCategoryList value = (FMAlbumCategoryList) FMManager.getCategoryList(this$0.subject).getValue();
                LogHelper.INSTANCE.forTag(BizTag.ZebraFM).log("categoryListWrapper liveData change, subject: %s", this$0.subject);
                if (value != null && value.getFmCategoryVOs() != null) {
                    ArrayList<NewMusicPlayerActivity.AlbumItem> albumItems = this$0.albumItems;
                    // The shared list is cleared before refilling, so repeated changes never
                    // append duplicates. Albums are flattened category by category: for example,
                    // categories with 2 and 3 albums give 5 items, each tagged with its category
                    // name.
                    albumItems.clear();
                    // Running total of song counts across all albums, used to tell apart albums
                    // that exist but hold no songs.
                    int n2 = 0;
                    for (FMCategory category : value.getFmCategoryVOs()) {
                        for (FMAlbum album : category.getAlbums()) {
                            n2 += album.getSongCount();
                            albumItems.add(new NewMusicPlayerActivity.AlbumItem(album, category.getName()));
                        }
                    }
                    LogHelper.INSTANCE.forTag(BizTag.ZebraFM).log("playAlbumWhenPageEnter : called, autoPlayWhenEnter : " + this$0.autoPlayWhenEnter + " autoPlayRunnableScheduled : " + this$0.autoPlayRunnableScheduled, new Object[0]);
                    // With auto play on, the first change posts the auto play runnable 500 ms
                    // later and sets the flag. While the flag stays set, a later change cancels
                    // any pending post and runs the runnable at once.
                    if (this$0.autoPlayWhenEnter) {
                        if (this$0.autoPlayRunnableScheduled) {
                            this$0.handler.removeCallbacks(this$0.autoPlayRunnable);
                            this$0.autoPlayRunnable.run();
                        } else {
                            this$0.handler.postDelayed(this$0.autoPlayRunnable, 500L);
                            this$0.autoPlayRunnableScheduled = true;
                        }
                    }
                    // The empty view shows when there are no albums or when the albums hold zero
                    // songs in total, for example three albums with 0 songs each; otherwise it is
                    // hidden.
                    if (albumItems.isEmpty()) {
                        this$0.showEmptyView(true);
                    } else if (n2 == 0) {
                        this$0.showEmptyView(true);
                    } else {
                        this$0.showEmptyView(false);
                    }
                    // The adapter is refreshed after the list is rebuilt, whether or not the empty
                    // view shows.
                    this$0.adapter.notifyDataSetChanged();
                } else {
                    // A missing list or missing categories shows the empty view and leaves the
                    // album items and the adapter untouched.
                    this$0.showEmptyView(true);
                }
                return;
            }
        }
    }
}
