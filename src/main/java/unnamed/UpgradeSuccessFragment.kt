/*
 * Fragment for the upgrade success screen; its OK button finishes the hosting activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.zebraenglish.readingpen.databinding.ThinkingMachineUpgradeSuccessFragmentBinding
import com.zebra.android.common.base.BaseFragment

class UpgradeSuccessFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: ThinkingMachineUpgradeSuccessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        this.binding = ThinkingMachineUpgradeSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is null once the fragment is detached, and then the click does nothing.
        binding.buttonOk.setOnClickListener { activity?.finish() }
    }
}
