/*
 * A fabric shop detail screen that hosts a FabricListFragment and drives its query through
 * mOutFilterController. A horizontal chip row offers sort, fabric category and main colour
 * choices. Each chip opens a popup that is built on first use and then reused. Picking an option
 * rewrites the chip label and merges an "otherParams" map into the filter result. getDefaultBundle
 * seeds the team id and the default sort, and lazyLoadData loads the colour tree that the colour
 * popup shows. A separate filter button opens a dialog whose result is stored under "filter".
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisafen.selector.SelectorManager
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource
import com.talravel.crossborder.mvp.fabric.presenter.FabricShopDetailListPresenter
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity
import com.talravel.crossborder.mvp.fabric.view.filter.shop.TaoBaoFabricShopDetailDataFetcher
import com.talravel.crossborder.mvp.fabric.view.filter.shop.TaoBaoFabricShopDetailItemRegister
import com.talravel.crossborder.mvp.fabric.view.filter.shop.TaoBaoFabricShopDetailParamsConvert
import com.talravel.crossborder.mvp.fabric.view.widget.TwoLevelFabricSelectorManager
import com.talravel.crossborder.mvp.fabric.view.widget.strategy.FabricTwoLevelMultiSelectedStrategy
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemColorTreeValueBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.ColorPopManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.layout_shop_detail_fabric_list_filter.*

class FabricShopDetailListFragment : BaseOuterFilterFragment() {
    private var mColorPopManager: ColorPopManager? = null
    private var mFabricSelector: TwoLevelFabricSelectorManager? = null
    lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    // Last fabric selection, keyed by first-level name with its chosen second-level names; null
    // until the first selection, and reapplied each time the fabric popup opens.
    private var mSelectedRegionIds: Map<String, List<String>>? = null
    // Names of the currently selected colours, pushed back into the colour popup on every show so
    // it reflects the prior choice.
    private val mSelectColorList: ArrayList<String> = ArrayList()
    // Colour tree children loaded in lazyLoadData; stays empty if the tree could not be read, so
    // the colour popup then shows no colours.
    private val mColorList: ArrayList<ColorsBean> = ArrayList()

    override fun getFilterName(): String = "面料店铺详情"

    override fun getFilterLayoutResId(): Int = R.layout.layout_shop_detail_fabric_list_filter

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * The filter stub wraps its content height.
             */
            override fun setFilterViewStubHeight() {
                mFilterViewStub.layoutParams.apply {
                    this?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    // Child list with tags enabled, 9dp top padding on its RecyclerView and
    // FabricShopDetailListPresenter as presenter.
    override fun createSubFragment(): BaseFragment {
        return FabricListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("enableTag", true)
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    rvTopDpPadding = AppUtils.dp2px(9f)
                })
            }
            setChildPresenter(FabricShopDetailListPresenter())
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取色系的颜色树
        val tree = NetworkUtils.getItemName(
            AppUtils.getString(R.string.cloth_design_consideration),
            "色系"
        )
        // The tree is serialised to JSON and parsed back to turn it into ItemColorTreeValueBean;
        // when the tree or its children are null, mColorList keeps whatever it held before.
        tree?.let {
            val s = GsonUtil.mGson.toJson(it)
            val toJson = GsonUtil.mGson.fromJson(s, ItemColorTreeValueBean::class.java)
            toJson.children?.let {
                mColorList.clear()
                mColorList.addAll(it)
            }
        }
    }

    override fun initWidget() {
        super.initWidget()
        initChooseView()
    }

    // teamId comes from the "shopId" argument and may be null if absent; an empty sortField with
    // "desc" is the same pair that choosing "最新" sends in showRankSelector.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        val teamId = arguments?.getString("shopId")
        fragment?.setFilterResult("otherParams", hashMapOf<String, Any?>().apply {
            put("teamId", teamId)
            put("sortField", "")
            put("sortOrder", "desc")
        })
    }

    // Positions in this list match the rank popup rows, and the first entry is the sort chip's
    // initial label.
    private fun getRankList(): List<String> {
        return arrayListOf("最新", "价格降序", "价格升序")
    }

    private fun initChooseView() {
        mRvChoose.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvChoose.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter()
        mChooseItemListAdapter.bindToRecyclerView(mRvChoose)
        mRvChoose.adapter = mChooseItemListAdapter

        // The chip types 7, 32 and 23 are the keys used by the click dispatch below and by
        // updateChooseItemValue and foldChooseItem in the popup callbacks.
        val chooseItemList = ArrayList<ChooseItem>()
        chooseItemList.add(
            ChooseItem(
                "排序",
                7,
                getRankList().first()
            )
        )
        chooseItemList.add(
            ChooseItem(
                "面料",
                32
            )
        )
        chooseItemList.add(
            ChooseItem(
                "主推色",
                23
            )
        )
        mChooseItemListAdapter.setNewData(chooseItemList)
        // A chip of any other type opens nothing, but the row still scrolls to it.
        mChooseItemListAdapter.setOnItemClickListener { adapter, view, position ->

            when (mChooseItemListAdapter.getItem(position)?.type) {
                32 -> {
                    showFabricDropDownPopupManager(mChooseItemListAdapter.getItem(position)!!.type)
                }
                23 -> {
                    showColorDropDownPopupManager()
                }
                7 -> {
                    showRankSelector()
                }
            }

            //滚动到点击的条目
            mRvChoose.scrollToPosition(position)
        }

        // The dialog's result replaces the "filter" entry, and the button badge shows the dialog's
        // selected count.
        mFilterView.setOnClickListener {
            with(mFilterFragment as BaseFilterDialogFragment<*, *, *>) {
                setFilterData { filterData ->
                    mOutFilterController.setFilterResult("filter", filterData)
                    mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
                }
            }.show(childFragmentManager, getFilterName())
        }
    }

    // type is captured by the dismiss listener so the same chip is folded when the popup closes.
    private fun showFabricDropDownPopupManager(type: Int) {
        if (mFabricSelector == null) {
            mFabricSelector = TwoLevelFabricSelectorManager(
                mContext!!,
                SelectorManager(
                    ArrayList(),
                    FabricTwoLevelMultiSelectedStrategy()
                )
            ).apply {
                setOnAreaSelectedListener(object :
                    TwoLevelFabricSelectorManager.OnAreaSelectedListener {
                    override fun onSelect(selectIds: Map<String, List<String>>) {
                        mSelectedRegionIds = selectIds
                        val fabricNames = ArrayList<String>()
                        // A first-level entry with no children counts as itself, otherwise its
                        // children count. For example {"A": [], "B": ["b1","b2"]} gives
                        // ["A","b1","b2"] and the label "面料(3)", while an empty selection clears
                        // the label.
                        selectIds.keys.forEach {
                            val bList = selectIds[it]
                            if (bList.isNullOrEmpty()) {
                                fabricNames.add(it)
                            } else {
                                bList.forEach { b -> fabricNames.add(b) }
                            }
                        }
                        val l = fabricNames.size
                        var name = ""
                        if (l != 0) {
                            name = "面料($l)"
                        }
                        mChooseItemListAdapter.updateChooseItemValue(
                            32,
                            name
                        )
                        // The flattened names are sent as "category", so clearing the selection
                        // sends an empty list.
                        mOutFilterController.setFilterResult("otherParams", hashMapOf<String, Any>("category" to fabricNames))
                    }

                    // Folding the chip on dismiss keeps its arrow state in step with the popup
                    // however it is closed.
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                })
                setAdapterData(FabricFilterDataSource.getFilterDataByLabelName("品类"))
            }
        }

        // There is no delay when the host FabricShopDetailActivity reports scrollToBottom() as
        // true, otherwise 500 ms, which also applies when the host is another activity. The saved
        // ids are applied after the popup is shown.
        AppUtils.runOnUIDelayed(Runnable {
            mFabricSelector!!.apply {
                showPopupWindow(mRvChoose)
                setSelectIds(mSelectedRegionIds ?: emptyMap())
            }
        }, if ((activity as? FabricShopDetailActivity)?.scrollToBottom() == true) 0L else 500L)

    }

    private fun showColorDropDownPopupManager() {
        if (mColorPopManager == null) {
            // Built once with the activity; the callback keeps the chip label, mSelectColorList
            // and the query params in step.
            mColorPopManager = ColorPopManager(requireActivity(), object : ColorPopManager.OnPopManagerCallback{
                override fun onColorSelected(colorList: List<ColorsBean>) {
                    val chooseItemByType =
                        mChooseItemListAdapter.getChooseItemByType(23)
                    chooseItemByType?.let {
                        // The label uses the chip's own name, for example "主推色" with two colours
                        // becomes "主推色(2)", and an empty selection clears it.
                        val name = if (colorList.isNullOrEmpty()) "" else it.name + "(${colorList.size})"
                        mChooseItemListAdapter.updateChooseItemValue(
                            23,
                            name
                        )
                    }
                    mSelectColorList.clear()
                    // Colours with a null name are dropped from the saved selection.
                    mSelectColorList.addAll(colorList?.map { it.name }?.filterNotNull() ?: emptyList())
                    // The query receives the names of the children of every selected colour,
                    // flattened; a colour without children adds nothing.
                    mOutFilterController.setFilterResult("otherParams", hashMapOf<String, Any>(
                        "fabricSpecificationPics" to  (colorList?.mapNotNull {
                            it.children
                        }?.flatMap {
                            it.mapNotNull {
                                it.name
                            }
                        } ?: ArrayList<String>())
                    ))
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(23)
                    }
                }

            })
        }

        // Same scroll-dependent delay as the fabric popup but 400 ms. The adapter and the selected
        // colours are set after showing, so each open uses the current mColorList and selection.
        AppUtils.runOnUIDelayed(Runnable {
            mColorPopManager!!.apply {
                showPopupWindow(mRvChoose)
                setAdapter(mColorList)
                setColor(mSelectColorList)
            }
        }, if ((activity as? FabricShopDetailActivity)?.scrollToBottom() == true) 0L else 400)

    }

    lateinit var mSortRankPopupManager: SimpleRankPopupManager
    private fun showRankSelector() {
        val rankList = getRankList()
        // The manager is created once, and its callback keeps the rankList captured on that first
        // call, indexed by the clicked position.
        if (!this@FabricShopDetailListFragment::mSortRankPopupManager.isInitialized) {
            mSortRankPopupManager = SimpleRankPopupManager(mContext!!, null, true).apply {
                setCallback(object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        val name = rankList[position]
                        mChooseItemListAdapter.updateChooseItemValue(
                            7,
                            name
                        )
                        // Marks the clicked row as selected so reopening the popup shows the
                        // current sort.
                        mSortRankPopupManager.setSelect(position)
                        // "最新" maps to an empty sortField with "desc", "价格降序" to "priceMin" with
                        // "desc", and "价格升序" to "priceMin" with "asc".
                        mOutFilterController.setFilterResult("otherParams", mapOf(
                            "sortField" to if (name == "最新") "" else "priceMin",
                            "sortOrder" to if (name == "价格升序") "asc" else "desc"
                        ))
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(7)
                        }
                    }

                })
                setAdapterData(rankList)
            }
        }
        mSortRankPopupManager.showPopupWindow(mRvChoose)
    }

    // Sets the filter dialog's item register, parameter converter and data fetcher, which are the
    // TaoBao fabric shop detail versions.
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(TaoBaoFabricShopDetailItemRegister(supportActivity))
            .setDataParamsConvert(TaoBaoFabricShopDetailParamsConvert())
            .setDataFetcher(TaoBaoFabricShopDetailDataFetcher())
    }

}
