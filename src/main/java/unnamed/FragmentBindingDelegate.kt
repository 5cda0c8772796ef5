package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a fragment's view binding for as long as the fragment lives: set once its views are made,
 * dropped when the fragment is destroyed; reading it before it is set, or after, throws.
 */
class FragmentBindingDelegate<T : Any>(fragment: Fragment) : ReadWriteProperty<Any?, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: throw IllegalStateException("${property.name} is read while the fragment has no views")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        binding = value
    }
}
