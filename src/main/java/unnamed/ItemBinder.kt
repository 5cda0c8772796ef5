package unnamed

import android.view.View

/**
 * Receives a home list row's view with the Epoxy visibility state its model reported (the
 * bind listeners of EpoxyModelsBuilder pass both on).
 */
interface ItemBinder {
    fun bind(view: View, visibilityState: Int)
}
