package unnamed

/**
 * What the sub-mission pages' router needs from the account side (EssayHelper gives it): the tutor
 * account to open pages for, and the message shown when the user cancels signing in.
 */
interface ITutorRouterAbility {
    fun getCancelledMessage(): String

    fun getTutorUserId(): Int
}
