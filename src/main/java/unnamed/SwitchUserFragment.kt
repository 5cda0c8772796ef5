/*
 * Shows the switch-user screen by inflating its generated view binding and returning the root. No
 * reference to the binding is kept, so the views are reachable only through the returned root.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.home.databinding.FragmentSwitchUserBinding
import com.zebra.android.common.base.BaseFragment

class SwitchUserFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned root to its
        // container.
        val binding = FragmentSwitchUserBinding.inflate(inflater, container, false)

        return binding.root
    }
}
