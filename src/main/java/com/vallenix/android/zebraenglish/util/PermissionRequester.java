/*
 * Declares the permission-request operations: plain, with callbacks, with a message, for
 * recording, with tip permissions, and showing a permission tip. Outcomes are passed to optional
 * Function1 callbacks typed on Boolean, and optional Runnables can be supplied. DefaultImpls gives
 * the default-argument form of requestPermissionWithCallbacks. There, bits in an int mask drop the
 * trailing Runnables to null, and the boolean argument is always true.
 */
package com.vallenix.android.zebraenglish.util;

import android.annotation.SuppressLint;

import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.PermissionTipListener;
import unnamed.HostActivity;
import unnamed.EpisodeCheck;

public interface PermissionRequester {

    final class DefaultImpls {
        /**
         * Bit value 4 nulls runnable and bit value 8 nulls runnable2. For example, mask 12 calls
         * through with both null, and mask 0 keeps both as passed.
         */
        public static void requestPermissionWithCallbacks(PermissionRequester permissionRequester, HostActivity hostActivity, Function1 function1, Runnable runnable, Runnable runnable2, int i) {
            if ((i & 4) != 0) {
                runnable = null;
            }
            if ((i & 8) != 0) {
                runnable2 = null;
            }
            permissionRequester.requestPermissionWithCallbacks(hostActivity, function1, true, runnable, runnable2);
        }
    }

    void requestPermission(@NotNull HostActivity hostActivity, @Nullable Function1<? super Boolean, Unit> function1);

    @SuppressLint({"CheckResult"})
    void requestPermissionWithCallbacks(@NotNull HostActivity hostActivity, @Nullable Function1 function1, boolean z, @Nullable Runnable runnable, @Nullable Runnable runnable2);

    @SuppressLint({"CheckResult"})
    void requestPermissionWithMessage(@NotNull HostActivity hostActivity, @Nullable Function1<? super Boolean, Unit> function1, @Nullable Runnable runnable, @Nullable Runnable runnable2, boolean z, @Nullable String str);

    @SuppressLint({"CheckResult"})
    void requestRecordPermission(@NotNull HostActivity hostActivity, @Nullable Function1<? super Boolean, Unit> function1, @Nullable Runnable runnable, boolean z);

    @SuppressLint({"CheckResult"})
    void requestWithTipPermissions(@NotNull YtkActivity ytkActivity, @Nullable Function1 function1, @Nullable RxTipPermissions rxTipPermissions);

    @EpisodeCheck
    void showPermissionTip(@NotNull YtkActivity ytkActivity, @Nullable PermissionTipListener listener);
}
