package unnamed

/** A use case that belongs to the web app container of a page. */
interface WebAppComponent : UseCase
