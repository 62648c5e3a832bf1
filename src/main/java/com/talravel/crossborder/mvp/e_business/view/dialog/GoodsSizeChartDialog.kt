/*
 * Shows a bottom-sheet size chart for one product colour: a row of colour tags, an inch/cm switch,
 * a header list and a table list. initView builds the adapters, and the presenter is created only
 * on the first show(). Until then, setInfo and any chart requests are dropped. setSkcData and the
 * two pickers ask the presenter for a colour's chart, and the result comes back in
 * onGetSizeChartDataSuc. That callback keeps the entries for the chosen unit, fills the header and
 * rows, and after layout swaps the fixed 87dp columns for measured header widths so both lists
 * line up.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.LayoutBaseEmptyBinding
import com.talravel.crossborder.databinding.LayoutDialogGoodsSizeChartBinding
import com.talravel.crossborder.mvp.e_business.impl.GoodsSizeChartContract
import com.talravel.crossborder.mvp.e_business.model.ColorSizeChartBean
import com.talravel.crossborder.mvp.e_business.model.SizeChartBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSizeChartPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.SizeChartListAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.SizeChartTopTitleAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TableContentBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog.GoodsGranularitySwitchDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.skc.TagItem

class GoodsSizeChartDialog(context: Context) :
    BaseBottomDialog<LayoutDialogGoodsSizeChartBinding>(
        context,
        R.layout.layout_dialog_goods_size_chart,
        LayoutDialogGoodsSizeChartBinding::inflate
    ), GoodsSizeChartContract.View {

    /**
     * Holds the two unit buttons so changeTypeStatus can restyle them together.
     */
    private val mTypeTabs: MutableList<RadioButton> = mutableListOf()

    /**
     * Stays null until the first show(), so every mPresenter?. call made before then does nothing.
     */
    private var mPresenter: GoodsSizeChartPresenter? = null

    //rv adapter
    private lateinit var mHeaderAdapter: SizeChartTopTitleAdapter

    private lateinit var mSkcTagSelectorAdapter: GoodsGranularitySwitchDialog.SkcSwitchAdapter

    //尺码内容rv adapter
    private lateinit var mContentAdapter: SizeChartListAdapter

    /**
     * Chooses which unit's chart onGetSizeChartDataSuc keeps; it starts as inch, which matches the
     * inch button being styled as selected in initRb.
     */
    private var mIsInch = true

    /**
     * Saved here because show() needs a root view to pass to initRb.
     */
    private lateinit var mRootView: View

    /**
     * The colour picker is set up first, then the chart lists; tapping the background closes the
     * dialog.
     */
    override fun initView(rootView: View) {
        initSkcView(rootView)
        initSizeChartView(rootView)
        mBinding.viewBg.setOnClickListener {
            dismiss()
        }
        mRootView = rootView
    }


    //初始化尺码表rv
    private fun initSizeChartView(rootView: View) {
        initSizeChartRv(rootView)
    }

    private fun initSizeChartRv(rootView: View) {

        //頭部adapter
        mBinding.mRvSizeTopTitleList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mHeaderAdapter = SizeChartTopTitleAdapter()
        mBinding.mRvSizeTopTitleList.adapter = mHeaderAdapter


        //尺码内容rv
        mBinding.mRvSizeDetailList.layoutManager = LinearLayoutManager(context)
        mContentAdapter = SizeChartListAdapter(mBinding.mRvSizeTopTitleList)
        mBinding.mRvSizeDetailList.adapter = mContentAdapter

        // The empty view shows a "no data" title with 100dp padding above and below;
        // setNewData(null) makes it appear before any chart arrives.
        LayoutBaseEmptyBinding.inflate(layoutInflater).apply {
            mTvNoPictureTitle.visibility = View.VISIBLE
            mTvNoPictureTitle.text = "暂无数据"
            mLl.setPadding(0, AppUtils.dp2px(100f), 0, AppUtils.dp2px(100f))
            mTvNoPicture.text = ""
            mContentAdapter.setEmptyView(root)
            mContentAdapter.isUseEmpty(true)
            mContentAdapter.setNewData(null)
        }
    }


    /**
     * Runs only once, from the first show(). A unit switch restyles the buttons, updates mIsInch
     * and asks again for the selected colour's chart, because the unit filter is only applied when
     * the reply arrives.
     */
    private fun initRb(rootView: View) {
        mTypeTabs.clear()
        mTypeTabs.add(mBinding.mRbInch)
        mTypeTabs.add(mBinding.mRbCM)
        mBinding.mRgType.setOnCheckedChangeListener { _, checkedId ->
            changeTypeStatus(checkedId, mTypeTabs)
            if (checkedId == R.id.mRbInch) {
                mIsInch = true
            } else {
                mIsInch = false
            }
            mPresenter?.getSizeChartData(mSkcTagSelectorAdapter.getSelectSkcId())
        }
        // Styles inch as selected without firing the listener, so no request is sent here.
        changeTypeStatus(R.id.mRbInch, mTypeTabs)
    }


    /**
     * The selected button gets dark bold text and the others get a lighter, regular weight.
     */
    private fun changeTypeStatus(selectedButtonId: Int, radioButtons: List<RadioButton>) {
        radioButtons.forEach {
            if (it.id != selectedButtonId) {
                it.setTextColor(AppUtils.getColor(R.color.black_4d))
                it.paint.isFakeBoldText = false
            } else {
                it.setTextColor(AppUtils.getColor(R.color.black_21))
                it.paint.isFakeBoldText = true
            }
        }
    }

    //展示时创建presenter
    override fun show() {
        super.show()
        // Creating the presenter and calling initRb only when it is null stops a second show()
        // from making another presenter or adding the listener again.
        if (mPresenter == null) {
            mPresenter =
                GoodsSizeChartPresenter(App.instance.mApiComponent.getRetrofitHelper()).apply {
                    attachView(this@GoodsSizeChartDialog)
                }
            initRb(mRootView)
        }
    }

    /**
     * The colour adapter starts empty. A tag click returns false when no item exists at that
     * position; otherwise it requests that colour's chart, marks the tag as selected and returns
     * true.
     */
    private fun initSkcView(rootView: View) {
        // 初始化颜色选择器
        mSkcTagSelectorAdapter =
            GoodsGranularitySwitchDialog.SkcSwitchAdapter(emptyList())
        mBinding.tflColor.adapter = mSkcTagSelectorAdapter
        // 颜色选择事件
        mBinding.tflColor.setOnTagClickListener { view, position, parent ->
            val tagItem = mSkcTagSelectorAdapter.getItem(position)
            if (tagItem == null) {
                false
            } else {
                mPresenter?.getSizeChartData(tagItem.colorId)
                updateSelectState(tagItem)
                true
            }
        }
    }

    protected fun updateSelectState(item: TagItem) {
        select(item.colorId)
    }

    /**
     * An id that is not found falls back to index 0, so for tags [A, B] an unknown id selects A.
     */
    protected fun select(skcId: String) {
        var index = mSkcTagSelectorAdapter.tagDatas.indexOfFirst { it.colorId == skcId }
        if (index == -1) {
            index = 0
        }
        mSkcTagSelectorAdapter.setSelectedList(index)
    }

    /**
     * A blank colorId picks the first tag's id, or "" when the list is empty. For example, tags
     * [A, B] with colorId "" select A and request A's chart. No request is sent if show() has not
     * run yet.
     */
    fun setSkcData(skcInfoList: List<TagItem>, colorId: String) {
        val selectColorId =
            if (colorId == "") skcInfoList.firstOrNull()?.colorId ?: "" else colorId
        mSkcTagSelectorAdapter.setNewData(skcInfoList)
        skcInfoList.firstOrNull { it.colorId == selectColorId }?.let { updateSelectState(it) }
        mPresenter?.getSizeChartData(selectColorId)
    }

    /**
     * Forwards the parameters only once the presenter exists, so this must be called after show().
     */
    fun setInfo(parentId:String,platformType:String,productId:String){
        mPresenter?.setParams(parentId, platformType, productId)
    }
    /**
     * The filter compares (sizeUnit == "inch") with mIsInch: in inch mode it keeps only "inch"
     * entries, and in cm mode it keeps every other unit. Only the first entry that is kept is
     * shown.
     */
    override fun onGetSizeChartDataSuc(list: ArrayList<ColorSizeChartBean>?) {

        val sizeChartDataList = list?.filter { it.sizeUnit == "inch" == mIsInch }
        val colorSizeChartBean = sizeChartDataList?.getOrNull(0)
        mBinding.mRvSizeTopTitleList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Clears the flexible last-column state left over from a previous result before the header
        // is rebuilt.
        mHeaderAdapter.setEqual(false,0)
        if (colorSizeChartBean == null) {
            mHeaderAdapter.setNewData(null)
            mContentAdapter.setColumnWidths(IntArray(0))
            mContentAdapter.setNewData(null)
        } else {
            // 处理表头数据
            val headList = ArrayList<SizeChartBean>()

            // If any row has a sizeStandard, the header gets an extra first column named by its
            // translate key or a fallback text. The flag then makes each row add a matching first
            // value so the columns stay aligned.
            val isOneSizeValue = colorSizeChartBean.sizeInfo?.filter { it?.sizeStandard != null }?.firstOrNull()?.let {
                headList.add(SizeChartBean(null, it.sizeStandard?.sizeTranslateKey ?: "美国尺码"))
                true
            } ?: false

            // The metric headers come only from the first row's metric list.
            colorSizeChartBean.sizeInfo?.getOrNull(0)?.sizeMetricList?.forEach {
                headList.add(SizeChartBean(null, it?.sizeTranslateKey, it?.sizeKey, it?.sizeValue))
            }
            mHeaderAdapter.setNewData(headList)

            // 计算列宽
            val widths = IntArray(mHeaderAdapter.data.size).apply {
                for (i in this.indices) {
                    this[i] = AppUtils.dp2px(87f)
                }
            }
            mContentAdapter.setColumnWidths(widths)


            // 处理表格内容
            val tableDataList = colorSizeChartBean.sizeInfo?.map { sizeInfo ->
                val item = sizeInfo?.size ?: "-"
                val valueList: MutableList<String> = mutableListOf()
                if (isOneSizeValue) {
                    val sizeValue = sizeInfo?.sizeStandard?.sizeValue ?: "-"
                    valueList.add(sizeValue)
                }
                sizeInfo?.sizeMetricList?.forEach {
                    val sizeValue = it?.sizeValue ?: "-"
                    valueList.add(sizeValue)
                }
                TableContentBean(item, ArrayList(valueList))
            }

            mContentAdapter.setNewData(tableDataList)
        }
        changeVisibleState(mBinding.mRvSizeTopTitleList, mHeaderAdapter.data.isNotEmpty())
        if (mContentAdapter.data.isNotEmpty()) {
            mBinding.mRvSizeDetailList.scrollToPosition(0)
        }

        if (mHeaderAdapter.data.isNotEmpty()) {
            mBinding.mRvSizeTopTitleList.scrollToPosition(0)
        }

        // The title is shown when rows exist, or when there are no rows but there is a header.
        changeVisibleState(
            mBinding.mTvSizeChart,
            if (mContentAdapter.data.isEmpty()) mHeaderAdapter.data.isNotEmpty() else true
        )
        if (mHeaderAdapter.data.isNotEmpty()) {
            // Posting waits for the layout pass so the header items have sizes; the childCount
            // check skips measuring when nothing has been laid out.
            mBinding.mRvSizeTopTitleList.post {
                if (mBinding.mRvSizeTopTitleList.childCount > 0) {
                    //计算表头实际宽度
                    val measureArray = mBinding.mRvSizeTopTitleList.measureAllItemWidths(mHeaderAdapter)
                    val widthSum = measureArray.sum()
                    // For example, a 1080px screen at density 3 gives 1080 - 387 = 693px. Headers
                    // that measure 600px in total make the last column 93px wider, and the header
                    // adapter is told that the last column is flexible.
                    val valiableWidth = AppUtils.screenWidth - AppUtils.dp2px(129f)
                    //表头总宽度小于可用宽度将最后一列宽度设置为弹性宽度，使表格填满剩余宽度
                    if (widthSum < valiableWidth) {
                        //表头剩余宽度
                        val diffWidth = valiableWidth - widthSum
                        measureArray[measureArray.size - 1] += diffWidth
                        mContentAdapter.setColumnWidths(measureArray)
                        mHeaderAdapter.setEqual(true,measureArray[measureArray.size - 1])
                    } else {
                        mContentAdapter.setColumnWidths(measureArray)
                    }
                }
            }
        }
        // Must run after the title's visibility is set, because the divider follows it.
        changeVisibleState(
            mBinding.viewLine,
            mBinding.mTvSizeChart.visibility == View.VISIBLE
        )
    }

    /**
     * Stretches the dialog root to the full screen height.
     */
    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        rootView.layoutParams?.height = AppUtils.getScreenHeight()
    }

    /**
     * The contract's loading, error and account callbacks do nothing in this dialog.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun complete() {

    }

    override fun showError(msg: String?) {

    }

    override fun showInvalidAccount(type: Int) {

    }
}
