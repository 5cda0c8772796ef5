/*
 * Declares an ARouter provider service that returns an InAppReviewModel for either a hosting
 * activity or a fragment.
 */
package zcc.i18n

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.zebra.android.common.base.BaseFragment

import unnamed.InAppReviewModel

interface InAppReviewService : IProvider {


    fun acquireInAppReviewModel(activity: FragmentActivity): InAppReviewModel

    /**
     * Overload of the activity variant above, taking a BaseFragment instead.
     */
    fun acquireInAppReviewModel(fragment: BaseFragment): InAppReviewModel
}
