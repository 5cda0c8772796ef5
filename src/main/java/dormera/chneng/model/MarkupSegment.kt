package dormera.chneng.model

/** A marked stretch of a read text: its first and last character and the mark's kind. */
data class MarkupSegment(val start: Int, val end: Int, val type: Int)
