/*
 * Adapts a stored Function1 to an Rx Consumer: each emitted item is handed, with that function, to
 * AudioPermissionUtils$checkRecordPermission$1.handleGrant.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class RecordPermissionGrantConsumer implements Consumer {
    public final Function1 callback;

    public RecordPermissionGrantConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        AudioPermissionUtils$checkRecordPermission$1.handleGrant(obj, this.callback);
    }
}
