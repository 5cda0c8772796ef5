package newquiz;

/**
 * A subject's provider of question pages (ServiceRegistry keys "/chnQuestion/ChnQuestionFragmentProvider"
 * and "/chneng/ChnEngQuestionFragmentProvider"). No caller in the tree calls a member of it.
 */
public interface QuestionFragmentProvider {
}
