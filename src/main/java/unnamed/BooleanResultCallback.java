/*
 * Adapts a ResultListener to a Kotlin callback. Each onResult wraps the boolean in a successful
 * Result and passes it on, while onClose does nothing, so closing never invokes the callback.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResultCallback implements ResultListener {
    public final Function1<Result<Boolean>, Unit> callback;

    public BooleanResultCallback(Function1<? super Result<Boolean>, Unit> function1) {
        this.callback = (Function1<Result<Boolean>, Unit>) (Function1) function1;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onResult(boolean value) {
        this.callback.invoke((Result<Boolean>) KotlinResults.success(Boolean.valueOf(value)));
    }

}
