package newquiz.models

/** An event of a complex question, sent with its data on QuizEventFlows.complexEventFlow; its users read no member of it. */
class QuestionComplexEvent
