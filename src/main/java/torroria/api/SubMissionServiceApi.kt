/*
 * Forwards each call to the routed service, which is looked up once, or to a fallback.
 */
package torroria.api

import unnamed.ServiceFallbacks
import unnamed.Router

object SubMissionServiceApi : SubMissionService by (Router.getService(SubMissionService::class.java)
    ?: ServiceFallbacks.createFallback(SubMissionService::class.java))
