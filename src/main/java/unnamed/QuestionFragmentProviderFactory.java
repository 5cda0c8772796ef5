/*
 * Each call returns a new question fragment provider.
 */
package unnamed;

import java.util.concurrent.Callable;

import newquiz.ChnQuestionFragmentProvider;

public final class QuestionFragmentProviderFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        return new ChnQuestionFragmentProvider();
    }
}
