/*
 * MvRx view model for picbook shelf state, built from an initial state with debug mode off.
 */
package unnamed

import com.airbnb.mvrx.BaseMvRxViewModel
import com.vallenix.android.zebraenglish.picbook.fragment.shelf.PicbookShelfState

class PicbookShelfViewModel(initState: PicbookShelfState) :
    BaseMvRxViewModel<PicbookShelfState>(initState, false)
