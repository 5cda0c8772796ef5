package unnamed;

/** Ids of the animations that screens load by name. */
public final class AnimationIds {
    public static final int fade_in = android.R.anim.fade_in;
    public static final int fade_out = android.R.anim.fade_out;
}
