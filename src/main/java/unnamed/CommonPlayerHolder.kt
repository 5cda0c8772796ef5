package unnamed

/** Holds a player; null before it is set up or after it is released. */
interface CommonPlayerHolder {
    fun getCommonPlayer(): CommonPlayer?
}
