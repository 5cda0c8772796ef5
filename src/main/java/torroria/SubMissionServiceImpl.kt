/*
 * Provides the submission service to ARouter at a fixed path, handing playground pieces to other
 * modules. Each getter builds or looks up its object at call time, and the class itself keeps no
 * state. The DAO and cleaner getters read the app context from AppContextProvider, so it must be
 * set before they run.
 */
package torroria

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.AppContextProvider
import unnamed.DownloadInterceptor
import unnamed.EssayHelper
import unnamed.IPlaygroundRepoCleaner
import unnamed.ITutorRouterAbility
import unnamed.PlaygroundResourceDao

import torroria.api.SubMissionService
import torroria.playground.activity.PlaygroundListActivity
import torroria.playground.data.db.ResourceRoomDatabase
import torroria.playground.interceptors.ZbPlaygroundDownloadInterceptor
import torroria.playground.viewmodel.PlaygroundRepoCleanerViewModel

import ticker.utils.Ticker
import ticker.utils.TickerImpl

@Route(path = "/submission/submissionService")
class SubMissionServiceImpl : SubMissionService {

    /**
     * With no state to prepare, ARouter's init hook has nothing to do.
     */
    override fun init(context: Context?) {}

    override fun createSubMissionPageRouterAbility(): ITutorRouterAbility {
        return EssayHelper()
    }

    override fun getPlaygroundListActivityClassName(): String {
        // Only the fully qualified name is returned, so a caller can start the activity without a
        // class reference.
        return PlaygroundListActivity::class.java.name
    }

    override fun getPlaygroundDao(): PlaygroundResourceDao {
        return ResourceRoomDatabase.getInstance(AppContextProvider.getAppContext()).playgroundResourceDao()
    }

    override fun getPlaygroundRepoCleaner(activity: FragmentActivity): IPlaygroundRepoCleaner {
        // The ViewModel is scoped to the given activity, so repeated calls with one activity get
        // the same cleaner. The cast throws if the app context is not an Application.
        return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContextProvider.getAppContext() as Application)).get(PlaygroundRepoCleanerViewModel::class.java)
    }

    override fun getZbPlaygroundDownloadInterceptor(): DownloadInterceptor {
        return ZbPlaygroundDownloadInterceptor()
    }

    override fun getYfdTvTimeTickerFactory(): Ticker.Supplier {
        // Returns the shared factory constant rather than a new instance.
        return TickerImpl.FACTORY
    }
}
