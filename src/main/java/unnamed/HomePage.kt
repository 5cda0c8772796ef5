package unnamed

/** Marks the activity that is the app's home page. */
interface HomePage
