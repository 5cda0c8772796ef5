/*
 * Declares the ARouter provider contract through which other modules reach submission and
 * playground objects without depending on their classes. In SubMissionServiceImpl, each method
 * returns or looks up its object when called. Only the repo cleaner getter takes an activity, and
 * that activity scopes the cleaner.
 */
package torroria.api

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.DownloadInterceptor
import unnamed.IPlaygroundRepoCleaner
import unnamed.ITutorRouterAbility
import unnamed.PlaygroundResourceDao

import ticker.utils.Ticker

interface SubMissionService : IProvider {
    fun createSubMissionPageRouterAbility(): ITutorRouterAbility

    fun getPlaygroundListActivityClassName(): String

    fun getPlaygroundDao(): PlaygroundResourceDao

    fun getPlaygroundRepoCleaner(activity: FragmentActivity): IPlaygroundRepoCleaner

    fun getZbPlaygroundDownloadInterceptor(): DownloadInterceptor

    fun getYfdTvTimeTickerFactory(): Ticker.Supplier
}
