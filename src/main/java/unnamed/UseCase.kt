package unnamed

/** A use case of a web app page (its load state, its data, its JS bridge...), kept by the page for its lifetime. */
interface UseCase
