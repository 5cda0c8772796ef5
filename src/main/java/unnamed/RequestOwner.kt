package unnamed

/** Owns the requests it starts: they end with it. */
interface RequestOwner
