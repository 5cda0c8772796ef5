package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zebra.biz.home.purchase.HDMissionNewUserBenefitsView

/**
 * Visibility listener of the home list's new user card row: hands the row's view and visibility state
 * to the delegate ItemBinder.
 */
class NewUserCardHandler(private val delegate: Any) : OnModelVisibilityStateChangedListener<NewUserCardModel, HDMissionNewUserBenefitsView> {
    override fun onVisibilityStateChanged(model: NewUserCardModel, view: HDMissionNewUserBenefitsView, visibilityState: Int) {
        (delegate as ItemBinder).bind(view, visibilityState)
    }
}
