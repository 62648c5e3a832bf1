/*
 * Shows a grid of date-range titles in a popup and reports the chosen start date, end date and
 * display title to OnPopManagerCallback. initView fills the grid with the default titles from a
 * string array, unless setAdapterData supplied a list. It also wires the clicks: a preset title
 * resolves its range through the recent-day beans or DateParseHelper, while 自定义 opens
 * DatePickerManager, whose result returns through onDatePickerResult. mStateDate and mEndDate hold
 * the selection, and both being empty means none. setFirstSaleDateText turns them and mDateType
 * into the highlighted item and mDateTitle, so set the type before selectDate.
 */
package com.talravel.crossborder.widget.popup_manager

import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseTypeAdapter

/**
 * 日期选择弹框
 */
class DatePopManager(
    val fragment: Fragment,
    callback: OnPopManagerCallback,
    val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy,
    val dateParams: Map<String, String> = emptyMap()//添加日期限制参数
) : BasePopupManager(fragment.requireContext()) {

    private lateinit var mRvFliter: RecyclerView

    private var mOnPopManagerCallback: OnPopManagerCallback

    init {
        mOnPopManagerCallback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_window_publich_date
    }

    private var mStateDate = ""
    private var mEndDate = ""

    private var mDateTitle = ""

    private var mDateBeanList = arrayListOf<DateBean>()

    /**
     * Builds one bean per day from getDate(-1) to getDate(-7), each with equal start and end;
     * yesterday's desc is 昨日 and the rest use the date string itself.
     */
    init {
        for (i in 1..7) {
            val todayDateStr = DateUtils.getDate(i * -1)
            val dateBean = DateBean(todayDateStr, todayDateStr, if (i == 1) "昨日" else todayDateStr)
            mDateBeanList.add(dateBean)
        }
    }

    override fun initView(contentView: View) {
        mRvFliter = contentView.findViewById<RecyclerView>(R.id.mRvFliter)
        mRvFliter.layoutManager = GridLayoutManager(context, 3)
        inflateDefaultDataList()
        mGoodsFirstSaleDateAdapter.setNewData(mDataList)
        mRvFliter.adapter = mGoodsFirstSaleDateAdapter

        mGoodsFirstSaleDateAdapter.setOnItemClickListener { adapter, _, position ->
            val clickTitle = adapter.data[position] as String
            // Tapping the already highlighted title does nothing, except 自定义, which can reopen the
            // picker.
            if (clickTitle == mGoodsFirstSaleDateAdapter.mTitle && clickTitle != "自定义") {
                return@setOnItemClickListener
            }
            val dateModel = DateParseHelper.getDateModel(clickTitle)
            // Matches 昨日 or a raw date string to one of the single-day beans built in init.
            val clickDataBean = mDateBeanList.firstOrNull { it.desc == clickTitle }
            // Every title other than 自定义 takes this branch. 自定义 takes it only if DateParseHelper
            // returns a model for it and either a bean matched or the type is not 21; otherwise
            // the picker opens.
            if (dateModel != null && (clickDataBean != null || mDateType != 21) || clickTitle != "自定义") {
                // A matched bean takes precedence over the parsed model; with neither, both dates
                // become empty, which setFirstSaleDateText treats as no selection.
                if (clickDataBean != null) {
                    mStateDate = clickDataBean.startDate ?: ""
                    mEndDate = clickDataBean.endDate ?: ""
                } else {
                    mStateDate = dateModel?.startDate ?: ""
                    mEndDate = dateModel?.endDate ?: ""
                }

                setFirstSaleDateText()
                mOnPopManagerCallback.onDateSelected(mStateDate, mEndDate, mDateTitle)
                mWindow?.dismiss()
                return@setOnItemClickListener
            } else {
                // 自定义：打开日期选择器，21 为单日期模式
                DatePickerManager.getInstance(fragment).datePick(mStateDate, mEndDate, object: DatePickerManager.OnDatePickCallback {
                    override fun onGetDate(startDate: String, endDate: String) {
                        onDatePickerResult(startDate, endDate)
                    }
                    override fun onCancel() {

                    }
                }, LinkedHashMap<String, Boolean>().apply {
                    put("isSingleDate", mDateType == 21)
                }, LinkedHashMap<String, Any>().apply {
                    // otherDateConfigParams is added last, so on a repeated key its value replaces
                    // the one from dateParams.
                    putAll(dateParams)
                    putAll(otherDateConfigParams)
                })
            }
        }

        setFirstSaleDateText()
    }

    private val mGoodsFirstSaleDateAdapter =
        BaseTypeAdapter(context, R.layout.item_pop_publish_time, mutableListOf())

    /**
     * Chooses the title wording: 21 uses one date and 8 prefixes 统计. 12, 9, 20 and 29 each add
     * their own suffix, and any other value gets generic wording.
     */
    private var mDateType = 12

    val dateType: Int
        get() = mDateType

    private var otherDateConfigParams = mapOf<String, Any>()

    private val mDataList = mutableListOf<String>()

    private fun inflateDefaultDataList() {
        // Loads the string array only while the list is empty, so a list set by setAdapterData is
        // kept.
        if (mDataList.isEmpty()) {
            val mResultDataList = arrayListOf<String>()
            val array =
                AppUtils.getResource().getStringArray(R.array.selection_array_publish_date)

            mResultDataList.addAll(array)
            mDataList.addAll(mResultDataList)
        }
    }

    private fun resetFirstSaleDate() {
        mStateDate = ""
        mEndDate = ""
        setFirstSaleDateText()
    }

    fun selectDate(startDate: String, endDate: String) {
        mStateDate = startDate
        mEndDate = endDate
        setFirstSaleDateText()
    }

    private fun setFirstSaleDateText() {
        if (mDataList.size == 0) {
            inflateDefaultDataList()
            mGoodsFirstSaleDateAdapter.setNewData(mDataList)
        }
        val sb = StringBuilder()
        // Empty start and end highlight the first title and set a base title chosen by mDateType,
        // e.g. 12 gives 上架时间 and an unlisted type gives 统计时间.
        if (mStateDate == "" && mEndDate == "") {
            mGoodsFirstSaleDateAdapter.select(mDataList.firstOrNull() ?: "")
            mDateTitle = when (mDateType) {
                12 -> "上架时间"
                9 -> "发布时间"
                20 -> "更新时间"
                29 -> "收录时间"
                else -> "统计时间"
            }
        } else {
            // Reads only mStateDate here. Yesterday shows as 昨日; other dates are reformatted for
            // mDateTitle, while the grid is matched against the unformatted string.
            if (mDateType == 21) {
                val date = if (mStateDate == DateUtils.getDate(-1)) "昨日" else DateUtils.changeDateFormat(
                    mStateDate, DateUtils.YMD_BREAK, DateUtils.Y_M_D)
                sb.append("统计${date}")
                val dateTitle = if (mStateDate == DateUtils.getDate(-1)) "昨日" else mStateDate
                mGoodsFirstSaleDateAdapter.select(dateTitle)
                mDateTitle = sb.toString()
            } else {
                // A range with no matching preset highlights 自定义 and spells out the dates. With a
                // preset desc D, type 8 gives 统计D and type 12 gives D上架.
                val dateModel = DateParseHelper.getDateModelByDateRange(mStateDate, mEndDate)
                val currentTitle = dateModel?.desc ?: "自定义"
                mGoodsFirstSaleDateAdapter.select(currentTitle)
                if (mDateType == 8) {
                    sb.append("统计")
                }
                if (currentTitle == "自定义") {
                    sb.append(formCustomDateTitle(mStateDate, mEndDate))
                } else {
                    sb.append(currentTitle)
                }
                when (mDateType) {
                    12 -> sb.append("上架")
                    9 -> sb.append("发布")
                    20 -> sb.append("更新")
                    29 -> sb.append("收录")
                }
                mDateTitle = sb.toString()
            }
        }
    }

    /**
     * Replaces the titles and type but does not rebuild mDateTitle; selectDate or a click does
     * that.
     */
    fun setAdapterData(dataList: List<String>, dateType: Int = 12) {
        mDateType = dateType
        mDataList.clear()
        mDataList.addAll(dataList)
        mGoodsFirstSaleDateAdapter.setNewData(mDataList)
    }

    fun setOtherDateConfigParams(otherParams: Map<String, Any>) {
        // Keeps a copy, so later changes to the caller's map do not reach the picker.
        this.otherDateConfigParams = otherParams.toMap()
    }

    fun setAdapterDateType(dateType: Int = 12) {
        mDateType = dateType
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val positionY = location[1]
        val statusHeight = StatusBarUtil.getStatusBarHeight(context)
        val offset = positionY - statusHeight
        // Pads the content so it starts just below the anchor: the anchor's screen Y minus the
        // status bar, plus the anchor's height.
        mWindowContentView.setPadding(0, offset + parent.height, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        mOnPopManagerCallback.configWindows(window)
    }

    /**
     * Ends a picker pick with the same steps as a preset click: it stores the dates, rebuilds the
     * title, reports them and dismisses.
     */
    fun onDatePickerResult(startDate: String,endDate: String) {
        mStateDate = startDate
        mEndDate = endDate
        setFirstSaleDateText()
        mOnPopManagerCallback.onDateSelected(mStateDate, mEndDate, mDateTitle)
        mWindow?.dismiss()
    }

    interface OnPopManagerCallback :
        BaseDropDownPopupManager.OnBaseDropDownPopupCallback {

        fun onDateSelected(startDate: String, endDate: String, dateTitle: String)

    }

    companion object {

        fun formCustomDateTitle(startDate: String, endDate: String): String {
            val sb = StringBuilder()
            // Equal dates print once; otherwise both are converted from YMD_BREAK to Y_M_D and
            // joined with a hyphen.
            if (startDate == endDate) {
                sb.append("${DateUtils.changeDateFormat(startDate, DateUtils.YMD_BREAK, DateUtils.Y_M_D)}")
            } else {
                sb.append("${DateUtils.changeDateFormat(startDate, DateUtils.YMD_BREAK, DateUtils.Y_M_D)}")
                sb.append("-")
                sb.append("${DateUtils.changeDateFormat(endDate, DateUtils.YMD_BREAK, DateUtils.Y_M_D)}")
            }
            return sb.toString()
        }


    }

}
