/*
 * Static helpers that fetch a per-user preference store, build a mutable property reference
 * through a ReflectionFactory, and store a remembered value in a Composer before scheduling an
 * apply step.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.zebra.service.account.AccountServiceApi

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

object ComposeUtils {

    /**
     * The store is keyed by the current user's id, so each account gets its own store of the given
     * name.
     */
    @JvmStatic
    fun createUserStateFlow(accountServiceApi: AccountServiceApi, storeName: String) =
        PreferenceStore2.getUserStore(accountServiceApi.getUserLogic().userId, storeName)

    @JvmStatic
    fun createMutableProperty(cls: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KMutableProperty1<*, *> {
        return factory.mutableProperty1(MutablePropertyReference1Impl(cls, name, signature, flags))
    }

    @JvmStatic
    fun updateRememberedValueAndApply(
        value: Int,
        composer: Composer,
        applyValue: Int,
        block: Function2<Composer, Int, Unit>
    ) {
        // The remembered value is updated before the apply block is scheduled. The block receives
        // the receiver and applyValue in that order.
        composer.updateRememberedValue(value)
        composer.apply<Int, Composer>(applyValue) { block.invoke(this, it) }
    }

}
