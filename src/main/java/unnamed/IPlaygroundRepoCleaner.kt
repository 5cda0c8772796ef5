package unnamed

/** Cleans the playground resource store, scoped to the activity it was asked for. */
interface IPlaygroundRepoCleaner
