package unnamed

/** Posted on the EventBus once the server has taken a remark as read. */
class RemarkBeenReadEvent(val remarkId: Long)
