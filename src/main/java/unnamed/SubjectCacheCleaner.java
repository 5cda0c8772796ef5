/*
 * Cleans subject data in a fixed order through the shared BaseSubjectServiceApi: the call video
 * URL provider is cleared, then the delete-episode helper, and then the user data clean logic
 * runs.
 */
package unnamed;

import com.zebra.biz.base.subject.BaseSubjectServiceApi;

public final class SubjectCacheCleaner implements DataCleaner {
    public SubjectCacheCleaner() {
    }

    @Override // unnamed.DataCleaner
    public final void clean() {
        // Every step reads the same singleton instance.
        BaseSubjectServiceApi baseSubjectServiceApi = BaseSubjectServiceApi.INSTANCE;
        baseSubjectServiceApi.getZebraCallVideoUrlProvider().clear();
        baseSubjectServiceApi.getDeleteEpisodeHelper().clear();
        // User data cleaning runs last, after both caches are cleared.
        baseSubjectServiceApi.getCleanUserDataLogic().cleanUserData();
    }
}
