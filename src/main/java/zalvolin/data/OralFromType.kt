package zalvolin.data

/**
 * Where an AI oral lesson was entered from; logged as "entry_type" and carried on the lesson's url
 * (see appendUriForOral).
 */
object OralFromType {
    /** The fixed entry in the home header's menu row. */
    const val FIXED_ENTRY = "fixed_entry"

    /** A mission card of the home list. */
    const val MISSION_CARD = "mission_card"
}
