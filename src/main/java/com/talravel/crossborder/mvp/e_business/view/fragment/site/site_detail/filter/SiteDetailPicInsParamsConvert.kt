/*
 * Converts filter selections for the Instagram picture tab. It extends the social-media converter
 * with converters for the account-type and publisher items defined in
 * SiteDetailPicInsFilterItemRegister.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class SiteDetailPicInsParamsConvert : SocialMediaParamsConvert() {

    /**
     * Calls super first, then appends the two extra converters after the inherited ones.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getAccountTypeParamsConvert())
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getPublisherParamsConvert())
    }
}
