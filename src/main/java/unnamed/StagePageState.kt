package unnamed

/**
 * A stage exam's page state: which question types the child has already answered (true) or is
 * answering now (false); the pages show a type's guide only the first time.
 */
class StagePageState : PageState() {
    val answeredTypes = HashMap<Int, Boolean>()
}
