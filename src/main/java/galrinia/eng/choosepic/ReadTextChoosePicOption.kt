package galrinia.eng.choosepic

/** One picture option of a read-text choose-picture page as shown: its picture and its index among the question's options. */
data class ReadTextChoosePicOption(val imageUrl: String?, val index: Int)
