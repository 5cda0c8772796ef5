package unnamed

/** A video player view holds the player it plays through. */
interface VideoPlayerHost : CommonPlayerHolder
