/*
 * Serves both as a Flutter message handler and as a scroll listener, with kind and target set by
 * its creator. For messages, kind 0 replies with the expand player's current position in a
 * one-item list, and any other kind passes the message to SharedPreferencesAsyncApi.
 * onScrollChange ignores kind: it always treats target as a ThinkingMachineAuthorizeFragment and
 * switches the fragment's back container background by scroll position. So the target must match
 * the type that each callback in use casts it to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.NestedScrollView;

import com.example.biz_expand_player.ExpandPlayerChannel;
import com.vallenix.android.zebraenglish.readingpen.databinding.ThinkingMachineAuthorizeFragmentBinding;
import com.vallenix.android.zebraenglish.thinkingmachine.fragment.ThinkingMachineAuthorizeFragment;
import com.zebra.android.biz.expand.BZExpandPlayer;
import com.zebra.android.biz.expand.BZExpandService;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import java.util.List;

public final class MultiEventListener implements BasicMessageChannel.MessageHandler, NestedScrollView.OnScrollChangeListener {

    public final int kind;

    public final Object target;

    public MultiEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (kind) {
            case 0 -> {
                ExpandPlayerChannel channel = (ExpandPlayerChannel) target;
                Intrinsics.checkNotNullParameter(reply, "reply");
                List list;
                try {
                    channel.getClass();
                    BZExpandService bZExpandService = ExpandServiceHolder.service;
                    // A missing service or player gives a list holding null rather than an error.
                    BZExpandPlayer player = bZExpandService != null ? bZExpandService.getPlayer() : null;
                    list = CommonUtils2.singletonListOf(player != null ? player.getCurrentPosition() : null);
                } catch (Throwable th) {
                    list = FlutterErrorUtils.wrapError(th);
                }
                reply.reply(list);
            }
            default -> SharedPreferencesAsyncApi.Companion.l((SharedPreferencesAsyncApi) target, obj, reply);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i2, int i3, int i4, int i5) {
        ThinkingMachineAuthorizeFragment fragment = (ThinkingMachineAuthorizeFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // i3 is the new vertical scroll offset: at the top, the back container gets bg_006, and
        // anywhere else it gets white.
        if (i3 == 0) {
            ThinkingMachineAuthorizeFragmentBinding thinkingMachineAuthorizeFragmentBinding = fragment.binding;
            if (thinkingMachineAuthorizeFragmentBinding != null) {
                thinkingMachineAuthorizeFragmentBinding.backContainer.setBackgroundResource(AppColors.bg_006);
                return;
            } else {
                // A binding that is not set throws UninitializedPropertyAccessException; the call
                // is not skipped.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ThinkingMachineAuthorizeFragmentBinding thinkingMachineAuthorizeFragmentBinding2 = fragment.binding;
        if (thinkingMachineAuthorizeFragmentBinding2 != null) {
            thinkingMachineAuthorizeFragmentBinding2.backContainer.setBackgroundResource(AppColors.white);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
