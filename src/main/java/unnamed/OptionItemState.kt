package unnamed

/** One option as an option view shows it: its text, a tag, and its status (0 open, 1 answered wrong, 2 answered right). */
class OptionItemState {
    var text: String? = null
    var tag: Any? = null
    var status: Int = 0
}
