/*
 * Keeps a one-slot replayed signal, so a new collector of badgeFlow gets a Unit at once.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.MutableSharedFlow

@StabilityInferred(parameters = 0)
object OfflineDownloadBadgeRepo : BadgeRepository {

    val logger = Logger.named(Logger.forTag(NamedTag("OfflineDownloadBadgeRepo")), "OfflineDownloadBadgeRepo")

    /**
     * tryEmit succeeds here because the replay buffer has room. Later emissions replace the
     * replayed Unit.
     */
    val badgeFlow = MutableSharedFlow<Unit>(replay = 1).apply {
        tryEmit(Unit)
    }
}
