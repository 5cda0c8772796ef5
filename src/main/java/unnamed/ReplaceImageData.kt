package unnamed

/** What one replaced image of a result animation is drawn from: a picture file at a size, and its text. */
data class ReplaceImageData(val imagePath: String, val width: Int, val height: Int, val text: String)
