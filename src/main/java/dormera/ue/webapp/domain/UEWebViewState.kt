package dormera.ue.webapp.domain

/**
 * Load state of the UE page; the handler sets READY only after JS reports pageUpdated.
 */
enum class UEWebViewState {

    /**
     * 不显示，且 JS 没有上报完成
     */
    NOT_READY,

    ONLY_SHOW,

    /**
     * 可以展示，且 JS 已经上报完成
     */
    READY,
}
