/*
 * Supplies the 1688 variant of the no-auth prefecture screen: the shared base loads and shows the
 * recommendations, and this subclass only picks the two top images and the prefecture type key.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

class Ali1688NoAuthFragment: PrefectureNoAuthFragment() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun getTopImageResId(): Int = R.drawable.ic_ali_1688_tip_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_ali_1688_text_top

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_1688_SHOP
}
