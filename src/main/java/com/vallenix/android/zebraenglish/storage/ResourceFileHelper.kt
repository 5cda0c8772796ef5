package com.vallenix.android.zebraenglish.storage

import java.io.File
import unnamed.AppContext

/** Where the app keeps its downloaded resources and the files it makes, under its files dir. */
object ResourceFileHelper {

    @JvmStatic
    fun getRootDir(): File = AppContext.get().filesDir

    /** Downloaded resources ("resources" under the root), made when missing. */
    @JvmStatic
    fun getResourceDir(): File = File(getRootDir(), "resources").also { it.mkdirs() }

    @JvmStatic
    fun resourceDir(): File = getResourceDir()

    @JvmStatic
    fun getFile(fileName: String): File = File(getResourceDir(), fileName)

    /** Where the speech engine's resources are kept ("engine" under the root). */
    @JvmStatic
    val engineResource: String
        get() = File(getRootDir(), "engine").absolutePath

    /** Files the app makes, such as mixed recordings ("outputs" under the root). */
    @JvmStatic
    fun getOutputDir(): File = File(getRootDir(), "outputs").also { it.mkdirs() }
}
