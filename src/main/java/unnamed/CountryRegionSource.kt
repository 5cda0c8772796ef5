/*
 * Contract for a holder of a nullable country-region list, with a getter and setter, a suspending
 * load and a start that takes a CoroutineScope.
 */
package unnamed

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import kotlinx.coroutines.CoroutineScope

interface CountryRegionSource {

    fun getRegions(): List<CountryRegionData>?

    fun setRegions(regions: List<CountryRegionData>?)

    suspend fun loadRegions()

    fun startLoading(scope: CoroutineScope)
}
