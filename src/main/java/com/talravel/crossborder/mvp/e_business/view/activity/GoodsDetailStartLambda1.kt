/*
 * Action that launches the given GoodsDetailActivity subclass via
 * MiniProgramManager.startActivityInMainTask, with a GoodsDetailStartIntentLambda that copies the
 * stored intent's extras onto whatever intent it is given.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Context
import android.content.Intent

import com.talravel.crossborder.utils.mini_program.MiniProgramManager

internal class GoodsDetailStartLambda1(
    private val context: Context,
    private val clazz: Class<out GoodsDetailActivity>,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        MiniProgramManager.startActivityInMainTask(context, clazz,GoodsDetailStartIntentLambda(intent))
    }
}
