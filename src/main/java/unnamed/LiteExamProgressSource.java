/*
 * Exposes a shared flow of progress values, each paired with the LiteExamKey it belongs to.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

import rentedor.data.LiteExamKey;

public interface LiteExamProgressSource {

    @NotNull
    SharedFlow<Pair<LiteExamKey, Integer>> getProgressFlow();
}
