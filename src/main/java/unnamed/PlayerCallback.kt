package unnamed

/** The player callback a PlayerLifecycleObserver is bound to; no file calls a member of it. */
interface PlayerCallback
