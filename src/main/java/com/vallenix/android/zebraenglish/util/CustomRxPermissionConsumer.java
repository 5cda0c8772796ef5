/*
 * Adapts a stored Function1 to an Rx Consumer: each emitted item is handed, with that function, to
 * AudioPermissionUtils$checkRecordPermissionWithCustomRxPermissions$1.handleResult.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class CustomRxPermissionConsumer implements Consumer {
    public final Function1 callback;

    public CustomRxPermissionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        AudioPermissionUtils$checkRecordPermissionWithCustomRxPermissions$1.handleResult(obj, this.callback);
    }
}
