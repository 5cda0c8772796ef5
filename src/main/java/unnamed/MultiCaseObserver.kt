package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment
import com.zebra.service.account.AccountServiceApi

/**
 * The home header's user: false (not logged in) shows the placeholder avatar and "未登录"; true (logged
 * in, or a profile just stored) loads the current profile's avatar as a circle and the account's
 * name. HomeObserver's kind 1 does the same for the same fragment.
 */
class MultiCaseObserver(private val fragment: HomeHDHeaderFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val binding = fragment.binding
        if (!value) {
            ImageLoader.loadImage(binding.ivAvatar, null, R.drawable.my_banma_photo, isCircle = true)
            binding.tvName.text = "未登录"
            return
        }
        val userLogic = AccountServiceApi.getUserLogic()
        ImageLoader.loadImage(binding.ivAvatar, userLogic.profile?.avatar, R.drawable.my_banma_photo, isCircle = true)
        binding.tvName.text = userLogic.name
    }
}
