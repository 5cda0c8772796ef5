/*
 * Delegated property that holds a value only for the lifetime of a fragment's view. Each new view
 * lifecycle registers this object as an observer, and destroying that view clears the stored
 * value. Reads made before a value is set, or after the view is destroyed, throw
 * IllegalStateException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentViewProperty<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
    var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = value
            ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) { this.value = value }

    init {
        // Observed with the fragment as owner, so each view lifecycle the fragment publishes is
        // registered. Null owners are skipped.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(this)
        })
    }

    /**
     * Runs when the view lifecycle reaches ON_DESTROY, so a value set for one view must be set
     * again for the next view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}
