/*
 * Configures the Amazon all-goods tab of a shop detail page. It builds a ShopGoodsListFragment
 * child with its own presenter and two tag generators, wires the Amazon filter dialog parts, and
 * adds quick filters and choice items. The search screen it opens receives the current otherParams
 * and filter values from mOutFilterController, so it starts from the tab's selection. The two
 * nested generators turn a sort name into the tag text on each goods item: one for sales and one
 * for reviews.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import android.os.Bundle
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAmazonGoodsListAllPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodFilterEntitySorter
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodsParamsConvert
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.SerializableLambda
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

class ShopDetailAmazonGoodsListFilterFragment : ShopDetailAmazonHotGoodsListFilterFragment() {

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureShopListSyncPage(getSyncPageId())
    }

    override fun createSubFragment(): BaseFragment {
        // A new child list is built on each call. Its settings travel in the arguments bundle
        // under extra_key_config, so they are restored with the bundle when the fragment is
        // recreated.
        return ShopGoodsListFragment().also {
            it.setChildPresenter(getChildPresenter())
            it.setEmptyFunction {
                OnEmptyListReturn(it)
            }
            it.arguments = Bundle().also { arguments ->
                arguments.putParcelable(
                    "extra_key_config",
                    BaseListFragment.Config().apply {
                        // Config goes into a Parcelable bundle, so the inherited condition is cast
                        // to SerializableLambda; any other lambda type throws ClassCastException
                        // here.
                        firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition as SerializableLambda
                        // TIP1 tags come from the sales generator and TIP2 tags from the review
                        // generator, keyed by the enum name strings.
                        sortReasonGenerates = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailAmazonGoodsTagISortReasonGenerate(),
                            BaseListFragment.SortReasonKeyType.TIP2.name to ShopDetailAmazonGoodsSecondTagISortReasonGenerate(),
                        )
                    }
                )
            }
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Sets the Amazon register, fetcher, params converter, sorter and grouper on the inherited
        // mFilterFragment in one chained call.
        mFilterFragment.setFilterItemRegister(ShopDetailAmazonGoodsItemRegister(requireActivity()))
            .setDataFetcher(ShopDetailAmazonDataFetcher())
            .setDataParamsConvert(ShopDetailAmazonGoodsParamsConvert())
            .setFilterEntitySorter(ShopDetailAmazonGoodFilterEntitySorter())
            .setFilterEntityGrouper(ShopDetailAmazonFilterEntityGrouper())
    }

    override fun toListSearch() {
        // Opens search in the Amazon module with the presenter's class name rather than an
        // instance, plus the current otherParams and filter values. Only the TIP1 generator from
        // iSortReasonGenerate is passed on.
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_AMAZON, listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.AMAZON_GOODS_LIST,
                        false, getChildPresenter().javaClass.name,
                        map = mutableMapOf<String, Any?>().apply {
                            put("otherParams", mOutFilterController.otherParams)
                            put("filter", mOutFilterController.filterParams)
                        },
                        sortReason = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to iSortReasonGenerate
                        )
                    )
                ),
                "搜索商品"
            )
        )
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // the shelf feature option needs both a start and an end date
        val isTimeSelected = mStartDate != "" && mEndDate != ""
        // isTimeSelected is passed in the position that gates this option on both dates being set,
        // and the last string is the message paired with that condition.
        filterItemList.add(
            QuickFilterItem(
                "site_item_shelf_feature",
                "上架特征",
                "首次上架",
                false,
                0,
                "site_item_shelf_feature",
                false,
                isTimeSelected,
                "开启此选项需选择具体上架时间"

            )
        )
        // On-sale and large-size options use the short three-argument form with no gating.
        filterItemList.add(
            QuickFilterItem(
                "site_item_on_sale",
                "在售",
                "在售"
            )
        )
        filterItemList.add(
            QuickFilterItem(
                "site_item_large_size",
                "大码",
                "大码"
            )
        )
    }

    override fun getChildPresenter(): BaseContract.BasePresenter<*> {
        // Returns a new presenter on every call, so createSubFragment and toListSearch never share
        // an instance.
        return ShopDetailAmazonGoodsListAllPresenter()
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {

        // The industry item shows no value when the default industry is the unlimited choice per
        // checkIsUnLimit; otherwise it preselects that industry.
        chooseItems.add(
            ChooseItem(
                mDefIndustryTitle,
                1,
                value = if (getDefaultSelectIndustry().checkIsUnLimit()) "" else getDefaultSelectIndustry(),
                showSelectNum = true
            )
        )

        chooseItems.add(ChooseItem("上架时间", 12))
    }

    /**
     * Builds the TIP1 text from the sales metric named in sortType. Branches are tested top to
     * bottom with contains, so the first matching phrase wins, and any unmatched sort falls back
     * to saleVolume30day labelled 月销量.
     */
    class ShopDetailAmazonGoodsTagISortReasonGenerate :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val value: String
            val valueText: String
            when {
                sortType.contains("近7天销量") -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume7day
                    )
                    valueText = "近7天销量"

                }
                // Both 总销量 and 总SPU销量 show saleVolumeTotal under the one label 总销量.
                sortType.contains("总销量") || sortType.contains("总SPU销量") -> {
                    valueText = "总销量"
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolumeTotal
                    )
                }
                sortType.contains("本期销量") -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume
                    )
                    valueText = "本期销量"

                }
                // This is the only branch formatted with getPrice instead of getNumber.
                sortType.contains("本期销售额") -> {
                    value = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)
                    valueText = "本期销售额"
                }
                else -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume30day
                    )
                    valueText = "月销量"
                }
            }
            // Every call flags the item with supportExtraDataInfo as a side effect. The result is
            // label, space, value; for example, sort 本期销量 gives 本期销量 followed by the formatted
            // saleVolume.
            item.supportExtraDataInfo = true
            return "$valueText $value"
        }
    }

    /**
     * Builds the TIP2 text from review counts in the same first-match order. Any sort containing
     * 差评 shows badCommentTotal, and every other unmatched sort shows the item's own commentNum
     * under 总评价 rather than a metricInfo field.
     */
    class ShopDetailAmazonGoodsSecondTagISortReasonGenerate :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val value: String
            val valueText: String
            when {
                sortType.contains("近30天评价") -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.commentNum30day
                    )
                    valueText = "月评价"

                }
                sortType.contains("近7天评价") -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.commentNum7day
                    )
                    valueText = "近7天评价"
                }
                sortType.contains("差评") -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.badCommentTotal
                    )
                    valueText = "差评数"

                }
                else -> {
                    value = CrossBorderNumberUtils.getNumber(
                        item.commentNum
                    )
                    valueText = "总评价"
                }
            }
            item.supportExtraDataInfo = true
            return "$valueText $value"
        }
    }

    override fun getDefaultRankName(): String {
        return "最新上架"
    }

    override fun getDefaultTime(): String {
        return ""
    }

    /**
     * Key for the rank data source of this tab; the Temu tab returns its own key.
     */
    override fun getRankDataSourceType(): String {
        return "type_shop_amazon_goods_all"
    }
}
