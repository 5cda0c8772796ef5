package unnamed

/** One picture option of an art question: its picture and whether it is a right answer. */
data class ArtOptionCard(val imagePath: String?, val isTrue: Boolean?)
