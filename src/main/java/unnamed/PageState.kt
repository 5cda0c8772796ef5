package unnamed

/** What an exam screen remembers across its pages while the child answers. */
open class PageState
