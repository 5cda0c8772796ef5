package unnamed

import com.zebra.biz.tvclass.TvClassService

/** The TV-class module's service, when that module is present. */
object TvClassServiceHolder {

    @JvmStatic
    var service: TvClassService? = null

    @JvmStatic
    val tvClassService: TvClassService?
        get() = service
}

/** The same service under the name the home view models read it by. */
val tvClassInterface: TvClassService?
    get() = TvClassServiceHolder.service
