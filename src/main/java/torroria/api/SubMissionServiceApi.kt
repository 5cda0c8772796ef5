package torroria.api

import unnamed.FallbackServiceProvider
import unnamed.Router

/**
 * Looked up once; falls back when no provider is registered.
 */
object SubMissionServiceApi : SubMissionService by (Router.getService(SubMissionService::class.java)
    ?: FallbackServiceProvider.create(SubMissionService::class.java))
