/*
 * One object stands in for four callback interfaces, and each method casts target to the type it
 * needs, so an instance works only through the interface that matches its target. attachCompleter
 * chooses by kind: 0 passes an AtomicReference target to BufferCopiedEncodedData, and any other
 * value passes a DeferrableSurface target to DeferrableSurface. onMessage wraps the reply and has
 * RecordEngine take a photo with the plugin's target and options, answering through a
 * TakePhotoCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.vallenix.android.livecast.activity.OldLiveReportActivity;
import com.vallenix.engine.sdk.api.RecordEngine;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackAdapter2 implements CallbackToFutureAdapter.Resolver, AnimationHelper.OnAnimationEndListener,
		Interpolator, BasicMessageChannel.MessageHandler {
	public final int kind;
	public final Object target;

	public MultiCallbackAdapter2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (this.kind) {
			case 0:
				return BufferCopiedEncodedData.a((AtomicReference) this.target, completer);
			default:
				return DeferrableSurface.b((DeferrableSurface) this.target, completer);
		}
	}

	@Override
	public float getInterpolation(float f) {
		return Transition.d((String) this.target, f);
	}

	@Override
	public void onAnimationEnd() {
		OldLiveReportActivity.onReportAnimationEnd((OldLiveReportActivity) this.target);
	}

	@Override
	public void onMessage(Object message, BasicMessageChannel.Reply reply) {
		// A null reply fails here, before any photo is requested.
		Intrinsics.checkNotNullParameter(reply, "reply");
		ReplyWrapper replyWrapper = new ReplyWrapper(reply);
		TakePhotoPlugin plugin = (TakePhotoPlugin) this.target;
		RecordEngine.takePhoto(plugin.photoTarget, plugin.photoOptions, new TakePhotoCallback(replyWrapper, plugin));
	}
}
