package unnamed

/** Posted on the EventBus once the points of a remark (listened to its end) are added. */
class RemarkAddPointEvent(val remarkId: Long)
