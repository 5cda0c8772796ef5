package galrinia.model

/** How a read page is shown: plain, or with the spelling marks of question types 33 and 155. */
enum class PageMode {
    Normal,
    IntraSpelling,
    MultiIntraSpelling
}
