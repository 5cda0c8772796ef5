/*
 * Holds one upload's state and its waiting callbacks. notifyListeners stores the result, clears
 * pending and calls each registered callback once. detach drops one owner's callbacks, matched by
 * identity, and calls them with false.
 */
package dormera.closereading

class CloseReadingStudioUploadGate(
  val id: Int = 0,
  val sessionId: String = "",
) {
  var contents: List<Any?>? = null
  var lastUploadTime: Long? = null

  var pending = false
  var completed = false

  val listeners = arrayListOf<Pair<Any, (Boolean) -> Unit>>()

  fun notifyListeners(result: Boolean) {
    pending = false
    completed = result

    // Because the list is copied and cleared first, a callback that registers again is kept for
    // the next result instead of being called now.
    val listenersCopy = listeners.toList()
    listeners.clear()
    listenersCopy.forEach {
      it.second.invoke(result)
    }
  }

  fun detach(owner: Any) {
    val listeners2Notify = listeners.filter { it.first === owner }
    listeners.removeAll { it.first === owner }
    listeners2Notify.forEach {
      it.second(false)
    }
  }

}
