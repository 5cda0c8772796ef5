/*
 * Tracks a one-to-one matching between two equal-sized, non-empty id sets for one of two accepted
 * stages. Each assign call first drops any pair that reuses its source or target, so the map never
 * holds duplicates on either side. isComplete reads that map to decide whether the matching is
 * finished.
 */
package rentedor.weekly

import com.google.gson.Gson
import com.google.gson.JsonElement

internal class WeeklyMatchingState(
    val stageId: Int,
    val sources: Set<Int>,
    val targets: Set<Int>,
    val isCorrectPair: (sourceId: Int, targetId: Int) -> Boolean
) {

    val assignments = linkedMapOf<Int, Int>()

    init {
        // Only these two stage ids are accepted; any other id throws IllegalArgumentException.
        require(stageId == 174 || stageId == 175)
        require(sources.isNotEmpty() && sources.size == targets.size)
    }

    fun assign(source: Int, target: Int) {
        require(source in sources)
        require(target in targets)

        // A source and a target can each belong to only one pair.
        assignments.entries.removeAll { it.key == source || it.value == target }
        assignments[source] = target
    }

    fun isComplete(): Boolean {
        // Pairs are one-to-one and the sets are the same size, so covering every key and every
        // value means each source is matched.
        return assignments.keys == sources && assignments.values.toSet() == targets
    }

    companion object {
        @JvmField
        val gson = Gson()

        @JvmStatic
        fun parseIntOrNull(element: JsonElement?): Int? {
            // A numeric 3 gives 3, while 3.5 or a value beyond Int range gives null, and so do
            // strings, objects and a null element.
            return element
                ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                ?.asString
                ?.toIntOrNull()
        }
    }
}
