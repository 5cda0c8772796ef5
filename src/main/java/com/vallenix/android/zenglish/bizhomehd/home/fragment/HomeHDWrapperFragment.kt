/*
 * Hosts one HomeHDFragment per subject inside containerView and caches them in subjectFragments,
 * so switching back to a subject reuses its instance. Both showSubjectFragment and the
 * refresh_mission_list broadcast replace the container, push onto the back stack and record
 * currentFragment. A login or logout broadcast clears the shared mission caches. A refresh
 * broadcast, only on HD devices and only when the Potter service check passes, switches to the
 * requested subject. Once that child is resumed, it asks the child's missionFragment to
 * auto-refresh.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdWrapperBinding
import com.vallenix.android.zebraenglish.webapp.WebAppHelper
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppContextHolder
import unnamed.BroadcastConfig
import unnamed.MissionCacheHolder
import unnamed.PotterServiceHolder
import unnamed.TvClassServiceHolder
import unnamed.resumeSafely

class HomeHDWrapperFragment : BaseFragment() {

    lateinit var binding: FragmentHomeHdWrapperBinding
    /**
     * Keyed by subject. Because getOrPut is used, each subject gets at most one HomeHDFragment for
     * this wrapper's lifetime.
     */
    val subjectFragments = mutableMapOf<Int, HomeHDFragment>()
    var currentFragment: HomeHDFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeHdWrapperBinding.inflate(inflater, container, false)

        // When there are no arguments or no subject key, this falls back to -1. That value is
        // still shown and cached as its own entry.
        val initSubject = arguments?.getInt("subject", -1) ?: -1
        showSubjectFragment(initSubject)
        return binding.root
    }

    fun showSubjectFragment(subject: Int) {
        // Returns without effect when the wrapper is not attached, because childFragmentManager
        // cannot be used then.
        if (!isAdded) return
        val fragment = subjectFragments.getOrPut(subject) {
            HomeHDFragment().apply {
                arguments = bundleOf("subject" to subject)
            }
        }
        // Every switch is added to the back stack, so pressing back walks through previously shown
        // subjects. currentFragment is set before the commit, and the commit itself runs
        // asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.containerView, fragment)
            .addToBackStack(null)
            .also {
                currentFragment = fragment
            }
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; when no TV class service or helper exists, the safe calls make
        // this a no-op.
        TvClassServiceHolder.service?.tvPreDownloadHelper?.release()
    }

    override fun onBroadcast(intent: Intent?) {
        when (intent?.action) {
            "user_login_logout" -> {
                // The cached albums and missions are cleared on both login and logout. The web app
                // cache is only cleared when a user is logged in afterwards.
                MissionCacheHolder.albums.clear()
                MissionCacheHolder.missions.clear()
                if (AccountServiceApi.getUserLogic().isLogin()) {
                    val webAppManager = WebAppServiceApi.getWebAppManager()
                    WebAppHelper.clearWebAppCache(webAppManager, null, 3)
                }
            }

            "refresh_mission_list" -> {
                if (!DisplayUtils.isHd()) {
                    return
                }
                // potterService is null both when no service is registered and when the
                // launcher-version check fails; either case ends handling.
                val potterService = PotterServiceHolder.service?.takeIf {
                    it.isLauncherVersionSmallerThan1000300(AppContextHolder.getAppContext())
                }
                if (potterService == null) return
                // -783 marks a missing args bundle or a missing subject key, and such broadcasts
                // are ignored.
                val subject = (intent?.getBundleExtra("args")?.getInt("subject", -783)
                    ?: -783)
                if (subject == -783) {
                    return
                }
                //如果在就直接跳转到对应的fragment
                lifecycleScope.launchWhenResumed {
                    // launchWhenResumed waits until this wrapper is resumed. The continuation is
                    // resumed with the fragment as soon as the transaction is built, before commit
                    // is called.
                    val shownFragment = suspendCancellableCoroutine<HomeHDFragment> { continuation ->
                        val fragment =
                            subjectFragments.getOrPut(subject) {
                                HomeHDFragment().apply {
                                    arguments = bundleOf("subject" to subject)
                                }
                            }
                        childFragmentManager.beginTransaction()
                            .replace(R.id.containerView, fragment)
                            .addToBackStack(null)
                            .also {
                                currentFragment = fragment
                            }
                            .also {
                                continuation.resumeSafely(fragment)
                            }
                            .commit()

                    }
                    // This waits until the committed child is itself resumed. The safe call skips
                    // the refresh if missionFragment is null. Subject 2, for example, gives the
                    // reason potter_refresh_mission_list:subject:2.
                    shownFragment.lifecycleScope.launchWhenResumed {
                        "potter_refresh_mission_list:subject:$subject".also { reason ->
                            shownFragment.missionFragment?.autoRefresh(reason)
                        }
                    }
                }
            }

            else -> {
                // Any other action falls through to the base fragment's handling.
                super.onBroadcast(intent)
            }
        }
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return super.onCreateBroadcastConfig()
            .apply {
                // Both actions are registered with this fragment as the receiver, on top of
                // whatever the base configuration already holds.
                add("user_login_logout", this@HomeHDWrapperFragment)
                add("refresh_mission_list", this@HomeHDWrapperFragment)
            }
    }

}
