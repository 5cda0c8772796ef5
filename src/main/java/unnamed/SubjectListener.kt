package unnamed

/** Something that follows a question page (its audio, video or timer). */
interface SubjectListener
