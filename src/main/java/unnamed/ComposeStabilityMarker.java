/*
 * Empty StableUiModel implementation annotated for Compose stability inference.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeStabilityMarker implements StableUiModel {
}
