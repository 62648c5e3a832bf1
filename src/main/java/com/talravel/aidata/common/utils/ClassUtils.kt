/*
 * Probes whether a class is present by loading it by name.
 */
package com.talravel.aidata.common.utils

object ClassUtils {

    //该类是否被编入（依赖库是否存在）
    fun isLibraryCompile(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (e: Throwable) {
        false
    }
}
