package unnamed

/** An action of the quiz flow, sent on QuizEventFlows.actionFlow; its users read no member of it. */
class QuizAction
