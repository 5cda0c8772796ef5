/*
 * Builds the content for one layer model inside a composition; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface CompositionLayerFactory {
    @Nullable
    LayerContent createLayer(CompositionModel composition, com.yuanfudao.lottie.model.layer.a layerModel);
}
