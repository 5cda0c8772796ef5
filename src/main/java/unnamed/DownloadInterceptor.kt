package unnamed

/**
 * Hook the playground module hands the resource downloader (SubMissionService); the module that
 * implements it is not in the tree, and no caller uses a member of it.
 */
interface DownloadInterceptor
