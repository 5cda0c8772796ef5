package dormera.stepgroup.transition

/** What the transition page shows after the chapter's report: an uploading notice, the next chapter, or the failure dialog. */
enum class TransitionEvent {
    UploadingToast,
    NextChapter,
    FailDialog
}
