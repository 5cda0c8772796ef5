package dormera

/** The writing-class settings of a WritingClassResource; no file reads a member of it. */
class WritingClassCreatorConfig
