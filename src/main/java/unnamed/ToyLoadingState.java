/*
 * Represents a loading state for capsule toys. On top of the base state for a LoadingBiz, it
 * carries a message, a callback and an optional toy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.capsule.v3.depository.CapsuleV3Toy;
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.LoadingBiz;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToyLoadingState extends BaseLoadingState {

    @NotNull
    public final String message;

    @NotNull
    public final Runnable callback;

    @Nullable
    public final CapsuleV3Toy toy;

    public ToyLoadingState(LoadingBiz loadingBiz, String str, Runnable runnable, CapsuleV3Toy capsuleV3Toy, int i) {
        super(loadingBiz);
        // Bit 8 of the mask marks the toy argument as omitted.
        capsuleV3Toy = (i & 8) != 0 ? null : capsuleV3Toy;
        Intrinsics.checkNotNullParameter(loadingBiz, "biz");
        Intrinsics.checkNotNullParameter(str, "msg");
        this.message = str;
        this.callback = runnable;
        this.toy = capsuleV3Toy;
    }
}
