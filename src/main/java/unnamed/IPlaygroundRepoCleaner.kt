package unnamed

/**
 * Clears the playground's downloaded resources for the activity it is scoped to
 * (SubMissionService); no caller in the tree uses a member of it.
 */
interface IPlaygroundRepoCleaner
