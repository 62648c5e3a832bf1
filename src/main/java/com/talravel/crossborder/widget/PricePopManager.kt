/*
 * Manages a full-screen drop-down for choosing a price range, either by tapping a preset in a
 * three-column grid or by typing a minimum and maximum. Both paths write the chosen bounds into
 * mMinPrice and mMaxPrice and then rebuild mPriceTitle through setPriceText. Confirm hands those
 * three values to the callback and dismisses the window. Typing goes through TextChangedListener
 * into savePrice, which orders and formats the pair and moves the grid selection. setPrice may be
 * called before or after initView, so every use of the views is guarded by an isInitialized check.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.widget.filter.adapter.ExpandPriceAdapter
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import java.math.BigDecimal

class PricePopManager(
    context: Context,
    callback: OnPopManagerCallback,
    inputConfigBean: PriceManagerConfigBean = PriceManagerConfigBean()
) :
    BasePopupManager(context) {

    private var mInputConfigBean: PriceManagerConfigBean = inputConfigBean
    private lateinit var etMinPrice: EditText
    private lateinit var etMaxPrice: EditText
    private val mPriceMinTextListener = TextChangedListener(1)
    private val mPriceMaxTextListener = TextChangedListener(2)
    private lateinit var rvPrice: RecyclerView
    private val mGoodsPriceAdapter = ExpandPriceAdapter(mutableListOf())
    /**
     * Chosen bounds as strings; an empty string means that side is open.
     */
    private var mMinPrice = ""
    private var mMaxPrice = ""
    private var mPriceTitle = ""//下拉菜单展示价格区间
    private var mOnPopManagerCallback = callback

    override fun getLayoutId(): Int {
        return R.layout.pop_window_price
    }

    /**
     * 自定义弹窗大小
     */
    override fun createPopupWindow(): PopupWindow {
        return object : PopupWindowExt(
            null, mWindowContentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            override fun onDismissInternal() {
                // Dismiss can happen before initView has bound the fields, and touching an unset
                // lateinit would throw.
                if (!this@PricePopManager::etMaxPrice.isInitialized) return
                AppUtils.hideInputMethod(context, etMaxPrice)
                AppUtils.hideInputMethod(context, etMinPrice)
            }
        }
    }

    override fun initView(contentView: View) {
        etMinPrice = contentView.findViewById(R.id.etMinPrice)
        etMaxPrice = contentView.findViewById(R.id.etMaxPrice)
        rvPrice = contentView.findViewById(R.id.rvPrice)
        etMinPrice.addTextChangedListener(mPriceMinTextListener)
        etMaxPrice.addTextChangedListener(mPriceMaxTextListener)
        rvPrice.layoutManager = GridLayoutManager(context, 3)
        rvPrice.adapter = mGoodsPriceAdapter
        mGoodsPriceAdapter.select(mMinPrice, mMaxPrice)
        mGoodsPriceAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as PriceBean
            if (bean.minPrice == mMinPrice && bean.maxPrice == mMaxPrice) {
                return@setOnItemClickListener
            }
            // The fields are cleared before the bean values are assigned. Clearing can reach
            // savePrice through the watchers, which overwrites mMinPrice and mMaxPrice, so
            // assigning first would lose the preset.
            etMinPrice.setText("")
            etMaxPrice.setText("")
            mMinPrice = bean.minPrice ?: ""
            mMaxPrice = bean.maxPrice ?: ""
            mGoodsPriceAdapter.select(bean.minPrice, bean.maxPrice)
            setPriceText()
        }
        // Clears the typed bounds through the watchers and removes the grid selection. mMinPrice
        // and mMaxPrice are not reset directly here.
        contentView.findViewById<TextView>(R.id.mTvReset).setOnClickListener {
            etMinPrice.setText("")
            etMaxPrice.setText("")
            mGoodsPriceAdapter.select("", "")
            setPriceText()
        }
        contentView.findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            mOnPopManagerCallback.onPriceSelected(mMinPrice, mMaxPrice, mPriceTitle)
            mWindow?.dismiss()
        }
        val inputConfig = mInputConfigBean
        // The default limits (0, 0) fail this check, so no range filter is installed unless both
        // limits are set and min is below max.
        if (inputConfig.minPriceLimit < inputConfig.maxPriceLimit) {
            setLimitValue(inputConfig.minPriceLimit, inputConfig.maxPriceLimit)
        }
        // Must run after setLimitValue. setLimitValue replaces the filter arrays, while
        // setHintText appends to them, so the reverse order would drop the length filters.
        setHintText(inputConfig.minInputHint, inputConfig.maxInputHint, inputConfig.minPriceLength, inputConfig.maxPriceLength)
    }

    private fun setLimitValue(minValue: Int, maxValue: Int) {
        val filters = arrayOf<InputFilter>(MinMaxInputFilter(minValue, maxValue))
        etMinPrice.filters = filters
        etMaxPrice.filters = filters
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // Pads the content so it starts just below the anchor view. For example, an anchor at
        // screen y=300 with height 100 and a status bar of 60 gives a top padding of 340.
        val top = (location[1] - StatusBarUtil.getStatusBarHeight(context)
                + parent.height)
        mWindowContentView.setPadding(0, top, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        mOnPopManagerCallback.configWindows(window)
    }

    /**
     * 外部设置价格集合
     */
    fun setAdapter(list: MutableList<PriceBean>) {
        mGoodsPriceAdapter.setNewData(list)
    }

    /**
     * 设置输入框hint
     */
    private fun setHintText(leftText: String, rightText: String,
                            leftLength: Int = 8,
                            rightLength: Int = 8) {
        etMinPrice.hint = leftText
        etMaxPrice.hint = rightText
        etMinPrice.filters = etMinPrice.filters.toMutableList().apply { add(InputFilter.LengthFilter(leftLength))}.toTypedArray()
        etMaxPrice.filters = etMaxPrice.filters.toMutableList().apply { add(InputFilter.LengthFilter(rightLength))}.toTypedArray()
    }

    /**
     * 外部设置价格
     */
    fun setPrice(minPrice: String, maxPrice: String) {
        mMinPrice = minPrice
        mMaxPrice = maxPrice
        mGoodsPriceAdapter.select(minPrice, maxPrice)
        val priceIsExist = isPriceExistList(minPrice, maxPrice)
        if (::etMinPrice.isInitialized) {
            // The watchers are detached while writing the fields; otherwise setText would run
            // savePrice and reformat or reorder the values just stored.
            etMinPrice.removeTextChangedListener(mPriceMinTextListener)
            etMaxPrice.removeTextChangedListener(mPriceMaxTextListener)
            etMinPrice.setText(if (priceIsExist) "" else minPrice)
            etMaxPrice.setText(if (priceIsExist) "" else maxPrice)
            etMinPrice.addTextChangedListener(mPriceMinTextListener)
            etMaxPrice.addTextChangedListener(mPriceMaxTextListener)
        }
        setPriceText()
    }

    /**
     * 判断本次传递的价格区间在不在当前集合中
     */
    private fun isPriceExistList(min: String, max: String): Boolean {
        val list = mGoodsPriceAdapter.data
        for (bean in list) {
            if ((bean.minPrice == null && bean.maxPrice == null)) {
                continue
            }
            if (!checkMinEquals(bean.minPrice, min)) continue
            if (bean.maxPrice != max) continue
            return true
        }
        return false
    }

    /**
     * Blank or unparsable text counts as 0.0, so "", "0" and "abc" are all equal, and "10" equals
     * "10.0".
     */
    private fun checkMinEquals(minBean: String?, minValue: String): Boolean {
        val minBeanDouble = if (minBean.isNullOrBlank()) 0.0 else minBean.toDoubleOrNull() ?: 0.0
        val minValueDouble = if (minValue.isBlank()) 0.0 else minValue.toDoubleOrNull() ?: 0.0
        return minValueDouble == minBeanDouble
    }

    private fun setPriceText() {
        val min = mMinPrice
        val max = mMaxPrice
        //展示售价区间 最小价格为0 展示最大价格以下
        //0-max时展示max以下
        val value = StringBuilder()
        //仅最大售价不为空 最小售价为0
        if (max.isNotBlank() && min.toDoubleOrNull() ?: 0.0 == 0.0) {
            value.append(max).append("以下")
            mPriceTitle = value.toString()
            return
        }
        if (min.isNotBlank() && max.isNotBlank()) {
            if (min == max) {
                value.append(min)
            } else {
                value.append(min).append("-").append(max)
            }
        } else if (min.isNotBlank()) {
            // A minimum with no maximum gives "min以上". For example, ("0", "") gives "0以上", because
            // the first branch needs a maximum.
            value.append(min).append("以上")
        }
        mPriceTitle = value.toString()
    }

    /**
     * Either argument may be null when its field is empty or not a number; the other bound is kept
     * as given.
     */
    private fun savePrice(minPriceValue: Double?, maxPriceValue: Double?) {
        val min: Double?
        val max: Double?
        if ((minPriceValue == null || maxPriceValue == null) || minPriceValue <= maxPriceValue) {
            min = minPriceValue
            max = maxPriceValue
        } else {
            min = maxPriceValue
            max = minPriceValue
        }
        val decimal = mInputConfigBean.supportDecimalPlaces
        mMinPrice = getTargetValue(min, decimal)
        mMaxPrice = getTargetValue(max, decimal)
        // The grid receives Double.toString values, such as "100.0", not the formatted strings
        // stored above.
        mGoodsPriceAdapter.select(min?.toString(), max?.toString())
        setPriceText()
    }

    /**
     * With 0 decimal places the value is truncated toward zero, so 99.9 becomes "99". Otherwise it
     * is rounded half-up to that scale, so 12.5 with 2 places becomes "12.50".
     */
    private fun getTargetValue(newValue: Double?, supportDecimalPlaces: Int): String {
        return if (newValue == null) "" else {
            if (supportDecimalPlaces == 0) {
                newValue.toInt().toString()
            } else {
                BigDecimal(newValue).setScale(
                    supportDecimalPlaces,
                    BigDecimal.ROUND_HALF_UP
                ).toString()
            }
        }
    }

    companion object {
        /**
         * 由传递的价格区间组合传递给外部的价格值
         */
        fun getPriceText(minPrice: String, maxPrice: String): String {
            if (minPrice.isBlank() && maxPrice.isBlank()) {
                return ""
            }
            val builder = StringBuilder()
            if (minPrice.isNotBlank() && maxPrice.isNotBlank()) {
                if (minPrice == maxPrice) {
                    builder.append(minPrice)
                } else {
                    builder.append(minPrice).append("-").append(maxPrice)
                }
            } else if (minPrice.isNotBlank()) {
                builder.append(minPrice).append("以上")
            } else if (maxPrice.isNotBlank()) {
                builder.append(maxPrice).append("以下")
            }
            return builder.toString()
        }
    }

    /**
     * mType 1 watches the minimum field and 2 the maximum; any other value only strips leading
     * zeros.
     */
    inner class TextChangedListener(private val mType: Int) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (null == s) return
            // Strips one leading zero unless decimals are allowed and the text starts with "0.".
            // Deleting inside afterTextChanged fires the watcher again, so "005" becomes "05" and
            // then "5".
            if (mInputConfigBean.supportDecimalPlaces <= 0 || !s.startsWith("0.")) {
                if (s.length > 1 && s.startsWith("0")) {
                    s.delete(0, 1)
                }
            }
            when (mType) {
                1 -> {
                    minPriceText(s)
                }
                2 -> {
                    maxPriceText(s)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        private fun maxPriceText(s: Editable) {
            // Reads the other field fresh each time, so savePrice always gets both current inputs.
            val max = s.toString().toDoubleOrNull()
            val min = etMinPrice.text.toString().toDoubleOrNull()
            savePrice(min, max)
        }

        private fun minPriceText(s: Editable) {
            val min = s.toString().toDoubleOrNull()
            val max = etMaxPrice.text.toString().toDoubleOrNull()
            savePrice(min, max)
        }
    }

    /**
     * configWindows, used by configWindow, comes from the inherited base callback.
     */
    interface OnPopManagerCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onPriceSelected(minPrice: String, maxPrice: String, priceTitle: String)
    }

    data class PriceManagerConfigBean(
        val minPriceLimit: Int = 0,
        val maxPriceLimit: Int = 0,//无限制
        val minPriceLength: Int = 8,
        val maxPriceLength: Int = 8,
        val minInputHint: String = "最低",
        val maxInputHint: String = "最高",
        var supportDecimalPlaces: Int = 0,//支持的小数位数
    )
}
