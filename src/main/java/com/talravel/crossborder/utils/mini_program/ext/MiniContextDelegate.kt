/*
 * Context-level entry points that forward mini program actions to MiniProgramManager. Opening is
 * gated by checkAuth, which accepts an id only when Prefecture.parseByType recognises it.
 */
package com.talravel.crossborder.utils.mini_program.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.mini_program.MiniProgramManager

fun checkAuth(miniProgramId: String): Boolean {
    return Prefecture.parseByType(miniProgramId) != null
}

/**
 * Reaches MiniProgramManager only after checkAuth passes.
 */
fun Context.openMiniProgram(miniProgramId: String): Boolean {
    if (!checkAuth(miniProgramId)) {
        return true
    }
    return MiniProgramManager.openMiniProgram(this, miniProgramId)
}

fun Context.openMiniProgram(
    miniProgramId: String, bundle: Bundle,
): Boolean {
    if (!checkAuth(miniProgramId)) {
        return false
    }
    return MiniProgramManager.openMiniProgram(this, miniProgramId, bundle)
}


fun Context.hideMiniProgram(miniProgramId: String) {
    MiniProgramManager.hideMiniProgram(this, miniProgramId)
}

fun Context.closeAllMiniProgram() {
    MiniProgramManager.closeAllMiniProgram()
}

/**
 * When initIntent is given, it is forwarded so the caller can fill in the intent before the start.
 */
fun Context.startActivityInMainTask(
    clazz: Class<out Activity>,
    initIntent: ((Intent) -> Unit)? = null
) {
    MiniProgramManager.startActivityInMainTask(this, clazz, initIntent)
}

/**
 * Activities not derived from BaseActivity always count as being in the main task.
 */
fun Activity.isInMainTask(): Boolean {
    return (this as? BaseActivity)?.let {
        MiniProgramManager.isMainTask(it)
    } ?: true
}
