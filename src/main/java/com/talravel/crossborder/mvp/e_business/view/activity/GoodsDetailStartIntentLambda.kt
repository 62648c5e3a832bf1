package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Intent

// Copies the extras of the original intent onto the intent that is started
internal class GoodsDetailStartIntentLambda(
    private val intent: Intent
) : (Intent) -> Unit {
    /**
     * Copies all extras from the captured intent onto target, so both intents carry the same
     * extras.
     */
    override fun invoke(target: Intent) {
        target.putExtras(intent)
    }
}
