package unnamed

/**
 * What the sub-mission pages need to route as the tutor account: its user id, and the message
 * shown when the account step was cancelled. EssayHelper is the one the service hands out.
 */
interface ITutorRouterAbility {
    fun getCancelledMessage(): String
    fun getTutorUserId(): Int
}
