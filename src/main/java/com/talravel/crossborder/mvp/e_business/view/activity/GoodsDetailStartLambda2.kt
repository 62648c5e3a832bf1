/*
 * Action that starts the stored intent straight from the stored context when invoked.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Context
import android.content.Intent

internal class GoodsDetailStartLambda2(
    private val context: Context,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
       context.startActivity(intent)
    }
}
