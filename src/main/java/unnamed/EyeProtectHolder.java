/*
 * A BaseView that may expose an eye-protect presenter; the getter can return null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;

import org.jetbrains.annotations.Nullable;

public interface EyeProtectHolder extends BaseView {
    @Nullable
    IEyeProtectPresenter getEyeProtectPresenter();
}
