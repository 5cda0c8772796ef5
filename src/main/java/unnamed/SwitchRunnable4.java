/*
 * One Runnable that runs one of seven jobs chosen by caseId, each on target cast to the class that
 * job needs. The jobs are: resizing an AdaptTextView's text, a music performer's audio render
 * loop, the popup video's show animation, refreshing a reading-pen Wi-Fi list, loading
 * SentryOptions' lazy fields, a SingleVideoActivity delayed task, and resuming a video item's
 * playback. If target is of another class, the cast throws ClassCastException. caseId and target
 * are fixed at construction, and the jobs share no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer;
import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenWifiListActivity;
import com.vallenix.android.zebraenglish.readingpen.databinding.ActivityReadingPenWifiListBinding;
import com.vallenix.android.zebramusic.instrument.VirtualInstrumentJni;
import com.zebra.android.ui.AdaptTextView;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.Collection;

import dormera.music.performer.MusicPerformerActivity;
import dormera.music.performer.data.MusicPerformEvent;
import dormera.webapp.PopupVideoComponent;
import dormera.webapp.PopupVideoPosition;

public final class SwitchRunnable4 implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 5 have their own cases, and any other value runs the
     * video item branch.
     */
    public final int caseId;
    public final Object target;

    public SwitchRunnable4(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                AdaptTextView.adaptTextSize((AdaptTextView) this.target);
                return;
            case 1:
                MusicPerformerActivity musicPerformerActivity = (MusicPerformerActivity) this.target;
                // This case loops until isRunning turns false, so it keeps whichever thread runs
                // it busy for the whole performance.
                Intrinsics.checkNotNullParameter(musicPerformerActivity, "this$0");
                // Render loop: switch notes for queued events and feed samples to the audio track
                while (musicPerformerActivity.isRunning) {
                    MusicPerformEvent poll = musicPerformerActivity.eventQueue.poll();
                    if (poll != null) {
                        // The previous note is switched off first, so at most one note started
                        // here is sounding at a time. A null bank, preset or MIDI number falls
                        // back to 0.
                        MusicPerformEvent musicPerformEvent = musicPerformerActivity.lastEvent;
                        if (musicPerformEvent != null) {
                            VirtualInstrumentJni virtualInstrumentJni = musicPerformerActivity.virtualInstrument;
                            if (virtualInstrumentJni != null) {
                                Integer bank = musicPerformEvent.getBank();
                                int i6 = 0;
                                int intValue = bank != null ? bank.intValue() : 0;
                                Integer presetNumber = musicPerformEvent.getPresetNumber();
                                int intValue2 = presetNumber != null ? presetNumber.intValue() : 0;
                                Integer midiNumber = musicPerformEvent.getMidiNumber();
                                if (midiNumber != null) {
                                    i6 = midiNumber.intValue();
                                }
                                virtualInstrumentJni.soundFontBankNoteOff(intValue, intValue2, i6);
                            }
                        }
                        VirtualInstrumentJni virtualInstrumentJni2 = musicPerformerActivity.virtualInstrument;
                        if (virtualInstrumentJni2 != null) {
                            // The new note uses the same null-to-0 defaults and the fixed last
                            // argument 0.8.
                            Integer bank2 = poll.getBank();
                            int intValue3 = bank2 != null ? bank2.intValue() : 0;
                            Integer presetNumber2 = poll.getPresetNumber();
                            int intValue4 = presetNumber2 != null ? presetNumber2.intValue() : 0;
                            Integer midiNumber2 = poll.getMidiNumber();
                            int intValue5 = 0;
                            if (midiNumber2 != null) {
                                intValue5 = midiNumber2.intValue();
                            }
                            virtualInstrumentJni2.soundFontBankNoteOn(intValue3, intValue4, intValue5, 0.8f);
                        }
                        // The event is remembered so that the next event can switch its note off.
                        musicPerformerActivity.lastEvent = poll;
                    }
                    if (!musicPerformerActivity.isPaused) {
                        // Each pass renders 16 shorts into a new buffer and writes all 16 to the
                        // audio track. While paused, both steps are skipped, but events are still
                        // taken from the queue.
                        short[] sArr = new short[16];
                        VirtualInstrumentJni virtualInstrumentJni3 = musicPerformerActivity.virtualInstrument;
                        if (virtualInstrumentJni3 != null) {
                            virtualInstrumentJni3.soundFontRenderShort(sArr, 16, 0);
                        }
                        AudioTrack audioTrack = musicPerformerActivity.audioTrack;
                        if (audioTrack != null) {
                            audioTrack.write(sArr, 0, 16);
                        }
                    }
                }
                // The sound font is closed only after the loop has stopped, so this thread's
                // rendering is finished before the close.
                VirtualInstrumentJni virtualInstrumentJni4 = musicPerformerActivity.virtualInstrument;
                if (virtualInstrumentJni4 != null) {
                    virtualInstrumentJni4.closeSoundFont();
                    return;
                }
                return;
            case 2:
                PopupVideoComponent popupVideoComponent = (PopupVideoComponent) this.target;
                Intrinsics.checkNotNullParameter(popupVideoComponent, "this$0");
                // isShowing turns true as soon as the animations are set up, not when they finish.
                popupVideoComponent.isShowing = true;
                AnimatorSet animatorSet = new AnimatorSet();
                ArrayList<Animator> arrayList = new ArrayList<>();
                View view = popupVideoComponent.maskView;
                if (view != null) {
                    // The mask goes from alpha 0 to 0.4 over 200 ms with no delay.
                    ObjectAnimator hideMaskAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.4f);
                    hideMaskAnimator.setDuration(200L);
                    hideMaskAnimator.setStartDelay(0L);
                    arrayList.add(hideMaskAnimator);
                }
                FrameLayout frameLayout = popupVideoComponent.videoContainer;
                if (frameLayout != null) {
                    View view2 = popupVideoComponent.rootView;
                    int width = view2.getWidth();
                    int height = view2.getHeight();
                    PopupVideoPosition popupVideoPosition = popupVideoComponent.position;
                    if (popupVideoPosition == null) {
                        // With no position set, the anchor falls back to 10% of the width and 10%
                        // of the height.
                        popupVideoPosition = new PopupVideoPosition(0.1f, 0.1f);
                    }
                    // Start offset relative to the centre, so the popup grows out of its anchor position
                    float f = (float) width;
                    // For example, a width of 1000 and left 0.1 give 100 - 500 = -400; a height of
                    // 600 and top 0.1 give 60 - 300 = -240. The container then slides from (-400,
                    // -240) back to (0, 0).
                    float left = (f * popupVideoPosition.getLeft()) - (f / 2.0f);
                    float f2 = (float) height;
                    float top = (popupVideoPosition.getTop() * f2) - (f2 / 2.0f);
                    // The start offset is applied before the animators run, so the first frame
                    // already shows the container at the anchor, not at its resting place.
                    frameLayout.setTranslationX(left);
                    frameLayout.setTranslationY(top);
                    ObjectAnimator moveX = ObjectAnimator.ofFloat(frameLayout, "translationX", left, 0.0f);
                    moveX.setDuration(400L);
                    moveX.setStartDelay(0L);
                    ObjectAnimator moveY = ObjectAnimator.ofFloat(frameLayout, "translationY", top, 0.0f);
                    moveY.setDuration(400L);
                    moveY.setStartDelay(0L);
                    // Scale grows from 0.05 wide and 0.08 high to full size over the same 400 ms
                    // as the move.
                    ObjectAnimator zoomX = ObjectAnimator.ofFloat(frameLayout, "scaleX", 0.05f, 1.0f);
                    zoomX.setDuration(400L);
                    zoomX.setStartDelay(0L);
                    ObjectAnimator zoomY = ObjectAnimator.ofFloat(frameLayout, "scaleY", 0.08f, 1.0f);
                    zoomY.setDuration(400L);
                    zoomY.setStartDelay(0L);
                    // Runs from 30 dp converted to pixels down to 0 over 400 ms.
                    // PopupContainerUpdateListener applies each value to the container.
                    ValueAnimator playProgressAnimator = ValueAnimator.ofFloat(DensityUtils.dpToPx(30.0f), 0.0f);
                    playProgressAnimator.setDuration(400L);
                    playProgressAnimator.setStartDelay(0L);
                    playProgressAnimator.addUpdateListener(new PopupContainerUpdateListener(frameLayout));
                    arrayList.addAll((Collection) ListHelper.toList(new ValueAnimator[]{moveX, moveY, zoomX, zoomY, playProgressAnimator}));
                }
                Fragment fragment = popupVideoComponent.videoFragment;
                if (fragment != null) {
                    View view3 = fragment.getView();
                    if (view3 != null) {
                        // The fragment's view is hidden at once and then faded in from 120 ms to
                        // 280 ms, inside the 400 ms zoom.
                        view3.setAlpha(0.0f);
                        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view3, "alpha", 0.0f, 1.0f);
                        fadeInAnimator.setDuration(160L);
                        fadeInAnimator.setStartDelay(120L);
                        arrayList.add(fadeInAnimator);
                    }
                }
                ImageView imageView = popupVideoComponent.closeButton;
                if (imageView != null) {
                    ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.0f, 1.0f);
                    closeAnimator.setDuration(160L);
                    // The close button fades in from 400 ms to 560 ms, after the move and zoom
                    // have finished.
                    closeAnimator.setStartDelay(400L);
                    arrayList.add(closeAnimator);
                }
                // All collected animators start together, and their own start delays stagger them.
                // A missing view simply leaves its animators out of the set.
                animatorSet.playTogether(arrayList);
                animatorSet.addListener(new PopupShowAnimatorListener(popupVideoComponent));
                animatorSet.start();
                return;
            case 3:
                ReadingPenWifiListActivity readingPenWifiListActivity = (ReadingPenWifiListActivity) this.target;
                Intrinsics.checkNotNullParameter(readingPenWifiListActivity, "this$0");
                ActivityReadingPenWifiListBinding binding = readingPenWifiListActivity.binding;
                if (binding == null) {
                    // binding is a late-initialized property, so an unset one throws an
                    // uninitialized-property exception. The following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.ivWifiLoading.clearAnimation();
                ActivityReadingPenWifiListBinding binding2 = readingPenWifiListActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the loading icon stays hidden but keeps its layout
                // space.
                binding2.ivWifiLoading.setVisibility(4);
                // When the pen is ready, the list is shown without a manual-entry row. Otherwise
                // the pen manager's list is shown with a manual-entry row at the end.
                boolean ready = PenStateChecker.isReady(readingPenWifiListActivity.state);
                ReadingPenWifiListActivity.WifiListAdapter adapter = readingPenWifiListActivity.adapter;
                if (ready) {
                    readingPenWifiListActivity.updateInputViews(false, false);
                    Iterable wifiItems;
                    // The ready branch reads either the local list or the pen manager's list, as
                    // useLocalWifiList decides.
                    if (readingPenWifiListActivity.useLocalWifiList()) {
                        wifiItems = (ArrayList) readingPenWifiListActivity.localWifiList.getValue();
                    } else {
                        wifiItems = PenConnectManager.Companion.getInstance().wifiList;
                    }
                    // Drop the manual-entry item from the list
                    ArrayList filteredItems = new ArrayList();
                    for (Object item : wifiItems) {
                        // Items are matched on type alone, so every item with the adapter's manual
                        // type is dropped.
                        if (((WifiItem) item).type != adapter.manualItemType) {
                            filteredItems.add(item);
                        }
                    }
                    // The adapter gets its own list, apart from the source list the items were
                    // read from.
                    adapter.items = new ArrayList(filteredItems);
                    adapter.notifyDataSetChanged();
                } else {
                    ArrayList<WifiItem> wifiList = PenConnectManager.Companion.getInstance().wifiList;
                    Intrinsics.checkNotNullParameter(wifiList, "<set-?>");
                    // Here the adapter holds the manager's own list object, so the manual row
                    // added below also goes into the manager's list.
                    adapter.items = wifiList;
                    WifiItem foundItem = kotlin.collections.CollectionsKt.lastOrNull(wifiList);
                    int manualItemType = adapter.manualItemType;
                    // lastOrNull returns null for an empty list, so an empty list gets only the
                    // manual row. A list that already ends with a manual row is left unchanged,
                    // and notifyDataSetChanged is not called for it.
                    if (foundItem == null || foundItem.type != manualItemType) {
                        WifiItem manualItem = new WifiItem();
                        manualItem.name = "\u624b\u52a8\u8bbe\u7f6eWi-Fi\u7f51\u7edc";
                        manualItem.type = manualItemType;
                        adapter.items.add(manualItem);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            case 4:
                ((SentryOptions) this.target).loadLazyFields();
                return;
            case 5:
                SingleVideoActivity.runDelayedTask((SingleVideoActivity) this.target);
                return;
            default:
                ZebraVideoItemView zebraVideoItemView = (ZebraVideoItemView) this.target;
                Intrinsics.checkNotNullParameter(zebraVideoItemView, "this$0");
                // Any PicbookSoundPlayer sound is stopped first. Playback starts only if a
                // controller exists and is not already playing.
                PicbookSoundPlayer.stop();
                ControlWrapper controlWrapper = zebraVideoItemView.controlWrapper;
                if (controlWrapper != null && !controlWrapper.isPlaying()) {
                    controlWrapper.start();
                    return;
                }
                return;
        }
    }
}
