/*
 * Captures List<RiveInteractionEvent> as a full generic type for Gson, which erasure would
 * otherwise lose.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.android.ai.oral.data.RiveInteractionEvent

class RiveInteractionEventListType : TypeToken<List<RiveInteractionEvent>>()
