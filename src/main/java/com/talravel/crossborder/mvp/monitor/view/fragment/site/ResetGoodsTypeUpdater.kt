package com.talravel.crossborder.mvp.monitor.view.fragment.site

/**
 * Builds the on-sale flag pair; the pair is not written into the params.
 */
object ResetGoodsTypeUpdater : (MutableMap<String, Map<String, Any>>) -> Unit {
    /**
     * The params map is left unchanged, so this updater has no effect on the request.
     */
    override fun invoke(it: MutableMap<String, Map<String, Any>>) {
        Pair("onSaleFlag", "1")
    }
}
