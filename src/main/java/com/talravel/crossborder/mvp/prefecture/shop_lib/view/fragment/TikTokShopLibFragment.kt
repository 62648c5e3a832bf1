/*
 * Runs the TikTok shop-library screen. It adds three outer filter chips: industry, main style and
 * score range. It opens a popup for each chip and writes the chosen values into
 * mOutFilterController under "otherParams". The shop list itself lives in a
 * TikTokShopListFragment, which gets a TikTokShopLibPresenter and a sort-reason generator that
 * builds each row's summary text. Main-style options come from mPresenter.getStyle() and are
 * stored by onGetStyleListSuc, which prepends a no-limit entry. EventBus registration in
 * initWidget is paired with unregistration in onDestroyView, so region-switch events only reach
 * the fragment while its view exists; a real region change clears every chip filter and reloads.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.TikTokRankModel
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TikTokShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TikTokShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.save.ParamsSavePage
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.PricePopManager
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TikTokShopLibFragment : PrefectureShopLibFragment() {

    /**
     * Created on the first score-chip click and reused afterwards, so its callback and its option
     * list are set up only once.
     */
    private var mScorePopManager: PricePopManager? = null
    private var mStyleManager: SimpleRankPopupManager? = null
    /**
     * Last region id seen, written by getPlatformType and by onRegionSwitchEvent and compared
     * there to detect a real region change.
     */
    private var mCurrentRegionId: String = ""

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fetches the main-style options, which arrive in onGetStyleListSuc; until then mStyleList
        // is empty and the style popup shows no rows.
        mPresenter.getStyle()
    }

    override fun getRankModel() = TikTokRankModel

    /**
     * The save page reuses the sync page id, so both resolve to the same string from
     * getSyncPageId.
     */
    override fun getDataSavePageId() = getSyncPageId()

    override fun createSavePage(): BaseSavePage {
        return ParamsSavePage(getDataSavePageId(), listOf("categoryIdList"))
    }

    // 2: main style, 6: industry, 30: score range
    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        // The types match those added in injectChooseItem; any other type falls through the when
        // and does nothing.
        when (it.type) {
            2 -> {
                showStylePopWindow(filterAnchorView, it.type)
            }
            6 -> {
                showGoodsCategorySelector(filterAnchorView, it.type)
            }
            30 -> {
                showFansNumPopManager(filterAnchorView, it.type)
            }
        }
    }

    /**
     * Current score bounds as strings; both are empty when no limit is set, as for the first
     * option and after a region switch.
     */
    private var mMinScoreNum = ""
    private var mMaxScoreNum = ""

    private fun showFansNumPopManager(anchorView: View, chooseItemType: Int) {
        // Rebuilt on every call but only handed to the manager when it is first created, so later
        // calls discard it.
        val priceList = mutableListOf<PriceBean>().apply {
            add(
                PriceBean("", "", "不限")
            )
            add(
                PriceBean(
                    "5.0",
                    "4.6",
                    "4.6-5.0分"
                )
            )
            add(
                PriceBean(
                    "4.6",
                    "4.2",
                    "4.2-4.6分"
                )
            )
            add(
                PriceBean(
                    "4.2",
                    "3.8",
                    "3.8-4.2分"
                )
            )
            add(
                PriceBean(
                    "3.8",
                    "0",
                    "3.8分以下"
                )
            )
        }
        // Built once; the callback captures chooseItemType from that first call, which is safe
        // only because this popup is opened for type 30 alone.
        if (mScorePopManager == null) {

            mScorePopManager =
                PricePopManager(
                    requireActivity(), object : PricePopManager.OnPopManagerCallback {

                        override fun onPriceSelected(
                            minPrice: String,
                            maxPrice: String,
                            priceTitle: String
                        ) {
                            // Picking the range already in force does nothing, so the list is not
                            // reloaded; picking the no-limit entry after 4.6-5.0 changes both
                            // bounds to empty and does reload.
                            if (mMinScoreNum != minPrice || mMaxScoreNum != maxPrice) {
                                mMinScoreNum = minPrice
                                mMaxScoreNum = maxPrice
                                mChooseItemListAdapter.updateChooseItemValue(
                                    chooseItemType,
                                    priceTitle
                                )

                                // The bounds are stored as strings; selecting the no-limit entry
                                // sends empty strings rather than nulls.
                                mOutFilterController.setFilterResult(
                                    "otherParams",
                                    mapOf("minScore" to minPrice, "maxScore" to maxPrice)
                                )
                                // The score chip triggers a reload here; the style popup's click
                                // handler only records the filter and does not call
                                // notifyDataChanged.
                                notifyDataChanged()
                            }
                        }

                        override fun configWindows(window: PopupWindow) {
                            // Folds the chip back when the popup closes, however it was dismissed.
                            window.setOnDismissListener {
                                mChooseItemListAdapter.foldChooseItem(chooseItemType)
                            }
                        }
                    }, PricePopManager.PriceManagerConfigBean(0, 5, 3, 3, "最少", "最多", 1)
                ).apply {
                    setAdapter(priceList)
                }
        }
        mScorePopManager?.showPopupWindow(anchorView)
        // Called after showing, so the popup reflects the bounds held in mMinScoreNum and
        // mMaxScoreNum.
        mScorePopManager?.setPrice(mMinScoreNum, mMaxScoreNum)
    }


    override val defaultSort = "近30天销量最高"
    private val mStyleList = mutableListOf<BaseLabelSelectionDto>()
    private fun showStylePopWindow(anchorView: View, chooseItemType: Int) {
        if (mStyleManager == null) {
            // mContext!! throws if the fragment has no context; the created popup caps its height
            // at six rows of 50dp.
            mStyleManager = mContext!!.let {
                SimpleRankPopupManager(it, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        // The position indexes mStyleList directly. An entry with an empty value
                        // is the no-limit row: it clears the chip text and sends mainStyle as
                        // null. Any other entry shows its label and sends a one-element list
                        // holding its value.
                        mStyleManager?.setSelect(position)
                        val dto = mStyleList[position]
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            if (dto.value == "") "" else dto.label ?: ""
                        )

                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf("mainStyle" to if (dto.value == "") null else listOf(dto.value))
                        )
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                }).apply { mMaxHeight = AppUtils.dp2px(50f) * 6 }
            }
        }
        mStyleManager?.showPopupWindow(anchorView)
        // The labels are pushed on every show, so style options loaded after the popup was created
        // still appear.
        mStyleManager?.setAdapterData(mStyleList.map { it.label }.filterNotNull())
    }

    /**
     * The list fragment receives a presenter built from the app's Retrofit helper and a config
     * carried in its arguments bundle.
     */
    override fun createSubFragment(): BaseFragment {
        return TikTokShopListFragment().apply {
            setChildPresenter(
                TikTokShopLibPresenter(
                    App.instance.mApiComponent.getRetrofitHelper()
                )
            )
            arguments = Bundle()
            val config = BaseListFragment.Config()
            // Passes the same condition object, so updating it in onRegionSwitchEvent reaches the
            // sub-fragment.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            arguments?.apply {
                putParcelable("extra_key_config", config)
            }
            setISortReasonGenerate(
                TikTokShopLibListSortReasonGenerate()
            )
        }
    }


    override fun initWidget() {
        super.initWidget()
        // The !! throws if the layout lacks mFilterView.
        view?.findViewById<FilterView>(R.id.mFilterView)!!.visibility = View.GONE
        // Must stay paired with the unregister in onDestroyView, or a recreated view would
        // register the same instance twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getCategoryKeyType() =
        CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    override fun getPlatformType(): String {
        // Also records the region id as a side effect, which gives onRegionSwitchEvent its
        // baseline for comparison.
        mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
        return mCurrentRegionId
    }

    /**
     * Adds the industry chip (6), the main-style chip (2, with a selection count shown) and the
     * score chip (30), in that display order.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.apply {
            add(
                ChooseItem(
                    "行业", 6
                )
            )
            add(
                ChooseItem(
                    "主营风格", 2,
                    showSelectNum = true
                )
            )
            add(
                ChooseItem(
                    "评分区间",
                    30
                )
            )
        }
    }

    override fun onGetStyleListSuc(list: List<BaseLabelSelectionDto>) {
        mStyleList.clear()
        // The empty-valued first entry is what makes position 0 mean no limit, and setSelect(0) in
        // onRegionSwitchEvent relies on that.
        mStyleList.add(BaseLabelSelectionDto("不限", ""))
        list?.let {
            mStyleList.addAll(it)
        }
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TikTokRegionSwitchEvent) {
        // Events that leave the region id unchanged are ignored, so no filters are reset.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId(Prefecture.TIKTOK)) {
            mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
            // Passes false to the condition shared with the sub-fragment before the reload below.
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mIndustryId = ""
            // Sends the new region and an empty industry, and nulls the style and score keys so
            // they are cleared from the request.
            mOutFilterController.setFilterResult(
                "otherParams", hashMapOf<String, Any?>(
                    "platformType" to mCurrentRegionId,
                    "industry" to mIndustryId,
                    "mainStyle" to null,
                    "minScore" to null,
                    "maxScore" to null,
                )
            )
            // Clears the local score bounds as well, so the next popup opens unselected and the
            // next pick counts as a change.
            mMinScoreNum = ""
            mMaxScoreNum = ""
            mStyleManager?.setSelect(0)
            resetRank()
            // Replaces the "filter" entry with an empty map before the reload.
            mOutFilterController.setFilterResult(
                "filter", hashMapOf<String, Any?>()
            )
            notifyDataChanged()
        }
    }

    class TikTokShopLibListSortReasonGenerate : ISortReasonGenerate<ShopListBean> {
        /**
         * Branches are tested in order with contains, so the first match wins. "近30天销售额最高" shows
         * 30-day volume and amount. The default "近30天销量最高" matches no branch and shows on-sale
         * count and volume.
         */
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            return when {
                sortType.contains("近30天销售额最高") -> "近30天销量 ${
                    CrossBorderNumberUtils.getNumber(
                        item.saleVolume30Day,
                        lessWithDecimal = false
                    )
                }  近30天销售额 ${
                    CrossBorderNumberUtils.getPrice(
                        item.saleAmount30Day,
                        lessWithDecimal = false
                    )
                } "
                sortType.contains("近30天带货达人数最多") -> "近30天销量 ${
                    CrossBorderNumberUtils.getNumber(
                        item.saleVolume30Day,
                        lessWithDecimal = false
                    )
                }  近30天达人数 ${
                    CrossBorderNumberUtils.getNumber(
                        item.streamerNum30Day,
                        lessWithDecimal = false
                    )
                } "
                sortType.contains("近30天带货作品数最多") -> "近30天销量 ${
                    CrossBorderNumberUtils.getNumber(
                        item.saleVolume30Day,
                        lessWithDecimal = false
                    )
                }  近30天作品数 ${
                    CrossBorderNumberUtils.getNumber(
                        item.videoNum30Day,
                        lessWithDecimal = false
                    )
                } "
                else -> "在售商品数 ${
                    CrossBorderNumberUtils.getNumber(
                        item.onSaleTotal,
                        lessWithDecimal = false
                    )
                }  近30天销量 ${
                    CrossBorderNumberUtils.getNumber(
                        item.saleVolume30Day,
                        lessWithDecimal = false
                    )
                } "
            }
        }

    }

    override fun getRankDataSourceType() = "type_shop_lib"

    override fun getFilterName() = ""

    override fun getRankListType() = ""

    override fun getSyncModuleId(): String {
        return "sync_type_tiktok"
    }

    /**
     * Also used as the save-page id through getDataSavePageId, so changing it affects both syncing
     * and saved state.
     */
    override fun getSyncPageId(): String {
        return "专区-tiktok-店铺库"
    }

    override fun onSetFilterData(map: Map<String, Any?>) {

    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    override fun isSupportDefaultIndustryUnLimit() = true

    override fun setIsShowEn() = false
}
