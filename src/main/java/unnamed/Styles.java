package unnamed;

import com.vallenix.android.zebraenglish.R;

/** The dialog themes pages pick by name. */
public final class Styles {
    public static final int FullScreenDialog_Theme_Dim70 = R.style.FullScreenDialog_Theme_Dim70;
    public static final int YtkFDialog_Theme_Dialog = R.style.YtkFDialog_Theme_Dialog;

    private Styles() {
    }
}
