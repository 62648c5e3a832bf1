/*
 * Appends sixteen multi-select design-label filter entries to the list the filter dialog is built
 * from: eight clothing groups (pattern, fabric, accessories, craft, silhouette, collar, sleeve
 * length, sleeve shape) and eight shoe groups. Each entry carries an AssociateRule built by one of
 * two open methods. Both methods key the rule to the industry item site_item_design_label_industry
 * and the value 鞋靴, so both groups depend on the same industry choice and differ only in
 * isMatchValue. Every itemType string here has a matching converter in
 * BaseCrossBorderParamsConvert, so renaming one on only one side breaks its link to a request
 * parameter.
 */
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
     * The list is changed in place and nothing is returned. A subclass that overrides this and
     * calls super gets all sixteen entries appended before it adds its own.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The parent's injectFilterItem body is empty, so this call adds nothing now. It keeps any
        // parent entries ahead of the design labels.
        super.injectFilterItem(list)
        //设计标签
        list.let {
            // Six entries use TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL: pattern, fabric, accessories,
            // craft, collar and heel. The other ten use TITLE_MULTI_WITH_3_COLUMN.
            // getClothDesignLabelAffectRule is called once per entry, so each entity gets its own
            // rule object, and an override changes all eight clothing entries at once.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_considerations_pattern",
                    groupName = "图案",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Converted under the parameter key fabric. The shoe fabric entry below also shows the
            // group name 面料, so the two are told apart only by itemType and by the rule each
            // carries.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_considerations_lining",
                    groupName = "面料",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Converted under the parameter key accessories.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_considerations_ingredients",
                    groupName = "辅料",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Converted under the parameter key technology.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_considerations_technology",
                    groupName = "工艺",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Single-level layout. Converted under the parameter key contour, not a literal form
            // of the item type.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_considerations_silhouette",
                    groupName = "廓形",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Two-level layout like pattern. Converted under the parameter key collar.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_considerations_collar_type",
                    groupName = "领型",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Single-level layout. Converted under the parameter key sleeve.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_considerations_sleeve_length",
                    groupName = "袖长",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // This itemType starts with site_design_item_, unlike the seven clothing entries
            // above, which start with site_design_considerations_. The converter registers this
            // exact string, so both places must change together.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_considerations_sleeve_shape",
                    groupName = "袖型",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )


            //鞋
            //面料
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoe_considerations_lining",
                    groupName = "面料",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //装饰
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoe_design_decoration",
                    groupName = "装饰",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //鞋跟
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    itemType = "site_design_item_shoes_heel",
                    groupName = "鞋跟",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //鞋带
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoes_lace",
                    groupName = "鞋带",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //鞋帮
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoes_upper",
                    groupName = "鞋帮",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //鞋头
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoes_head",
                    groupName = "鞋头",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            //开口
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoes_open",
                    groupName = "开口",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            // Last of the eight shoe entries. It uses the shoe rule like the others and is
            // converted under the key shoeTube.
            it.add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_design_item_shoes_cylinder_height",
                    groupName = "筒高",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )


        }

    }


    /**
     * The rule is isMatchValue = false with FILTER_VISIBLE, tied to the industry value "鞋靴". This is
     * the counterpart of the shoe rule, which leaves isMatchValue at its default. Open so subclasses
     * can point clothing labels at a different industry item or value.
     */
    protected open fun getClothDesignLabelAffectRule(): AssociateRule {
        // A new AssociateRule is built on every call. compareValue is a one-element list, so
        // adding another industry value here affects all eight clothing entries, since each one
        // calls this method.
        return AssociateRule(
            itemType = "site_item_design_label_industry",
            compareValue = listOf("鞋靴"),
            isMatchValue = false,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )

    }

    /**
     * isMatchValue is not set here, so the behaviour depends on its default (true). Changing
     * it to false would make these items behave like the clothing group.
     */
    protected open fun getShoeDesignLabelAffectRule(): AssociateRule {
        // Called by each of the eight shoe entries, so an override here changes them all together,
        // independently of the clothing rule.
        return AssociateRule(
            itemType = "site_item_design_label_industry",
            compareValue = listOf("鞋靴"),
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )

    }

}
