/*
 * Shows a SKU analysis screen for one product, built from the product id, platform type and
 * on-sale start date passed in the arguments. initWidget sets up the screen in a fixed order: it
 * resets the selection, inflates the stub once, then builds the date header, the dimension tabs
 * and an embedded shelf-trend fragment. When the presenter reports which trends are supported,
 * onShowSupportSkuTrend builds the volume and comment pagers. Each child fragment in those pagers
 * gets the current date range in its arguments. After that, date and dimension changes are pushed
 * into the existing children through the notify methods instead of rebuilding them.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.GoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.impl.ISkcChange
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuAnalyzePresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.tagselector.TagSelector
import kotlinx.android.synthetic.main.fragment_sku_analyze.*

open class SkuAnalyzeFragment : BaseInjectLazyLoadFragment<GoodsSkuAnalyzePresenter>(), GoodsSkuAnalyzeContract.View, ISkcChange {

    companion object {
        /**
         * Argument key for the product's on-sale date; it also feeds the shelf-trend fragment as
         * "on_sale_start" and the "上新30天" date option.
         */
        const val EXTRA_ONSALE_START_DATE = "extra_onsale_start_date"
    }

    // Keeps onInflateLayout to one run per fragment instance, because a ViewStub cannot be
    // inflated a second time once it has replaced itself.
    private var isViewStubInflated = false
    // Assigned in initSkuHeader, so the date click handling depends on initWidget having run
    // first.
    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter
    /**
     * 展示的日期列表
     */
    protected val mDateList = GoodsDateModel.getDateList()
    /**
     * 默认选中的日期
     */
    protected val mDefaultDate = GoodsDateModel.getDateByDesc("近30天")
    /**
     * 选中的起始日期字符串
     */
    private var mSkuStartDate: String = mDefaultDate?.startDate ?: ""
    /**
     * 选中的结束日期字符串
     */
    private var mSkuEndDate: String = mDefaultDate?.endDate ?: ""

    /**
     * 当前选择的sku维度
     */
    protected var mSkuDimension = SkuDimension.SKU

    /**
     * 商品上架日期
     */
    protected var mOnSaleStartDate = ""

    // Assigned in initSkuDimensionView; its click position indexes the local dimension list built
    // there.
    private lateinit var mDimensionTabAdapter: TabLayoutAdapter
    // Both tab lists stay empty until onShowSupportSkuTrend fills them, so date or dimension
    // notifications sent earlier reach no child.
    protected var mSkuVolumeFragmentTabList = mutableListOf<FragmentTab>()
    protected var mSkuCommentFragmentTabList = mutableListOf<FragmentTab>()

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // A missing arguments bundle or a missing key both give an empty string, never null.
        mPresenter.mPlatformType = arguments?.getString("platformType","")?:""
        mPresenter.mProductId = arguments?.getString("productId","")?:""
        mOnSaleStartDate = arguments?.getString(EXTRA_ONSALE_START_DATE,"")?: ""
    }

    override fun initWidget() {
        super.initWidget()
        // Runs before the header and tabs are built, so they start from the default "近30天" range
        // and the SKU dimension.
        resetParams()
        inflateLayout()
        initSkuHeader()
        initSkuDimensionView()
        initShelfTrendView()
        mSkuNestScroll.interceptVerticalScrollEvent(true)
    }

    /**
     * 重置参数
     */
    protected open fun resetParams() {
        // If no "近30天" entry exists, both dates become empty strings.
        mSkuStartDate = mDefaultDate?.startDate ?: ""
        mSkuEndDate = mDefaultDate?.endDate ?: ""
        mSkuDimension = SkuDimension.SKU
    }

    private fun inflateLayout(){
        if (isViewStubInflated){
            return
        }
        onInflateLayout()
        isViewStubInflated = true
    }

    /**
     * 子类重写 完成layout初始化
     */
    protected open fun onInflateLayout(){
        // The default inflates mViewStub; a subclass can override this to inflate its own layout
        // while inflateLayout still guards against repeats.
        mViewStub.inflate()
    }

    /**
     * 初始化sku头布局
     */
    protected open fun initSkuHeader(){
        mSkuHeader.findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "SKU分析"
        mSkuHeader.findViewById<TagSelector>(R.id.mTagSelector).changeVisibleState(true)
        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        // The initially selected tag is the index of the default date, so the selector and
        // mSkuStartDate/mSkuEndDate start out matching.
        mSkuHeader.findViewById<TagSelector>(R.id.mTagSelector).setAdapter(mDateSelectorAdapter, GoodsDateModel.getDateIndex(mDefaultDate))
        mDateSelectorAdapter.setOnItemClickListener { _, _, `object` :DateBean->
            if (`object`.desc == "上新30天"){
                mSkuStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mSkuEndDate = DateUtils.getDateAfterMonth(mSkuStartDate)
            }else{
                mSkuStartDate = `object`.startDate
                mSkuEndDate = `object`.endDate
            }

            // The new range goes only to children that already exist; children created later read
            // it from their creation parameters.
            notifySkuDateChanged()
        }
    }

    /**
     * 通知sku日期事件日期变化
     */
    private fun notifySkuDateChanged() {
        // The as? cast passes over any tab fragment that is not a SkuAnalyzeChildFragment without
        // error.
        val block: (BaseFragment) -> Unit = {
            (it as? SkuAnalyzeChildFragment)?.notifyDateRangeChanged(
                    mSkuStartDate, mSkuEndDate
            )
        }
        mSkuCommentFragmentTabList.forEach {
            block(it.fragment)
        }
        mSkuVolumeFragmentTabList.forEach {
            block(it.fragment)
        }
    }

    protected open fun initSkuDimensionView(){
        // Must stay in the same order as the tab labels set below, since a click position is used
        // as an index here (position 1 selects COLOR).
        val mDimensionList = listOf(SkuDimension.SKU, SkuDimension.COLOR, SkuDimension.SIZE)
        mDimensionTabAdapter = TabLayoutAdapter(R.layout.adapter_tab_layout_v2,showRightIcon = false,
            normalTextColor = AppUtils.getColor(R.color.gray_727374))
        mRvSkuDimension.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mRvSkuDimension.adapter = mDimensionTabAdapter
        mDimensionTabAdapter.setOnItemClickListener { _, _, position ->
            val dimension = mDimensionList[position]?:return@setOnItemClickListener
            mSkuDimension = dimension
            notifySkuDimensionChanged()
        }
        // The tab labels are each dimension's desc, in list order.
        mDimensionTabAdapter.setNewData(mDimensionList.map { it.desc })
    }

    /**
     * 通知sku维度变化
     */
    protected open fun notifySkuDimensionChanged(){
        // Same fan-out as the date notification, covering both comment and volume children.
        val block: (BaseFragment) -> Unit = {
            (it as? SkuAnalyzeChildFragment)?.notifySkuDimensionChanged(
                    mSkuDimension
            )
        }
        mSkuCommentFragmentTabList.forEach {
            block(it.fragment)
        }
        mSkuVolumeFragmentTabList.forEach {
            block(it.fragment)
        }
    }

    /**
     * 初始化SKU销量榜
     */
    private fun initSkuVolumeView(){
        // Clearing first means a repeated support callback replaces the two tabs instead of
        // appending duplicates.
        mSkuVolumeFragmentTabList.clear()
        mSkuVolumeGroup.changeVisibleState(true)
        // Both volume tabs are also created from skuCommentFragmentClass; only their parameter
        // maps differ.
        mSkuVolumeFragmentTabList.add(FragmentTab("热销SKU",
            FragmentHelper.newInstance(skuCommentFragmentClass,
                generateHotSkuVolumeAnalyzeParams())))
        mSkuVolumeFragmentTabList.add(FragmentTab("飙升SKU",
            FragmentHelper.newInstance(skuCommentFragmentClass,
                generateSoarSkuVolumeAnalyzeParams())))
        //初始化viewPager
        val tabTitles = mSkuVolumeFragmentTabList.map { it.title }.toTypedArray()
        mSkuVolumeVp.apply {
            //禁止滑动切换Fragment
            isScrollEnabled(false)
            //初始缓存Fragment数量
            offscreenPageLimit = mSkuVolumeFragmentTabList.size
            adapter = RemoveableFragmentAdapter(childFragmentManager,
                tabTitles, mSkuVolumeFragmentTabList.map { it.fragment }).apply {
                enableRestoreState = false
            }
            addOnPageChangeListener(object : OnPageChangeListenerAdapter() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Restyles the tabs so the selected tab's look follows the page.
                    mSkuVolumeTabLayout.updateTabStyles()
                }

            })
        }
        mSkuVolumeTabLayout.apply {
            setViewPager(mSkuVolumeVp)
        }
    }

    /**
     * 热销sku量分析参数
     */
    protected open fun generateHotSkuVolumeAnalyzeParams(): Map<String,String>{
        // The dimension is always SKU at creation regardless of mSkuDimension; a later dimension
        // choice reaches the child only through notifySkuDimensionChanged.
        return mapOf("productId" to mPresenter.mProductId,
            "platformType" to mPresenter.mPlatformType,
            "startDate" to mSkuStartDate,
            "endDate" to mSkuEndDate,
            "extra_sku_type" to SkuType.VOLUME.name,
            "extra_analyze_type" to SkuAnalyzeType.HOT_SALE.name,
            "extra_sku_dimension_type" to SkuDimension.SKU.name)
    }

    /**
     * 获取飙升sku销量参数
     */
    protected open fun generateSoarSkuVolumeAnalyzeParams(): Map<String,String>{
        // Differs from the hot-sale map only in the analyze type, SOAR.
        return mapOf("productId" to mPresenter.mProductId,
            "platformType" to mPresenter.mPlatformType,
            "startDate" to mSkuStartDate,
            "endDate" to mSkuEndDate,
            "extra_sku_type" to SkuType.VOLUME.name,
            "extra_analyze_type" to SkuAnalyzeType.SOAR.name,
            "extra_sku_dimension_type" to SkuDimension.SKU.name)
    }

    /**
     * 初始化SKU评论榜
     */
    private fun initSkuCommentView(){
        mSkuCommentFragmentTabList.clear()
        mSkuCommentGroup.changeVisibleState(true)
        // The comment parameter maps are written inline rather than through overridable
        // generators, so subclasses cannot change them by overriding the generate methods.
        mSkuCommentFragmentTabList.add(FragmentTab("热评SKU", FragmentHelper.newInstance(skuCommentFragmentClass,
            mapOf("productId" to mPresenter.mProductId,
                "platformType" to mPresenter.mPlatformType,
                "startDate" to mSkuStartDate,
                "endDate" to mSkuEndDate,
                "extra_sku_type" to SkuType.COMMENT.name,
                "extra_analyze_type" to SkuAnalyzeType.HOT_COMMENT.name,
                "extra_sku_dimension_type" to SkuDimension.SKU.name))))
        // Same keys as the hot-comment tab, with the analyze type changed to SOAR.
        mSkuCommentFragmentTabList.add(FragmentTab("飙升SKU", FragmentHelper.newInstance(skuCommentFragmentClass,
                mapOf("productId" to mPresenter.mProductId,
                    "platformType" to mPresenter.mPlatformType,
                    "startDate" to mSkuStartDate,
                    "endDate" to mSkuEndDate,
                        "extra_sku_type" to SkuType.COMMENT.name,
                    "extra_analyze_type" to SkuAnalyzeType.SOAR.name,
                        "extra_sku_dimension_type" to SkuDimension.SKU.name))))

        //初始化viewPager
        val tabTitles = mSkuCommentFragmentTabList.map { it.title }.toTypedArray()
        mSkuCommentVp.apply {
            //禁止滑动切换Fragment
            isScrollEnabled(false)
            //初始缓存Fragment数量
            offscreenPageLimit = mSkuCommentFragmentTabList.size
            adapter = RemoveableFragmentAdapter(childFragmentManager,
                tabTitles, mSkuCommentFragmentTabList.map { it.fragment }).apply {
                enableRestoreState = false
            }
            addOnPageChangeListener(object : OnPageChangeListenerAdapter() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mSkuCommentTabLayout.updateTabStyles()
                }

            })
        }
        mSkuCommentTabLayout.apply {
            setViewPager(mSkuCommentVp)
        }
    }

    private fun initShelfTrendView(){
        // The tag names the fragment in the container, and the lambda only supplies a new instance
        // when one is needed.
        FragmentHelper.addOrShowFragment(childFragmentManager, R.id.mShelfTrendFcv,
                "GoodsShelfTrendFilterFragment",{
            FragmentHelper.newInstance(GoodsShelfTrendFilterFragment::class.java,
                    mapOf("on_sale_start" to mOnSaleStartDate,
                            "productId" to mPresenter.mProductId,
                            "platformType" to mPresenter.mPlatformType))
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The answer comes back through onShowSupportSkuTrend, which builds the pagers.
        mPresenter.getSkuSupportState()
    }

    /**
     * sku销量评论趋势支持状态
     */
    override fun onShowSupportSkuTrend(rules: List<String>) {
        var isSupport = false
        // The rules may enable volume, comment, both or neither; each block runs independently.
        if (rules.contains("SALE_VOLUME")){
            initSkuVolumeView()
            isSupport = true
        }
        if (rules.contains("COMMENT")){
            initSkuCommentView()
            isSupport = true
        }
        if (!isSupport){
            mRvSkuDimension.changeVisibleState(false)
            // If neither is supported, no pager group is made visible, the dimension tabs are
            // hidden and the header collapses to a height of 1.
            mSkuHeader.layoutParams.height = 1
            mSkuHeader.requestLayout()
        }
    }

    override fun skcChanged(map: Map<String, String>) {
        // The map contents are not read; every SKC change leads to notifyDataChanged.
        notifyDataChanged()
    }

    override fun onDestroyView() {
        // Detaching the adapters before super lets the pagers drop their child fragment adapters
        // along with the destroyed view.
        mSkuCommentVp.adapter = null
        mSkuVolumeVp.adapter = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int  = R.layout.fragment_sku_analyze

    // Subclasses override this to swap the child fragment type used by all four pager tabs at
    // once.
    protected open val skuCommentFragmentClass: Class<out SkuAnalyzeChildFragment> get() = SkuAnalyzeChildFragment::class.java
}
