package com.vallenix.android.zebraenglish.picbook.fragment;

/**
 * Whether a picbook answer has reached the server; ProfileOrVoidCallback sets submitted to true when
 * the submit call succeeds. Null until then.
 */
public final class PicbookSubmitState {
    public Boolean submitted;
}
