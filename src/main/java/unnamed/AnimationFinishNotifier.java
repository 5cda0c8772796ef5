package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Holds what to run when an animation finishes (HideOnAnimationEndListener2 invokes it). */
public final class AnimationFinishNotifier {
    public final Function0<Unit> onFinished;

    public AnimationFinishNotifier(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }
}
