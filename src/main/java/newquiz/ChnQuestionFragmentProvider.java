package newquiz;

/** ServiceRegistry's "/chnQuestion/ChnQuestionFragmentProvider" entry. No caller in the tree calls a member of its interface. */
public final class ChnQuestionFragmentProvider implements QuestionFragmentProvider {
}
