package unnamed

/**
 * A unit exam screen; [UnitExamKickoutHandler] tells the current one that its exam was taken over
 * elsewhere.
 */
interface UnitExamPage {
    fun onKickout(missionId: Long?, examId: Long?)
}
