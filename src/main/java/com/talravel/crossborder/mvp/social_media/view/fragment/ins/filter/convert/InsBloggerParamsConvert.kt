/*
 * Ins blogger parameter converter whose only override forwards the list to
 * SocialMediaParamsConvert, so it registers the same converters as its parent and adds none.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.convert

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class InsBloggerParamsConvert : SocialMediaParamsConvert(){

    /**
     * 注册单个参数转换实体
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
    }
}
