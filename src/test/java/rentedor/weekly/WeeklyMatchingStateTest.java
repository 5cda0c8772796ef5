/*
 * Tests WeeklyMatchingState directly, without Robolectric. Pairs between source ids and target ids
 * are built with assign, and the board counts as complete once every source holds a target.
 * Construction checks the question type and the set sizes, and parseIntOrNull reads saved ids.
 */
package rentedor.weekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** The pairing rule of the weekly matching questions (types 174 and 175). Java: the class is internal. */
public class WeeklyMatchingStateTest {

    /**
     * The rule given as the last argument takes target s + 10 as the right match for source s,
     * e.g. 1 with 11.
     */
    private static WeeklyMatchingState state(int stageId, Set<Integer> sources, Set<Integer> targets) {
        return new WeeklyMatchingState(stageId, sources, targets, (s, t) -> t == s + 10);
    }

    @Test
    public void eachSourceAndTargetHoldsOnePair() {
        WeeklyMatchingState state = state(174, Set.of(0, 1), Set.of(10, 11));
        state.assign(0, 10);
        state.assign(1, 10); // takes target 10 from source 0
        assertEquals(Map.of(1, 10), state.getAssignments());
        // After losing target 10, source 0 has no pair, so the board is not complete.
        assertFalse(state.isComplete());
        state.assign(1, 11); // moves source 1
        state.assign(0, 10);
        assertEquals(Map.of(0, 10, 1, 11), state.getAssignments());
        assertTrue(state.isComplete());
    }

    @Test
    public void rejectsOtherTypesUnevenSetsAndUnknownIds() {
        // Type 173 is refused, 175 with two sources but one target is uneven, and source 5 is not
        // in the set.
        assertThrows(IllegalArgumentException.class, () -> state(173, Set.of(0), Set.of(10)));
        assertThrows(IllegalArgumentException.class, () -> state(175, Set.of(0, 1), Set.of(10)));
        assertThrows(IllegalArgumentException.class, () -> state(175, Set.of(0), Set.of(10)).assign(5, 10));
    }

    @Test
    public void savedIdsAreReadOnlyFromWholeJsonNumbers() {
        // Only a JSON number holding a whole value parses; a numeric string, a fraction and a null
        // element all give null.
        assertEquals(Integer.valueOf(3), WeeklyMatchingState.parseIntOrNull(JsonParser.parseString("3")));
        assertNull(WeeklyMatchingState.parseIntOrNull(JsonParser.parseString("\"3\"")));
        assertNull(WeeklyMatchingState.parseIntOrNull(JsonParser.parseString("2.5")));
        assertNull(WeeklyMatchingState.parseIntOrNull(null));
    }
}
