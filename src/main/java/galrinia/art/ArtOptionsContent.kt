package galrinia.art

/** The content of an art question with picture options: how many it has. */
interface ArtOptionsContent {
    val optionCount: Int
}
