/*
 * Defines the filter items for a goods-library filter dialog and handles the items that need their
 * own screen. injectFilterItem lets the base register add its entries first, then appends this
 * screen's entries, each keyed by an itemType string. Some entries carry an AssociateRule that
 * ties them to another key. A click on the seller-name entry opens SellerNamesSelectorActivity
 * through the inherited mAvoidResultManager; the result is written back into the entity and the
 * host dialog is told to redraw it. Brand selection is handled by building the launch intent in
 * generateBrandSelectorIntent. The key "site_item_debut_time" is reported as the date item.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.AmazonBrandSelectorListActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.SellerNamesSelectorActivity
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.ListJumpSelectorFilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * The FragmentActivity goes to the base class, and `activity` below (the Intent context) and
 * mAvoidResultManager come from there.
 */
class AmazonGoodsLibItemRegister(activity: FragmentActivity) : BaseCrossBorderDesignLabelItemRegister(activity) {
    /**
     * super runs first, so the base items sit at the front of the list and these entries follow in
     * the order added. The key strings are compared literally in onChildItemClick and
     * isDateItemType, so renaming one here means updating those checks too.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)


        // FilterEntity takes layout type, key and label as positional arguments. The layout type
        // is the only thing that separates a plain column entry like this one from the
        // multi-column and numeric-input ones below.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_large_size",
                "体型"
            )
        )

        // The style entry is linked to "site_item_category" by a rule carrying the value list
        // listOf("any"), isMatchValue false and FILTER_VISIBLE_AND_REFRESH_DATA. The property
        // entry further down uses the same category key without a value list.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_cross_item_style",
                "风格",
                affectedRule = AssociateRule(
                    "site_item_category",
                    listOf("any"),
                    false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_item_skin_color",
                "肤色"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                "site_item_color",
                "颜色"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_tiling_type",
                "是否平铺"
            )
        )

        // SwitchFilterEntity takes the key and label first, so the layout is passed by name as
        // TITLE_CHECK. Every switch entry in this list uses that same layout.
        list.add(
            SwitchFilterEntity(
                "site_item_only_suit",
                "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )

        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_on_sale",
                "是否在售"
            )
        )

        // The numeric-input entries like this one set no uiOption, so they get no input limits
        // here. Only the rating-value entry below sets any.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_onsale_sku_count",
                "在售SKU数"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_skc_count",
                "SKC数"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_off_code_goods",
                "断码商品"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_category_ranking",
                "大类排名"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_7_days_sales_volume",
                "近7天销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_month_sales_volume",
                "近30天销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_90DAYS_sales_volume",
                "近90天销量"
            )
        )

        // The three sales-amount entries share an identical rule on "site_item_platform_type" with
        // isMatchValue false and no value list. Keep them aligned when changing one. Their keys do
        // not follow one pattern (for example
        // "site_item_interval_shop_recent_90_days_sales_amount"), and they must stay exactly as
        // written.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_7_days_sales_amount",
                "近7天销售额",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_month_sales_amount",
                "近30天销售额",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_shop_recent_90_days_sales_amount",
                "近90天销售额",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Inventory characteristics uses the multi-column layout, unlike the single-column
        // TITLE_WITH_3_COLUMN entries.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_inventory_characteristics",
                "库存特征"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_discount_rate",
                "折扣率"
            )
        )
        list.add(
            SwitchFilterEntity(
                "site_item_price_drop_last_30_days",
                "近30天降价",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                "site_item_have_coupon",
                "有优惠券",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_grade_count",
                "评分数"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_evaluate",
                "评价数"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_retention_rate",
                "留评率"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_bad_rate",
                "差评率"
            )
        )

        // The only numeric entry with limits: inputMaxValue 5 and inputDecimalPlace 1. For
        // example, 4.5 fits both limits, while 4.55 has one decimal too many and 6 is over the
        // maximum.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_scoring_value",
                "评分值",
                uiOption = UIOptionBean(inputMaxValue = 5, inputDecimalPlace = 1)
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_newest_rank",
                "最新排名"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_top_rank",
                "最高排名"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_ranking_change",
                "排名变化"
            )
        )
        // This key is the one isDateItemType returns true for. If it is renamed here,
        // isDateItemType must change with it.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_debut_time",
                "首次上榜时间"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_item_goods_label",
                "商品标签"
            )
        )

        // Depends on "site_item_publish_time" with FILTER_VISIBLE_BUT_DISABLE_CLICKED, and its
        // disableClickTip says a specific listing time must be chosen to enable it. The entry that
        // follows uses the same rule and tip.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_shelf_feature",
                "上架特征",
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                ),
                uiOption = UIOptionBean(
                    disableClickTip = "开启此选项需选择具体上架时间"
                )
            )
        )

        // Same rule and tip as the listing-feature entry above, but applied to a switch entry.
        list.add(
            SwitchFilterEntity(
                "site_item_only_new_color_on_shelves",
                "只看新颜色上架",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                ),
                uiOption = UIOptionBean(
                    disableClickTip = "开启此选项需选择具体上架时间"
                )
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_item_distribution_type",
                "配送类型"
            )
        )
        // A list-jump entry with no uiOption. generateBrandSelectorIntent, overridden at the end
        // of this class, builds the brand selector launch, which passes the current selection.
        list.add(
            ListJumpSelectorFilterEntity(
                "site_item_brand",
                "品牌"
            )
        )

        /**
         * 卖家名称
         */
        list.add(
            ListJumpSelectorFilterEntity(
                "site_item_seller_name",
                "卖家名称",
                uiOption = UIOptionBean(jumpFilterMoreValue = "全部卖家")
            )
        )
        /**
         * 卖家国籍
         */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "site_item_seller_nationality",
                "卖家国籍"
            )
        )

        /**
         * 在多个站点上架
         */
        list.add(
            SwitchFilterEntity(
                "site_item_add_shelf_on_multi_sites",
                "在多个站点上架",
                layoutType = FilterLayoutType.TITLE_CHECK
            )

        )

        // A plain switch with no rule attached.
        list.add(
            SwitchFilterEntity(
                "site_item_none_other_views",
                "其他用户未看过",
                layoutType = FilterLayoutType.TITLE_CHECK
            )

        )

        // Uses TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL and depends on "site_item_category" with
        // FILTER_VISIBLE_AND_REFRESH_DATA.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "site_item_property",
                "属性筛选",
                affectedRule = AssociateRule(
                    "site_item_category", isMatchValue = false, filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        /**
         * 价格
         */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_price",
                "价格"
            )
        )

    }

    /**
     * Returns true for the seller-name entity without calling super, so the base click handling
     * never runs for it. Every other entity goes through super unchanged.
     */
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        
        // Any seller-name click counts as handled here, even one with a non-blank child name, for
        // which sellerNamesSelector does nothing.
        if (entity.itemType_2 == "site_item_seller_name") {
            sellerNamesSelector(host, entity, selectChildItemName)
            return true
        }
        return super.onChildItemClick(host, view, entity, selectChildItemName)
    }

    /**
     * Opens the seller selector only for the seller-name entity and only when selectChildItemName
     * is blank. On an OK result, the entity's selection is replaced with the names returned.
     */
    private fun sellerNamesSelector(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ) {
        //如果是卖家名称, 则跳转到卖家名称列表
        if (entity.itemType_2 == "site_item_seller_name") {
            // A non-blank name falls through with no action, and onChildItemClick has already
            // returned true for it.
            if (selectChildItemName.isBlank()) {
                // 跳转到卖家名称列表 选择
                val platformId = host.getRequestParams("platformType")?.toString() ?: ""
                // The `activity` here is the one held by the base register and is used as the
                // Intent context.
                val intent = Intent(
                    activity, SellerNamesSelectorActivity::class.java
                )
                // The names currently selected go out under "extra_select_list", the same key the
                // result is read from. For example, with two sellers already chosen, both names
                // are sent and can come back unchanged.
                intent.putExtra(
                    "extra_select_list",
                    entity.selectChildItem.map { it.itemName }.toArrayList()
                )
                // The platform string goes in under "platformType", the same extra key the brand
                // intent uses.
                intent.putExtra("platformType", platformId)
                // Launched with request code 19 through mAvoidResultManager, and the result
                // arrives in the callback below.
                mAvoidResultManager.startForResult(intent, 19, object : AvoidResultManager.OnResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // Any result code other than RESULT_OK leaves the entity and the dialog
                        // untouched.
                        if (resultCode == Activity.RESULT_OK) {
                            // A missing data Intent or missing extra becomes an empty ArrayList,
                            // which is then passed to updateSelectByNameCollection.
                            val selectBrandCollection =
                                data?.getStringArrayListExtra("extra_select_list")
                                    ?: arrayListOf()
                            // The selection is updated before notifyEntityDataChanged, so the host
                            // redraws the entity with the new names.
                            entity.updateSelectByNameCollection(selectBrandCollection)
                            /**
                             * 更新UI
                             */
                            host.notifyEntityDataChanged(entity)
                        }
                    }
                })
            }
        }
    }

    /**
     * Only "site_item_debut_time" gives true. Every other key, including "site_item_publish_time",
     * gives false.
     */
    override fun isDateItemType(itemType: String): Boolean {
        return itemType == "site_item_debut_time"
    }

    /**
     * Builds the brand selector intent but does not launch it; the caller starts it and handles
     * the result. The extras match those of the seller selector.
     */
    override fun generateBrandSelectorIntent(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>
    ): Intent {
        // 跳转到品牌列表选择 选择
        val platformId = host.getRequestParams("platformType")?.toString() ?: ""
        val intent = Intent(
            activity, AmazonBrandSelectorListActivity::class.java
        )
        // The names selected so far go under "extra_select_list" so the selector receives the
        // current choice.
        intent.putExtra(
            "extra_select_list",
            entity.selectChildItem.map { it.itemName }.toArrayList()
        )
        intent.putExtra("platformType", platformId)
        // The returned intent targets AmazonBrandSelectorListActivity and carries
        // "extra_select_list" and "platformType".
        return intent
    }


}
