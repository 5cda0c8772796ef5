package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A page's view binding, kept for the life of its view: cleared when the view is destroyed, so
 * reading it before onCreateView or after onDestroyView throws.
 */
class ViewBindingDelegate<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
    private var value: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { owner ->
            owner?.lifecycle?.addObserver(this)
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}
