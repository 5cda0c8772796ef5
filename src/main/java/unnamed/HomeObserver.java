/*
 * Serves as one androidx Observer for three unrelated screens. It picks the handler by the kind
 * passed to the constructor and casts both the stored target and the incoming value to what that
 * handler expects. Kind 0 refreshes today's exam card, kind 1 fills the home header according to
 * the login state, and any other kind applies a pending playback speed once the player is ready. A
 * mismatched target or value type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.unitexam.data.UnitExamInfo;
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdHeaderBinding;
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayExamCardViewHolder;
import com.zebra.imageloader.transform.RoundAvatarCrop;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.speed.SpeedFeature;
import com.zebra.video.player.videoview.VideoViewDelegate;

public final class HomeObserver implements Observer {
    public final Object target;
    public final int kind;

    public HomeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                UnitExamInfo unitExamInfo = (UnitExamInfo) value;
                HDTodayExamCardViewHolder holder = (HDTodayExamCardViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(unitExamInfo, "it");
                UnitExamInfo currentExamInfo = holder.examInfo;
                // Updates for other exams are ignored: the card refreshes only when it already
                // holds exam info whose id equals the incoming one, and nothing happens while its
                // examInfo is null.
                if (currentExamInfo != null) {
                    if (currentExamInfo.getExamId() == unitExamInfo.getExamId()) {
                        holder.refresh();
                    }
                    return;
                }
                return;
            case 1:
                boolean booleanValue = ((Boolean) value).booleanValue();
                HomeHDHeaderFragment headerFragment = (HomeHDHeaderFragment) target;
                Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                // A false value shows the bundled default avatar and a fixed placeholder name;
                // true loads the avatar and name from the account profile.
                if (!booleanValue) {
                    ImageRequest<Drawable> request = com.bumptech.glide.a.h(headerFragment.requireActivity())
                            .s(DrawableIds.my_banma_photo)
                            .apply(RequestOptions.P(new RoundAvatarCrop(0, 3)));
                    FragmentHomeHdHeaderBinding avatarBinding = headerFragment.binding;
                    // binding is read fresh before each use, and a null value throws
                    // UninitializedPropertyAccessException, so this observer must only fire while
                    // the fragment's view binding is set.
                    if (avatarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(avatarBinding.ivAvatar);
                    FragmentHomeHdHeaderBinding nameBinding = headerFragment.binding;
                    if (nameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nameBinding.tvName.setText("未登录");
                    return;
                }
                int[] avatarSizes = AvatarUtils.sizes;
                FragmentHomeHdHeaderBinding binding = headerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivAvatar = binding.ivAvatar;
                Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
                AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                AvatarUtils.loadAvatar(ivAvatar, accountServiceApi.getUserLogic().getProfile(), 52, 0);
                FragmentHomeHdHeaderBinding loggedInBinding = headerFragment.binding;
                if (loggedInBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loggedInBinding.tvName.setText(accountServiceApi.getUserLogic().getName());
                return;
            default:
                State state = (State) value;
                SpeedFeature speedFeature = (SpeedFeature) target;
                Intrinsics.checkNotNullParameter(speedFeature, "this$0");
                Intrinsics.checkNotNullParameter(state, "it");
                // The speed is applied only on the READY state and only if it appears in
                // supportedSpeeds; otherwise pendingSpeed is kept for a later state change.
                if (state == State.READY && speedFeature.supportedSpeeds != null
                        && kotlin.collections.ArraysKt.contains(speedFeature.supportedSpeeds, speedFeature.pendingSpeed)) {
                    VideoViewDelegate videoViewDelegate = speedFeature.videoDelegate;
                    if (videoViewDelegate != null) {
                        // pendingSpeed is held in hundredths, so 150 becomes a play rate of 1.5f.
                        // Resetting it to -1 afterwards stops later READY states from applying the
                        // same value again, unless supportedSpeeds contains -1.
                        videoViewDelegate.getPlayerController().setPlayRate(speedFeature.pendingSpeed / 100.0f);
                        speedFeature.pendingSpeed = -1;
                        return;
                    }
                    // A null videoDelegate here throws UninitializedPropertyAccessException rather
                    // than silently skipping the speed change.
                    Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                    throw null;
                }
                return;
        }
    }
}
