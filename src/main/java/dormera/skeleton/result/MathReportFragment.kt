package dormera.skeleton.result

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebra.frame.report.BaseReportFragment
import unnamed.MathReportViewModel

/**
 * The view model must first be read while attached, because its factory calls requireActivity(),
 * which throws when the fragment is detached.
 */
class MathReportFragment : BaseReportFragment<MathReportViewModel>() {
    // Scoped to the host activity's store when attached, else to this fragment's own store
    private val mPlayViewModel: MathReportViewModel by ViewModelLazy(
        MathReportViewModel::class,
        { activity?.viewModelStore ?: viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) }
    )

    override fun initView() {}
    override fun initListener() {}
    override fun initData() {}
}
