/*
 * Opens the Pandora tool only when ClassUtils.isLibraryCompile accepts its core class name.
 */
package com.talravel.aidata.common.utils

import tech.linjiang.pandora.Pandora

object PandoraManager {

    private const val LIB_CORE = "tech.linjiang.pandora.Pandora"

    fun init() {
        if (ClassUtils.isLibraryCompile(LIB_CORE)) {
            Pandora.get().open()
        }
    }

}
