package unnamed

import com.zebra.android.common.base.BaseFragment

/**
 * ViewFinder calls go to the delegate; this fragment only supplies its layout.
 */
class WebAppCoverFragment : BaseFragment(),ViewFinder by com.kanyun.kace.a() {
    override fun getLayout() = R.layout.chn_webapp_cover_fragment
}
