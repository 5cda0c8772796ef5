/*
 * Lists preload stages whose declaration order drives every comparison, so FAIL ranks above
 * FINISH.
 */
package com.vallenix.android.zebraenglish.capsule.preload

enum class PreloadState {
    IDLE,   //空闲
    DOWNLOAD,   //下载中
    RENDER, //渲染中
    FINISH, //加载完成
    FAIL; //加载失败

    fun atLeast(state: PreloadState): Boolean{
        // Compares by ordinal, so FAIL passes any atLeast check.
        return this >= state
    }

    fun isRunning(): Boolean{
        // Only DOWNLOAD and RENDER count as running.
        return this > IDLE && this < FINISH
    }

    fun isFinished(): Boolean{
        return this == FINISH
    }

    /**
     * 下载完成：render、finish都属于
     */
    fun isDownloadSuccess(): Boolean {
        return this > DOWNLOAD && this < FAIL
    }
}
