package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlow;

/** Fetches the account's default child profile and tells when a fetched one was stored. */
public interface ProfileUseCase {
    Job tryGetDefaultProfile(GlobalScope coroutineScope);

    /** true each time a fetched profile has been stored. */
    SharedFlow<Boolean> getProfileUpdates();
}
