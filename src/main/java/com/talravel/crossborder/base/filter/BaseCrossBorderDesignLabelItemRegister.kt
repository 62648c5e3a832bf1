package com.talravel.crossborder.base.filter

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * Description: 设计标签
 */
abstract class BaseCrossBorderDesignLabelItemRegister(activity: FragmentActivity? = null) :
    BaseCrossBorderItemRegister(activity) {

    /**
     * Adds the clothing and shoe design-label filters after whatever the parent registers, so
     * these items always come after the base items in the list. Every item type added here must
     * also have a converter registered in BaseCrossBorderParamsConvert, or its selection never
     * reaches the request.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        //设计标签
        list.let {
            // Clothing items use getClothDesignLabelAffectRule, shoe items use
            // getShoeDesignLabelAffectRule. Both watch the same industry item for the same value,
            // so the two groups change visibility on the same industry choice.
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_considerations_pattern")
                    .setItemName_1("图案")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_considerations_lining")
                    .setItemName_1("面料")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_considerations_ingredients")
                    .setItemName_1("辅料")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_considerations_technology")
                    .setItemName_1("工艺")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            // Silhouette, sleeve length and sleeve shape use the single-level three-column layout.
            // Pattern, fabric, accessories, craft and collar use the two-level variant.
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_considerations_silhouette")
                    .setItemName_1("廓形")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_considerations_collar_type")
                    .setItemName_1("领型")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_considerations_sleeve_length")
                    .setItemName_1("袖长")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )
            // This type key has an extra "item" segment compared with the other clothing keys. It
            // must match the key used by the params converter exactly.
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_considerations_sleeve_shape")
                    .setItemName_1("袖型")
                    .setOpenACRule(getClothDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )


            //鞋
            //面料
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoe_considerations_lining")
                    .setItemName_1("面料")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //装饰
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoe_design_decoration")
                    .setItemName_1("装饰")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //鞋跟
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                    .setItemType_1("site_design_item_shoes_heel")
                    .setItemName_1("鞋跟")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //鞋带
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoes_lace")
                    .setItemName_1("鞋带")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //鞋帮
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoes_upper")
                    .setItemName_1("鞋帮")

                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //鞋头
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoes_head")
                    .setItemName_1("鞋头")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            //开口
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoes_open")
                    .setItemName_1("开口")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )

            // Each shoe item shows "全部" as the child entry that stands for no limit.
            it.add(
                item()
                    .setItemLayoutType(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                    .setItemType_1("site_design_item_shoes_cylinder_height")
                    .setItemName_1("筒高")
                    .setOpenACRule(getShoeDesignLabelAffectRule())
                    .setUiOptionBean(itemUIOption().setChildNotLimitItemName("全部"))
            )


        }

    }


    /**
     * The rule is mutual = false with FILTER_VISIBLE, tied to the industry value "鞋靴". This is the
     * counterpart of the shoe rule, which leaves mutual at its builder default. Open so subclasses
     * can point clothing labels at a different industry item or value.
     */
    protected open fun getClothDesignLabelAffectRule(): AssociateRule {
        return associateRule()
            .setAssociateFilterItemType("site_item_design_label_industry")
            .setAssociateFilterItemValues(listOf("鞋靴"))
            .setMutual(false)
            .setMutualAssociateStrategy(FilterOpStrategy.FILTER_VISIBLE)

    }

    /**
     * Mutual is not set here, so the behaviour depends on the default of associateRule(). Changing
     * it to false would make these items behave like the clothing group.
     */
    protected open fun getShoeDesignLabelAffectRule(): AssociateRule {
        return associateRule()
            .setAssociateFilterItemType("site_item_design_label_industry")
            .setAssociateFilterItemValues(listOf("鞋靴"))
            .setMutualAssociateStrategy(FilterOpStrategy.FILTER_VISIBLE)

    }

}
