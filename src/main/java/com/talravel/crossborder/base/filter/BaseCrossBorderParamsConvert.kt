/*
 * Maps design-label filter items to request parameters. Each of sixteen item types gets a
 * converter from SocialMediaFilterParamsConvert.getDesignElementParamsConvert, paired with a
 * parameter key, such as site_design_considerations_pattern with texture. The item types are the
 * same strings BaseCrossBorderDesignLabelItemRegister puts into its filter entities, so the two
 * files must stay in step. In the reverse direction, reverseConvert lets the parent fill the
 * result list, then adds a readable label for the industry item taken from the parameter map.
 */
package com.talravel.crossborder.base.filter

import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.widget.filter.base.BaseParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * Description:跨境电商业务参数转换基类
 */
abstract class BaseCrossBorderParamsConvert : BaseParamsConvert() {

    /**
     * Left empty, so no extra value map is injected at this level. Subclasses override this to add
     * theirs.
     */
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {

    }

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Parent converters are registered first, so this class's sixteen follow them in the list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        // Keys are not plain translations of item types: pattern becomes texture, silhouette
        // becomes contour, shoes_head becomes shoeCap and cylinder_height becomes shoeTube. Read
        // the mapping here rather than derive it.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_pattern",
                "texture"
            )
        )

        //面料
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_lining",
                "fabric"
            )
        )

        //辅料
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_ingredients",
                "accessories"
            )
        )

        //工艺

        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_technology",
                "technology"
            )
        )

        //廓形

        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_silhouette",
                "contour"
            )
        )

        //领型

        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_collar_type",
                "collar"
            )
        )

        //袖长

        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_considerations_sleeve_length",
                "sleeve"
            )
        )

        //袖型
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_considerations_sleeve_shape",
                "sleeveShape"
            )
        )


        //鞋靴

        //面料
        //装饰
        //鞋头
        //鞋带
        //鞋跟
        //开口
        //鞋帮
        //筒高


        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoe_considerations_lining",
                "shoeFabric"
            )
        )
        // All eight shoe keys carry the shoe prefix. That keeps them apart from clothing keys such
        // as fabric, even though both groups show 面料 in the filter.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoe_design_decoration",
                "shoeElem"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_heel",
                "shoeHeel"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_lace",
                "shoeLace"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_upper",
                "shoeUpper"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_head",
                "shoeCap"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_open",
                "shoeOpen"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getDesignElementParamsConvert(
                "site_design_item_shoes_cylinder_height",
                "shoeTube"
            )
        )



    }

    /**
     * Fills resultList with display strings for one itemType read back from paramsMap. The parent
     * runs first for every type, and only the industry item gets an extra entry here.
     */
    open override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(itemType, paramsMap, resultList)

        if (itemType == "site_item_design_label_industry") {
            // Appends exactly one string, the desc of what parseIndustry reads from the whole
            // parameter map. It comes after anything super already added for this type.
            resultList += EBusinessDesignLabelDataSource.parseIndustry(paramsMap).desc
        }
    }

}
