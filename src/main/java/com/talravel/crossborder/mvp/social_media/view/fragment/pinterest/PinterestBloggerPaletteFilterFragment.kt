/*
 * Builds the palette list for a single Pinterest blogger. It adds two outer filter chips and
 * scopes every request to the blogger through the "otherParams" filter result. It also wires a
 * sort dropdown and builds the child MonitorStatePaletteListFragment that shows the rows. The
 * child gets its own presenter, plus monitor state copied from the host activity when that
 * activity exposes it. Sort choices go straight to the child, while the search action forwards the
 * controller's current params.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PinterestBloggerDetailPaletteListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePaletteFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.convert.PaletteParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPaletteFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class PinterestBloggerPaletteFilterFragment : BasePaletteFilterFragment(), BloggerDetailActivity.OnBloggerDetailToSearchListener {

    /**
     * Type 1 and type 20 chips; only type 20 gets extra handling in onOuterChooseItemClick.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 1, "女装"))
        chooseItems.add(ChooseItem("更新时间", 20, "更新时间"))
    }

    /**
     * The base handling runs first for every chip. Here only type 20 additionally opens the
     * publish-time selector; every other type falls through to the empty branch.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            20 -> showPublishTimeSelector(filterAnchorView, chooseItem)
            else->{}
        }
    }

    override fun createSubFragment(): BaseFragment {
        return MonitorStatePaletteListFragment().apply {
            // getPresenter builds a new PinterestBloggerDetailPaletteListPresenter on each call,
            // so the child receives its own instance.
            this@PinterestBloggerPaletteFilterFragment.getPresenter()?.let{
                setChildPresenter(it)
            }
            arguments= Bundle().apply {
                // The safe cast yields null when the host activity lacks the interface. The Bundle
                // is then left empty and the child gets none of the three monitor extras.
                val onGetHostMonitorConfig = (this@PinterestBloggerPaletteFilterFragment.activity as? MonitorStateOpContract.OnGetHostMonitorConfig)
                if(onGetHostMonitorConfig!=null){
                    putBoolean("extra_init_monitor_state",onGetHostMonitorConfig.getCurrentMonitorState())
                    putString("extra_host_monitor_id",onGetHostMonitorConfig.getCurrentMonitorId())
                    putString("extra_host_monitor_type",onGetHostMonitorConfig.getCurrentMonitorType())
                }
            }
        }
    }

    /**
     * Returns a fresh object every time; toListSearch calls it again only to read its class name.
     */
    override fun getPresenter(): BaseListPresenter<PaletteBean, BaseListContract.View<PaletteBean>> {
        return PinterestBloggerDetailPaletteListPresenter()
    }

    override fun initDatas() {
        super.initDatas()
        // A missing argument becomes an empty string and is still sent as userId.
        val bloggerId = arguments?.getString("bloggerId")?:""
        // Stored under "otherParams", which toListSearch later reads back through
        // mOutFilterController.otherParams.
        mOutFilterController.setFilterResult("otherParams", mapOf("userId" to bloggerId))
    }

    override fun getRankModel(): BaseRankModel {
        return PinterestRankModel
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * Forces the filter stub to wrap its content; if the stub has no layout params yet,
             * nothing changes.
             */
            override fun setFilterViewStubHeight() {
                mFilterViewStub.layoutParams?.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            /**
             * The sort type goes only to the child fragment, and only if it implements
             * OnFilterChangeListener. It is never written into this controller's own params.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf("sortType" to item.type))
            }
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Runs after the base setup so these Pinterest palette pieces are applied last on
        // mFilterFragment.
        mFilterFragment.setFilterItemRegister(PinterestPaletteFilterItemRegister())
                .setDataFetcher(
                    PinterestSocialMediaDataFetcher()
                ).setDataParamsConvert(PaletteParamsConvert())
    }

    override fun initWidget() {
        super.initWidget()
        // The 4dp top margin is applied only when the list sits in a ConstraintLayout; other
        // parents keep their margin.
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).let {
                (it.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                        val pinterestTop = AppUtils.dp2px(4F)
                        layoutParams.topMargin = pinterestTop
                    }
        }
        // Runs after the base widgets are created because it looks up mSvSort in the inflated
        // view.
        initSortView()
    }

    private fun initSortView() {
        requireView().findViewById<SortView>(R.id.mSvSort).setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                // Expanding opens the sort selector anchored to the same SortView with chooser
                // type 7; collapsing does nothing.
                showSortSelector(requireView().findViewById(R.id.mSvSort), 7)
            }

            override fun onShrink() {

            }

        })
        // The label starts as defaultSort until setSortItemName replaces it.
        requireView().findViewById<SortView>(R.id.mSvSort).setContent(defaultSort)
    }

    /**
     * chooseItemType is ignored; whichever sort item was chosen, its name becomes the label.
     */
    override fun setSortItemName(chooseItemType: Int, item: RankChildItem) {
        requireView().findViewById<SortView>(R.id.mSvSort).setContent(item.name)
    }

    override fun getChooseItemLayoutId(): Int {
        return R.layout.adapter_choose_item_normal
    }

    /**
     * The search screen receives the presenter's class name plus the controller's current
     * otherParams and filter params. The otherParams include the userId set in initDatas.
     */
    override fun toListSearch() {
        ListSearchActivity.start(requireContext(), ListSearchTypeOptionBean(ListSearchModule.MAIN_TASK, listOf(
            ListSearchTypeOptionBean.SubOptionBean(ListSearchType.PALETTE_LIST,false,getPresenter()?.javaClass?.name?:"",map = mutableMapOf(
                "otherParams" to mOutFilterController.otherParams,
                "filter" to mOutFilterController.filterParams
            ))), "搜索画板"))
    }

    /**
     * Used as the initial SortView label.
     */
    override val defaultSort: String
        get() = "最近更新"

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_new_filter
    }

    override fun getFilterName(): String {
        return "博主详情-pin-画板"
    }

    override fun getRankDataSourceType(): String {
        return "type_pinterest_blogger_palette"
    }
}
