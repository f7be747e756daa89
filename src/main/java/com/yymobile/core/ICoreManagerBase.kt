/*
 * Maps classes to registered cores; an unknown class and a null registration both make getCore
 * return null.
 */
package com.yymobile.core

object ICoreManagerBase {
    private val cores = HashMap<Class<*>, Any?>()

    fun <T> getCore(cls: Class<T>): T? = cls.cast(cores[cls])

    fun <T> registerCore(cls: Class<T>, core: T?) {
        cores[cls] = core
    }
}
