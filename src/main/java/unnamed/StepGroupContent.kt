package unnamed

/** A step group's content page, as the step-group page shows it. */
interface StepGroupContent
