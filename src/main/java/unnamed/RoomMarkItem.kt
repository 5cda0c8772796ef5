package unnamed

/** One entry of RoomMarkViewModel's shown and pending room-mark lists; no file reads a member of it. */
class RoomMarkItem
