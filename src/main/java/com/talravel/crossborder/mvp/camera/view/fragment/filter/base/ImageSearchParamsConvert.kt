/*
 * Builds the shared list of per-item parameter converters for image search filters, registering
 * them in a fixed order from mode and gender through post type and goods status. Subclasses call
 * the super registration first and then append their own converters, such as large size with a
 * variant-specific key. The convert hooks are overridden with empty bodies, so this class writes
 * nothing into the request map by itself.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.base

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.ImageSearchFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

open class ImageSearchParamsConvert : BaseCrossBorderParamsConvert(){

    /**
     * Registers eleven converters in a fixed order; large size is not among them, since each
     * subclass registers it with its own key.
     */
    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        //图搜模式
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getImageSearchModeParamsConvert())
        //性别
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getGenderParamsConvert())
        //合并相同结果
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getMergeSameResultParamsConvert())
        //只看主款式
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getOnlyMainPicParamsConvert())
        //合并相同帖子
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getMergeSamePostParamsConvert())
        //只看套装
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getOnlySuitParamsConvert())
        //穿搭博主
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getBloggerAreaParamsConvert())
        //监控状态
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getMonitorStatusParamsConvert())
        //是否售卖站
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getOnlySaleSiteParamsConvert())
        //帖子类型
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getPostsTypeParamsConvert())
        //商品状态
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getGoodsStatusParamsConvert())
    }


    /**
     * Empty and without a super call, so any base behaviour for flat selections is skipped here
     * and resultMap is left unchanged.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    /**
     * Grouped selections are handled the same way: resultMap is left as it was.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
    }
}
