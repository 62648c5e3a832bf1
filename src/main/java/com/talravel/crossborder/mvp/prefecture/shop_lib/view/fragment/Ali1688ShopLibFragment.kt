/*
 * Sets up a 1688 shop-library screen on top of PrefectureShopLibFragment by supplying page ids, a
 * filter register, fetcher and converter, a rank model and a child list fragment. injectChooseItem
 * adds three outer filter chips: industry, main sales area and location. onOuterChooseItemClick
 * sends each chip, by its type code, to a popup selector that is built on first use. Each selector
 * reads its options from the presenter, cast to PrefectureShopLibFilterPresenter, and passes the
 * picked values to mOutFilterController under "otherParams". Only industry picks are saved under
 * "categoryIdList", and onSyncRecoverParams reads them back.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.model.rank.Shop1688RankModel
import com.talravel.crossborder.mvp.e_business.presenter.Shop1688ListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688DataFetcher
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688ItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688ParamsConvert
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.dialog.Include1688ShopDialog
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.PrefectureShopLibFilterPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.save.ParamsSavePage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.area.AreaSelectorManager

class Ali1688ShopLibFragment : PrefectureShopLibFragment() {
    /**
     * Drives the main-sales-area popup (type 22), not the location chip; it is created on first
     * open and reused after that.
     */
    private var mAreaManager: MultiSelectPopListManager? = null
    /**
     * Location selector (type 10). Its selection is a list of id paths, not flat labels.
     */
    private var mShopAddress: AreaSelectorManager? = null
    /**
     * Created on the first industry chip click; showIndustrySelector checks isInitialized so it is
     * built only once.
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager
    /**
     * Labels shown in the industry popup, copied once from the presenter when the manager is first
     * built.
     */
    private val mIndustryList: MutableList<String> = mutableListOf()//主营行业
    private val mSaleAreaList: MutableList<String> = mutableListOf()//主要销售地区
    /**
     * Holds labels after a popup pick, but after onSyncRecoverParams it holds the saved value ids
     * until the selector is first built and converts them.
     */
    private val mSelectIndustryList: MutableList<String> = mutableListOf()
    private val mSelectSaleAreaList: MutableList<String> = mutableListOf()
    /**
     * Each inner list is one selected area path; it is handed back through setSelectIds so the
     * popup reopens with the same picks.
     */
    private val mSelectShopAddressIdList: MutableList<List<String>> = mutableListOf()

    override fun initWidget() {
        super.initWidget()
        // The non-null assertion requires this to run after the fragment view exists.
        val mTvSubmitMonitor = view!!.findViewById<TextView>(R.id.mTvSubmitMonitor)
        changeVisibleState(mTvSubmitMonitor, true)
        mTvSubmitMonitor.text = "收录店铺"
        mTvSubmitMonitor.setOnClickListener {
            Include1688ShopDialog(requireActivity() as BaseActivity).show()
        }
    }

    /**
     * Intentionally empty; filter data is applied through the outer chip callbacks instead.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {

    }

    override fun getRankListType() = "temuRankList"



    /**
     * 店铺库-1688
     */
    override fun getRankDataSourceType() = "type_shop_lib"

    override fun getSyncPageId() = "专区-1688-店铺库"

    override fun getFilterName() = "1688专区-店铺库"


    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_TEMU_SHOP_LIST
    }

    override fun getPlatformType() = Prefecture.ALI_1688.defaultPlatformType

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(Shop1688ItemRegister()).setDataFetcher(
            Shop1688DataFetcher()
        ).setDataParamsConvert(Shop1688ParamsConvert())
    }

    override val defaultSort: String get() = "最近上新"

    override fun getRankModel() = Shop1688RankModel

    /**
     * Syncing and parameter saving share one page id, so both work on the same stored entry.
     */
    override fun getDataSavePageId() = getSyncPageId()

    /**
     * Only "categoryIdList" is listed as a saved key, which matches the saveParams call in the
     * industry selector.
     */
    override fun createSavePage() = ParamsSavePage(getDataSavePageId(), listOf("categoryIdList"))

    override fun createSubFragment(): BaseFragment {
        return Shop1688ListFragment().apply { setChildPresenter(Shop1688ListPresenter()) }
    }

    /**
     * Each selector copies the presenter's option list only when it is created, so these loads are
     * meant to run before any chip is opened.
     */
    override fun lazyLoadData() {
        mPresenter.loadSiteArea()
        mPresenter.loadSiteMainIndustry()
        mPresenter.loadShopAddress()
    }

    /**
     * The codes 6, 22 and 10 match the chips added in injectChooseItem; any other type is ignored.
     */
    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        when (it.type) {
            6 -> {
                showIndustrySelector(filterAnchorView, it.type)
            }
            22 -> {
                showSaleAreaSelector(filterAnchorView, it.type)
            }
            10 -> showAreaSelector(filterAnchorView, it.type)
        }
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // Build the manager and copy its labels only on the first open; later opens reuse both.
        if (!this::mIndustryManager.isInitialized) {
            mIndustryManager = MultiSelectPopListManager(
                mContext!!,
                object :
                    SingleStyleManager.OnPopManagerCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Dismissing the popup folds the chip back in the chip list.
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                    // The chip shows the number of picked labels, for example "2" for two picks.
                    // Labels with no matching presenter entry are dropped from paramsList, so that
                    // list can be shorter than the count.
                    override fun onSelected(result: List<String>) {
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "",
                            result.size.toString()
                        )
                        //回调网络需要的参数
                        val paramsList = result.mapNotNull {
                            (mPresenter as PrefectureShopLibFilterPresenter).mIndustryList.firstOrNull { candidate ->
                                candidate.label == it
                            }?.value
                        }

                        // Labels are sent as their presenter values, not as display text.
                        mOutFilterController.setFilterResult("otherParams", mapOf("mainOriginIndustry" to paramsList))
                        //更新选择（UI展示）
                        mSelectIndustryList.clear()
                        mSelectIndustryList.addAll(result)

                        //缓存请求值
                        saveParams(mapOf("categoryIdList" to paramsList))
                    }

                }
            )

            // Recovered entries are value ids, so they are swapped for labels. For example, a
            // saved "12" whose presenter item has value "12" and label "服装" becomes "服装". Ids with
            // no matching item are dropped.
            if (mSelectIndustryList.size > 0) {
                //需要选择列表中的item name更新默认选择列表
                (mPresenter as PrefectureShopLibFilterPresenter).mIndustryList
                    .filter { industryItem -> industryItem.value in mSelectIndustryList }
                    .apply {
                        val selectNames = map { it.label }.filterNotNull()
                        mSelectIndustryList.run {
                            clear()
                            addAll(selectNames)
                        }
                    }
            }

            (mPresenter as PrefectureShopLibFilterPresenter).mIndustryList
                .mapNotNull { it.label }
                .apply { mIndustryList.addAll(this) }
        }

        // Data and selection are set again on every open, so the popup always shows the current
        // mSelectIndustryList.
        mIndustryManager.showPopupWindow(filterAnchorView)

        mIndustryManager.setAdapterData(mIndustryList)
        mIndustryManager.setSelect(mSelectIndustryList)
    }

    /**
     * The unchecked casts fall back to an empty map or null when the stored shape differs.
     */
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        //主营行业
        val chooseParam = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        val filterParam = chooseParam["categoryIdList"] as? List<String>

        //主营行业
        updateIndustryDisplayName(6)
        // Fills the list with saved ids; it is left empty when nothing was saved.
        mSelectIndustryList.run {
            clear()
            filterParam?.apply {
                addAll(this)
            }
        }
        // The chip count equals the number of saved ids, and is "0" when none exist.
        mChooseItemListAdapter.updateChooseItemValue(
            6,
            "",
            mSelectIndustryList.size.toString()
        )


        val needPutMap = mutableMapOf<String, Any?>().apply {
            putAll(mOutFilterController.filterParams ?: emptyMap())
            putAll(chooseParam.filter { map ->
                map.key != "categoryIdList" && !(map.value == null)
            })
        }

        //回显网络参数
        mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf("mainOriginIndustry" to filterParam)))
    }


    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The second argument is the type code that onOuterChooseItemClick switches on.
        chooseItems.add(ChooseItem("主营行业", 6, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("主销地区", 22, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("所在地", 10, "", "", false, "", false, true))
    }

    private fun showSaleAreaSelector(filterAnchorView: View, chooseItemType: Int) {

        // Uses a null check instead of lateinit, but follows the same build-once pattern as the
        // industry selector.
        if (mAreaManager == null) {
            mAreaManager = MultiSelectPopListManager(
                mContext!!,
                object :
                    SingleStyleManager.OnPopManagerCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                    override fun onSelected(result: List<String>) {
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "",
                            result.size.toString()
                        )
                        //回调网络需要的参数
                        val paramsList = result.mapNotNull {
                            (mPresenter as PrefectureShopLibFilterPresenter).mSaleAreaList.firstOrNull { candidate ->
                                candidate.label == it
                            }?.value
                        }

                        // Unlike industry, this is not passed to saveParams, so
                        // onSyncRecoverParams does not restore sales-area picks.
                        mOutFilterController.setFilterResult("otherParams", mapOf("mainSaleArea" to paramsList))
                        //更新选择（UI展示）
                        mSelectSaleAreaList.clear()
                        mSelectSaleAreaList.addAll(result)
                    }

                }
            )

            (mPresenter as PrefectureShopLibFilterPresenter).mSaleAreaList
                .mapNotNull { it.label }
                .apply { mSaleAreaList.addAll(this) }
        }

        mAreaManager?.showPopupWindow(filterAnchorView)

        // Labels are set after the popup is shown, as in the industry selector.
        mAreaManager?.setAdapterData(mSaleAreaList)
        mAreaManager?.setSelect(mSelectSaleAreaList)
    }

    /**
     * 选中所在地
     */
    private fun showAreaSelector(anchorView: View, type: Int) {
        if (mShopAddress == null) {
            // The address list is read from the presenter once, when the selector is created.
            mShopAddress = AreaSelectorManager(supportActivity).apply {
                setAdapterData((mPresenter as PrefectureShopLibFilterPresenter).mShopAddressList)
                setOnAreaSelectedCallback(object : AreaSelectorManager.OnAreaSelectedCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(type) }
                    }

                    /**
                     * 地址选择框发生回调
                     */
                    override fun onSelect(result: List<List<String>>) {
                        // Replaces the previous selection so that setSelectIds restores exactly
                        // this result on the next open.
                        mSelectShopAddressIdList.clear()
                        mSelectShopAddressIdList.addAll(result)
                        mChooseItemListAdapter.updateChooseItemValue(
                            type, "",
                            mShopAddress!!.getDisplayInfo(result).selectNum.toString()
                        )

                        // The nested id paths are passed as they are, under "address".
                        mOutFilterController.setFilterResult("otherParams", mapOf("address" to result))
                    }

                })
            }
        }
        mShopAddress?.showPopupWindow(anchorView)
        // Selection is restored after showing, on every open.
        mShopAddress?.setSelectIds(mSelectShopAddressIdList)

    }

    /**
     * Only delegates to the base class; no extra teardown is done here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
