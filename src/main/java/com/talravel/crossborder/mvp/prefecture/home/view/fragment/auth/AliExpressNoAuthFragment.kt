/*
 * Configures the shared no-auth prefecture screen for AliExpress by supplying its top background
 * and title drawables and the type key that the base passes to the presenter when it loads
 * recommendations.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

class AliExpressNoAuthFragment : PrefectureNoAuthFragment() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP

    override fun getTopImageResId(): Int = R.drawable.ic_aliexpress_top_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_aliexpress_text_top
}
