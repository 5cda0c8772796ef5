/*
 * Adapts a Kotlin callback to ValueConsumer: each accepted value is passed, with the stored
 * callback, to EyeProtectSettingsPresenter$applyCameraPermission$1.onPermissionResult.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect;

import kotlin.jvm.functions.Function1;

import unnamed.ValueConsumer;

public final class ApplyCameraPermissionConsumer implements ValueConsumer {
    public final Function1 callback;

    public ApplyCameraPermissionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        EyeProtectSettingsPresenter$applyCameraPermission$1.onPermissionResult(obj, this.callback);
    }
}
