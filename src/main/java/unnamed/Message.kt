package unnamed

/** A note the chapter page's parts post to whoever hosts the page. */
data class Message(val text: String)
