package unnamed;

/** Animation resource ids: the fades of the remark popup (the platform's). */
public final class AnimIds {
    public static final int fade_in = android.R.anim.fade_in;
    public static final int fade_out = android.R.anim.fade_out;

    private AnimIds() {
    }
}
