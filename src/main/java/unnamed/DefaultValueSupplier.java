/*
 * Returns the shared AssetTypeMessageCodec.INSTANCE every time it is invoked, as a Kotlin
 * Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return AssetTypeMessageCodec.INSTANCE;
    }
}
