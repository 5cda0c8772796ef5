package unnamed

/** Holds what runs when an animation ends; [AnimatorEndCallbackListener] calls [onEnd]. */
class AnimatorCallbackHolder(@JvmField val onEnd: () -> Unit)
