/*
 * Extends the Temu goods converters with the shop-library ones. After super registers its set, it
 * adds a shop-style converter and an opening-time converter writing startOpenDate and endOpenDate.
 * It also adds two interval converters that map the evaluation and fans items to their min and max
 * request keys.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TemuBaseGoodsParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PrefectureParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TemuShopLibParamsConvert : TemuBaseGoodsParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(PrefectureParamsConvert.getShopStyleFilterParamsConvert())
        filterItemParamsConvertList.add(
            PrefectureParamsConvert.getOpeningTimeParamsConvert(
                "startOpenDate",
                "endOpenDate"
            )
        )
        // These item types match those declared in TemuShopLibItemRegister.injectFilterItem, which
        // links each range input to its minCommentNum/maxCommentNum or minFansNum/maxFansNum pair.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_evaluate",
                "minCommentNum",
                "maxCommentNum"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_fans_num",
                "minFansNum",
                "maxFansNum"
            )
        )
    }
}
