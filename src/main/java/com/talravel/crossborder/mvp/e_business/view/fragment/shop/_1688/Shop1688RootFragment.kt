/*
 * Sets up a filtered screen for 1688 shops. It adds three outer filter chips: main industry (type
 * 6), main sale area (type 22) and location (type 10). Tapping a chip opens a popup selector that
 * is built on first use, and the choices are written to the outer filter controller under
 * "otherParams". The option data comes from the presenter, which lazyLoadData asks to load. The
 * fragment keeps each selector's current choices and reapplies them whenever the popup reopens.
 * The list below the filters is a Shop1688ListFragment, and the full filter dialog uses the 1688
 * register, fetcher and params converter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop._1688

import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.impl.Shop1688RootContract
import com.talravel.crossborder.mvp.e_business.model.rank.Shop1688RankModel
import com.talravel.crossborder.mvp.e_business.presenter.Shop1688ListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.Shop1688RootPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688DataFetcher
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688ItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter._1688.Shop1688ParamsConvert
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.area.AreaSelectorManager

class Shop1688RootFragment : BaseEBusinessFilterFragmentV2<Shop1688RootPresenter>(), Shop1688RootContract.View {
    /**
     * Returns the shared Shop1688RankModel object rather than a new instance per call.
     */
    override fun getRankModel(): BaseRankModel =
        Shop1688RankModel


    /**
     * Holds the industry display labels, copied from the presenter only when the industry selector
     * is first built. If the presenter's list is still empty at that moment, this list stays
     * empty.
     */
    private val mIndustryList = mutableListOf<String>()

    /**
     * Holds the sale area display labels, filled the same one-time way as the industry labels.
     */
    private val mSaleAreaList = mutableListOf<String>()

    /**
     * Holds the industry labels confirmed last, passed to setSelect on every reopening so the
     * popup shows the earlier choice.
     */
    private val mSelectIndustryList = mutableListOf<String>()

    private val mSelectSaleAreaList = mutableListOf<String>()

    private lateinit var mShopAddress: AreaSelectorManager
    /**
     * Holds the address ids exactly as onSelect delivered them, reapplied on reopening and sent
     * unchanged as "address".
     */
    private val mSelectShopAddressIdList = mutableListOf<List<String>>()

    /**
     * 主营行业弹出选择器
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager

    /**
     * 主销地区弹出选择器
     */
    private lateinit var mAreaManager: MultiSelectPopListManager

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()

    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Needs the fragment's view to exist already. Sets the top padding to 16dp, keeps the
        // bottom padding and sets left and right to zero.
        val clFilter = view!!.findViewById<ConstraintLayout>(R.id.clFilter)
        clFilter.setPadding(0,AppUtils.dp2px(16f),0,clFilter.paddingBottom)
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // These type numbers must match the branches in onOuterChooseItemClick, or tapping the
        // chip does nothing.
        chooseItems.add(ChooseItem("主营行业", 6, showSelectNum = true))
        chooseItems.add(ChooseItem("主销地区", 22, showSelectNum = true))
        chooseItems.add(ChooseItem("所在地", 10, showSelectNum = true))

    }

    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        // A chip type not listed here opens no selector.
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

    private fun showIndustrySelector(
        filterAnchorView: View,
        chooseItemType: Int
    ) {
        // Builds the manager only once, so the callback below captures the chooseItemType from the
        // first tap.
        if(!this::mIndustryManager.isInitialized){
            mIndustryManager = MultiSelectPopListManager(
                mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(list: List<String>) {
                        // The chip shows the count of chosen labels, for example three picks give
                        // "3".
                        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, "", "${list.size}")
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                "mainOriginIndustry" to list.mapNotNull { name -> mPresenter.mIndustryList.find { it.label == name }?.value }
                            )
                        )
                        mSelectIndustryList.clear()
                        mSelectIndustryList.addAll(list)
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                })
            // Takes the presenter's labels and drops null ones. This runs once, inside the
            // initialization branch.
            mIndustryList.addAll((mPresenter as Shop1688RootPresenter).mIndustryList.mapNotNull { it.label })
        }
        // Shows the popup first, then loads the labels and the stored selection into it on every
        // opening.
        mIndustryManager.showPopupWindow(filterAnchorView)
        mIndustryManager.setAdapterData(mIndustryList)
        mIndustryManager.setSelect(mSelectIndustryList)
    }

    private fun showSaleAreaSelector(
            filterAnchorView: View,
            chooseItemType: Int
    ) {
        if(!this::mAreaManager.isInitialized){
            mAreaManager = MultiSelectPopListManager(mContext!!,object : SingleStyleManager.OnPopManagerCallback{
                override fun onSelected(list: List<String>) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, "", "${list.size}")
                    mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                    "mainSaleArea" to list.mapNotNull { name -> mPresenter.mSaleAreaList.find { it.label == name }?.value }
                            )
                    )
                    mSelectSaleAreaList.clear()
                    mSelectSaleAreaList.addAll(list)
                
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            // Copies the sale area labels once, at the time this selector is first built.
            mSaleAreaList.addAll((mPresenter as Shop1688RootPresenter).mSaleAreaList.mapNotNull { it.label })
        }
        mAreaManager.showPopupWindow(filterAnchorView)
        mAreaManager.setAdapterData(mSaleAreaList)
        mAreaManager.setSelect(mSelectSaleAreaList)
    }

    private fun showAreaSelector(
            anchorView: View,
            chooseItemType: Int
    ) {
        if (!this::mShopAddress.isInitialized) {
            // Built with supportActivity, unlike the two list selectors, which use mContext. Its
            // data is set here only once, at creation.
            mShopAddress = AreaSelectorManager(supportActivity)
            mShopAddress.setAdapterData((mPresenter as Shop1688RootPresenter).mShopAddressList)
            mShopAddress.setOnAreaSelectedCallback(object : AreaSelectorManager.OnAreaSelectedCallback {
                override fun onSelect(ids: List<List<String>>) {
                    mSelectShopAddressIdList.clear()
                    mSelectShopAddressIdList.addAll(ids)
                    mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "",
                            "${mShopAddress.getDisplayInfo(ids).selectNum}"
                    )
                    mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                    "address" to ids
                                    )
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
        }
        mShopAddress.showPopupWindow(anchorView)
        // Reapplies the stored ids each time, so an earlier choice stays marked.
        mShopAddress.setSelectIds(mSelectShopAddressIdList)
    }



    /**
     * Each call creates a new list fragment with a new Shop1688ListPresenter.
     */
    override fun createSubFragment(): BaseFragment = Shop1688ListFragment().apply {
        setChildPresenter(Shop1688ListPresenter()
                as BaseContract.BasePresenter<*>)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Plugs the 1688 register, data fetcher and params converter into the filter dialog that
        // the superclass set up.
        mFilterFragment.setFilterItemRegister(Shop1688ItemRegister())
                .setDataFetcher(Shop1688DataFetcher())
                .setDataParamsConvert(Shop1688ParamsConvert())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the three loads that fill the presenter lists the selectors copy on first
        // opening.
        mPresenter.loadSiteArea()
        mPresenter.loadSiteMainIndustry()
        mPresenter.loadShopAddress()
    }

    /**
     * The sort used when none is chosen.
     */
    override fun getDefaultSort() = "最近上新"

    override fun getFilterName() = "电商-1688店铺"

    /**
     * The data source type key this screen reports for ranking.
     */
    override fun getRankDataSourceType() = "type_shop_lib"


}
