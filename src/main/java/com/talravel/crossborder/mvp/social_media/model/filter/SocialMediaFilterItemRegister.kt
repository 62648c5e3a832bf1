/*
 * Builds the social-media filter panel's item list on top of the base cross-border register, and
 * sends clicks on the publisher item to a separate picker screen. injectFilterItem appends style,
 * color and a set of clothing and shoe design-label entities, each label tied through an
 * AssociateRule to the social_item_industry item. The three open hooks let subclasses change those
 * rules or drop the design items entirely. onChildItemClick hands social_item_publisher clicks to
 * publishSelector, which passes the current selection to PublisherSelectorListActivity and, on an
 * OK result, writes the returned picks back into the same entity and notifies the dialog host.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.social_media.view.activity.PublisherSelectorListActivity
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * SocialMediaFilterItemRegister
 *
 * 社媒筛选器注入
 */
open class SocialMediaFilterItemRegister(activity: FragmentActivity? = null) :
    BaseCrossBorderItemRegister(activity) {

    /**
     * Mutates the caller's list in place rather than returning a new one, so whatever the host
     * already put in the list stays ahead of these entries.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Base-class items are added first, so every entity below is appended after them.
        super.injectFilterItem(list)

        // All design entities, style and color included, are added or skipped together; a subclass
        // returning false from isAddDesignItem gets only the base items.
        if (isAddDesignItem()) {
            // The style item's rule names social_item_industry with isMatchValue = false but no
            // compareValue, and uses FILTER_VISIBLE_AND_REFRESH_DATA, unlike the FILTER_VISIBLE
            // used by the label rules below.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_style",
                    "款式风格",
                    affectedRule = AssociateRule(
                        itemType = "social_item_industry",
                        isMatchValue = false,
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    )
                )
            )
            // The color entity carries no affectedRule, so no industry rule is attached to it
            // here.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                    "social_item_color",
                    "款式颜色"
                )
            )
            // Clothing label filters use getClothDesignLabelAffectRule, which has isMatchValue = false,
            // so they are visible only when the industry is not "鞋靴".
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_considerations_pattern",
                    "图案",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_considerations_lining",
                    "面料",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_considerations_ingredients",
                    "辅料",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_considerations_technology",
                    "工艺",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            // Layout types differ by item: pattern, lining, ingredients, technology, collar type
            // and shoe heel use the TWO_LEVEL variant, while silhouette, sleeve length, sleeve
            // shape and the other shoe items use the single-level three-column layout.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_considerations_silhouette",
                    "廓形",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_considerations_collar_type",
                    "领型",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_considerations_sleeve_length",
                    "袖长",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_considerations_sleeve_shape",
                    "袖型",
                    affectedRule = getClothDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            // Shoe label filters use getShoeDesignLabelAffectRule, which leaves isMatchValue at its
            // default, unlike the clothing rule.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoe_considerations_lining",
                    "面料",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoe_design_decoration",
                    "装饰",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )

            // Clothing and shoe lists both carry a "面料" title but use different itemType keys, so
            // the two entities stay distinct.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_design_item_shoes_heel",
                    "鞋跟",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoes_lace",
                    "鞋带",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoes_upper",
                    "鞋帮",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoes_head",
                    "鞋头",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoes_open",
                    "开口",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_design_item_shoes_cylinder_height",
                    "筒高",
                    affectedRule = getShoeDesignLabelAffectRule(),
                    uiOption = UIOptionBean(allSelectItemName = "全部")
                )
            )
        }

    }

    /**
     * Each call builds a new AssociateRule, so every clothing entity gets its own instance.
     * Subclasses may override this to re-target or relax the industry condition.
     */
    protected open fun getClothDesignLabelAffectRule(): AssociateRule = AssociateRule(
        itemType = "social_item_industry",
        compareValue = listOf("鞋靴"),
        isMatchValue = false,
        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
    )

    /**
     * Same itemType, compareValue and strategy as the clothing rule; the only difference is that
     * isMatchValue is not passed here.
     */
    protected open fun getShoeDesignLabelAffectRule(): AssociateRule = AssociateRule(
        itemType = "social_item_industry",
        compareValue = listOf("鞋靴"),
        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
    )

    /**
     * Hook for subclasses that reuse the publisher handling but do not want the design-label
     * entities.
     */
    protected open fun isAddDesignItem(): Boolean = true


    /**
     * Returning true reports the click as handled by this register; any other item type falls
     * through to the base implementation.
     */
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>, view: View?,
        entity: FilterEntity<*>, selectChildItemName: String
    ): Boolean {
        // Dispatch uses itemType_2, not the itemType string given to the FilterEntity constructors
        // above.
        when (entity.itemType_2) {
            "social_item_publisher" -> {
                // Named argument only for the last parameter; host and entity are passed
                // positionally.
                publishSelector(
                    host,
                    entity,
                    selectChildItemName = selectChildItemName
                )
                // True is returned even when publishSelector does nothing because the clicked
                // child name is not blank.
                return true
            }
        }
        return super.onChildItemClick(host, view, entity, selectChildItemName)
    }

    /**
     * Launches the publisher picker and, when it returns OK, replaces the entity's selection with
     * the picked publishers.
     */
    private fun publishSelector(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ) {
        // The picker opens only for the publisher item when no specific child name came with the
        // click.
        if (entity.itemType_2 == "social_item_publisher" && selectChildItemName.isBlank()) {
            // A missing platformType becomes an empty string, while a missing marketingType falls
            // back to "INS".
            val platformType = (host.getRequestParams("platformType") ?: "").toString()
            val markingType = host.getRequestParams("marketingType")?.toString() ?: "INS"

            // Each selected child's itemName is split into a map, and its key_id and key_item_name
            // entries become a KeywordsBean; missing keys turn into empty strings rather than
            // failing.
            val renameData = entity.selectChildItem.map {
                FilterChildItem.splitRenameItemName(it.itemName).let { map ->
                    KeywordsBean(map["key_id"].orEmpty(), map["key_item_name"].orEmpty())
                }
            }.toArrayList()


            // Uses the activity passed to the constructor as the launch context.
            val intent = Intent(activity, PublisherSelectorListActivity::class.java)
            intent.putExtra("platformType", platformType)
            intent.putExtra("extra_marking_type", markingType)
            intent.putParcelableArrayListExtra("extra_select_bean_list", renameData)
            // The result comes back through this callback rather than the host's own
            // onActivityResult; the requestCode argument is not examined inside it.
            mAvoidResultManager.startForResult(intent, 19, object : AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // A cancelled or failed result leaves the entity's selection and the host
                    // untouched.
                    if (resultCode == Activity.RESULT_OK) {
                        // A null Intent or a missing extra yields an empty list, which is then
                        // passed on as an empty name collection.
                        val result = data?.getParcelableArrayListExtra<KeywordsBean>("extra_select_bean_list") ?: arrayListOf<KeywordsBean>()
                        // Selection is set by item names, so each returned bean is turned back
                        // into a combined name built from its name and id.
                        entity.updateSelectByNameCollection(
                            result.map {
                                FilterChildItem.renameItemName(it.name, it.id)
                            }
                        )
                        // Called only after the selection update, so the host sees the new picks.
                        host.notifyEntityDataChanged(entity)
                    }
                }
            })
        }
    }

}
