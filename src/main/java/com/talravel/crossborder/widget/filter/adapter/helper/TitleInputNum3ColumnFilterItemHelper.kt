/*
 * Binds a filter row where the user either picks a preset range from a three-column grid or types
 * a custom minimum and maximum into two fields, and shows the result as summary text. convert
 * wires the grid adapter and its click callback, then setInputEtListener restores the fields from
 * the entity's selected preset or custom InputNumberBean and attaches one TextChangedListener per
 * field. Each edit goes through the watcher into multiByMultiple, is written into the custom bean,
 * and then transNumberIntoTitle syncs the grid selection and rebuilds the summary and
 * item.displayName. When decimals are allowed, typed values are stored as longs scaled by 10, and
 * divideByMultiple reverses this for display.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.template.getSelectPosition
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.MinMaxInputFilter
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.adapter.InputNumberAdapter
import com.talravel.crossborder.widget.filter.business.rule.LengthRule
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import com.talravel.crossborder.widget.filter.support.DecimalDigitsInputFilter
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback

import kotlin.math.pow
import kotlin.math.roundToLong

open class TitleInputNum3ColumnFilterItemHelper(context: Context, type: FilterLayoutType) :
    BaseFilterItemHelper(context, type) {


    /**
     * Uses a color state list, so the summary color follows the isSelected flag that later steps
     * toggle.
     */
    override fun setDisplayTextColor(helper: BaseViewHolder) {
        helper.getView<TextView>(R.id.mTvValue)
            .setTextColor(
                ContextCompat.getColorStateList(
                    context, mThemeStrategy.filterDisplayTextColor
                )
            );
    }

    @SuppressLint("SetTextI18n")
    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        val isSupportInputPoint = item.uiOption.isValueHasPoint

        val etMin = helper.getView<EditText>(R.id.mEtMin)
        // Both fields get the same input type, chosen by whether the filter accepts a decimal
        // point.
        configEditText(etMin, isSupportInputPoint)

        val etMax = helper.getView<EditText>(R.id.mEtMax)
        configEditText(etMax, isSupportInputPoint)

        setDisplayTextColor(helper);


        helper.setText(R.id.mTvTitle, item.groupName)

        val recyclerView = helper.getView<RecyclerView>(R.id.mRv)
        // Drops item animations, so the frequent notifyDataSetChanged calls on reselection redraw
        // without change animations.
        recyclerView.itemAnimator = null
        val inputNumberAdapter: BaseFilterTypeAdapter


        // A recycled view holder keeps its adapter, so a new one is only built on first bind;
        // otherwise its config is reset before new data is set.
        if (recyclerView.adapter == null) {
            inputNumberAdapter = createSubAdapter()
            inputNumberAdapter.themeStrategy = hostAdapter.themeStrategy
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = inputNumberAdapter
        } else {
            inputNumberAdapter = recyclerView.adapter as BaseFilterTypeAdapter
            inputNumberAdapter.resetAdapterConfig()
        }

        inputNumberAdapter.setNewData(item.childItems)

        // The callback is replaced on every bind, so it captures the entity and holder currently
        // bound instead of a stale row.
        inputNumberAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(view: View?, childItem: FilterChildItem<*>): Boolean {
                //重置输入框
                return onChildItemClick(view, item, childItem.itemName).apply {
                    // Only when the click is accepted are both fields cleared, so a preset and a
                    // typed range never show together; the emptiness checks avoid needless setText
                    // calls that would fire the watchers.
                    if (this) {
                        if (helper.getView<EditText>(R.id.mEtMax).text.toString() != "")
                            helper.getView<EditText>(R.id.mEtMax).setText("")
                        if (helper.getView<EditText>(R.id.mEtMin).text.toString() != "")
                            helper.getView<EditText>(R.id.mEtMin).setText("")
                        item.displayName = childItem.itemName
                    }
                }
            }

            // After selection the summary shows the display name of the first selected child, or
            // of an empty name if none is selected.
            override fun onAfterSelect(view: View?) {
                onAfterChildItemClick(view, item)
                helper.getView<TextView>(R.id.mTvValue)
                    .text = getItemDisplayNameByValue(item, item.selectChildItem.firstOrNull()?.itemName ?: "");

                // Highlighted for any summary except the unlimited label "不限".
                helper.getView<TextView>(R.id.mTvValue).isSelected =
                    checkIsUnLimit(helper.getView<TextView>(R.id.mTvValue).text.toString())
            }

        }

        // Runs after the click callback is set up; it restores field contents and reattaches the
        // watchers for this item.
        setInputEtListener(helper, item, inputNumberAdapter)
    }

    /**
     * Numeric input allows no decimal point, so plain text input is used when decimals are
     * allowed; the DecimalDigitsInputFilter then limits the digits.
     */
    private fun configEditText(et: EditText, isSupportInputPoint: Boolean) {
        et.inputType = if (!isSupportInputPoint) {
            InputType.TYPE_CLASS_NUMBER
        } else InputType.TYPE_CLASS_TEXT
    }


    /**
     * Returns true for any text other than the unlimited label, and callers use the result as the
     * highlight state.
     */
    protected fun checkIsUnLimit(s: String): Boolean {
        return s != "不限"
    }


    /**
     * Old watchers are found through the view tags and removed first, so the setText calls below
     * neither fire them nor update the previous item bound to this recycled view.
     */
    private fun setInputEtListener(
        helper: BaseViewHolder,
        item: FilterEntity<*>,
        adapter: BaseFilterTypeAdapter
    ) {
        (helper.getView<EditText>(R.id.mEtMin).tag as? TextChangedListener)?.let { watcher ->
            helper.getView<EditText>(R.id.mEtMin).removeTextChangedListener(watcher)
        }
        val textChangedMinPriceListener = TextChangedListener(1, item, helper.getView(R.id.mTvValue), adapter)

        (helper.getView<EditText>(R.id.mEtMax).tag as? TextChangedListener)?.let { watcher ->
            helper.getView<EditText>(R.id.mEtMax).removeTextChangedListener(watcher)
        }
        val textChangedMaxPriceListener = TextChangedListener(2, item, helper.getView(R.id.mTvValue), adapter);


        // An inputMaxValue of -1 means no value range, so input is limited only by length
        // (inputNumSize, or LengthRule when that is also -1); otherwise MinMaxInputFilter bounds
        // the value.
        var inputFilters = if (item.uiOption.inputMaxValue == -1) arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                if (item.uiOption.inputNumSize == -1) LengthRule.getMaxInputNumSize(item) else item.uiOption.inputNumSize
            )
        )
        else arrayOf<InputFilter>(
            MinMaxInputFilter(item.uiOption.inputMinValue, item.uiOption.inputMaxValue)
        )

        // Decimal places are limited in addition to the length or range filter, not instead of it.
        if (item.uiOption.isValueHasPoint) {
            inputFilters = inputFilters.toMutableList().apply {
                add(DecimalDigitsInputFilter(item.uiOption.inputDecimalPlace))
            }.toTypedArray();
        }

        // Both fields share one filter array, so min and max follow the same limits.
        helper.getView<EditText>(R.id.mEtMax).filters = inputFilters
        helper.getView<EditText>(R.id.mEtMin).filters = inputFilters

        helper.getView<EditText>(R.id.mEtMax).hint = item.uiOption.inputMaxTips

        helper.getView<EditText>(R.id.mEtMin).hint = item.uiOption.inputMinTips


        // 选中了非自定义的item时清空输入框
        if (item.selectChildItem.isNotEmpty() && (item.customChildItem?.isSelected != true)) {


            if (helper.getView<EditText>(R.id.mEtMin).text.toString() != "")
                helper.getView<EditText>(R.id.mEtMin).setText("")

            if (helper.getView<EditText>(R.id.mEtMax).text.toString() != "")
                helper.getView<EditText>(R.id.mEtMax).setText("")

            // Shows the preset's display name and highlights it unless it is the unlimited label.
            helper.getView<TextView>(R.id.mTvValue)
                .text = getItemDisplayNameByValue(item, item.selectChildItem.firstOrNull()?.itemName ?: "")

            helper.getView<TextView>(R.id.mTvValue).isSelected =
                checkIsUnLimit(helper.getView<TextView>(R.id.mTvValue).text.toString())

        } else {

            // With no custom item there is nothing to restore, and the early return also skips
            // attaching the click listeners and watchers below.
            if (item.customChildItem == null)
                return

            if (item.customChildItem?.item is InputNumberBean) {
                // A missing bound reads as 0, and 0 is shown as an empty field; for example, a
                // stored min of 125 with decimals shows "12.5".
                val minNumber = (item.customChildItem?.item as? InputNumberBean)?.minNumber ?: 0L
                val maxNumber = (item.customChildItem?.item as? InputNumberBean)?.maxNumber ?: 0L

                if (minNumber == 0L) {
                    helper.getView<EditText>(R.id.mEtMin).setText("")
                } else {
                    helper.getView<EditText>(R.id.mEtMin).setText(divideByMultiple(minNumber, item))
                }
                if (maxNumber == 0L) {
                    helper.getView<EditText>(R.id.mEtMax).setText("")
                } else {
                    helper.getView<EditText>(R.id.mEtMax).setText(divideByMultiple(maxNumber, item))
                }
                // Passes the raw, possibly null, bounds, so an absent bound is treated as
                // open-ended instead of as 0.
                transNumberIntoTitle(
                    (item.customChildItem?.item as? InputNumberBean)?.minNumber,
                    (item.customChildItem?.item as? InputNumberBean)?.maxNumber,
                    item,
                    helper.getView(R.id.mTvValue),
                    adapter
                )
            } else {
                // A custom item without an InputNumberBean has no bounds to restore, so both
                // fields are cleared and the summary falls back to its default.
                helper.getView<EditText>(R.id.mEtMax).setText("")
                helper.getView<EditText>(R.id.mEtMin).setText("")

                transNumberIntoTitle(
                    null,
                    null,
                    item,
                    helper.getView(R.id.mTvValue),
                    adapter
                )
            }
        }

        // Watchers are added only after the fields were filled above, so restoring text does not
        // write back into the bean or reselect grid items.
        helper.getView<EditText>(R.id.mEtMin).setOnClickListener {
            onFocusChangeOnEt(it, item)
        }
        helper.getView<EditText>(R.id.mEtMin).addTextChangedListener(textChangedMinPriceListener)
        helper.getView<EditText>(R.id.mEtMin).tag = textChangedMinPriceListener

        helper.getView<EditText>(R.id.mEtMax).setOnClickListener {
            onFocusChangeOnEt(it, item)
        }
        helper.getView<EditText>(R.id.mEtMax).addTextChangedListener(textChangedMaxPriceListener)
        helper.getView<EditText>(R.id.mEtMax).tag = textChangedMaxPriceListener

    }

    /**
     * 获取对应item的value选中位置
     */
    private fun getSelectedItemIndex(min: Long?, max: Long?, item: FilterEntity<*>): Int {

        // Needs both bounds to match exactly, nulls included; it gives -1 when nothing matches or
        // when the first child holds no InputNumberBean.
        if (item.childItems.getOrNull(0)?.item is InputNumberBean) {
            item.childItems.forEachIndexed { index, defaultItem ->
                if ((defaultItem.item as? InputNumberBean)?.maxNumber == max
                    &&
                    (defaultItem.item as? InputNumberBean)?.minNumber == min
                ) {
                    return index
                }
            }
            return -1
        } else {
            return -1
        }

    }


    /**
     * Maps a typed range onto the grid and the summary: bounds are swapped when inverted, a
     * matching preset is selected or else the last grid item, and the summary text is saved into
     * item.displayName.
     */
    private fun transNumberIntoTitle(
        min: Long?,
        max: Long?,
        item: FilterEntity<*>,
        tvTitle: TextView,
        adapter: BaseFilterTypeAdapter
    ) {
        val defaultItem = adapter.data
        var minValue = min
        var maxValue = max
        // Swapping keeps the summary ordered: min 50 and max 10 are handled as 10 to 50. Only
        // these locals are swapped, not the stored bean values.
        if (minValue != null && maxValue != null && minValue > maxValue) {
            val temp = minValue
            minValue = maxValue
            maxValue = temp

        }

        //填写空值的情况
        if (minValue == null && maxValue == null && defaultItem.size == 1 && (defaultItem[0] as FilterChildItem<*>).isCustomItem) {
            // Both fields empty and the grid holds only the custom item: nothing is selected.
            adapter.data.resetSelectState();

        } else {
            // The selection is only rewritten when it differs from the matching position, so an
            // unchanged range keeps its current selection.
            val selectPosition = adapter.data.getSelectPosition();

            val matchPosition = getSelectedItemIndex(minValue, maxValue, item);
            if (selectPosition != matchPosition) {
                if (matchPosition != -1) {
                    adapter.data.singleSelect(matchPosition);
                } else {
                    // With no matching preset, the last grid item is selected.
                    adapter.data.singleSelect(adapter.data.size - 1);
                }
            }
        }

        // Highlighted by default; only the no-bounds case below turns it off.
        adapter.notifyDataSetChanged()
        tvTitle.isSelected = true

        // Both bounds null shows defaultSelectName unhighlighted; one bound gives "X以下" (max only)
        // or "X以上" (min only); two give "min-max" followed by the sign.
        if (minValue == null && maxValue == null) {
            tvTitle.text =
                item.defaultSelectName
            tvTitle.isSelected = false
        } else if (minValue == null && maxValue != null) {
            // With a "%" sign the stored long is shown directly, so a max of 20 reads "20%以下".
            tvTitle.text =
                (if ((item.uiOption.isSupportSign == "%")) maxValue.toString() else if (item.uiOption.isValueHasPoint) CrossBorderNumberUtils.getNumber(
                    divideByMultiple(maxValue, item),
                    point = item.uiOption.inputDecimalPlace
                ) else CrossBorderNumberUtils.getNumber(
                    maxValue.toString()
                )) + item.uiOption.isSupportSign + "以下"

        } else if (maxValue == null) {
            tvTitle.text =
                (if ((item.uiOption.isSupportSign == "%")) minValue.toString() else if (item.uiOption.isValueHasPoint) CrossBorderNumberUtils.getNumber(
                    divideByMultiple(minValue, item),
                    point = item.uiOption.inputDecimalPlace
                ) else CrossBorderNumberUtils.getNumber(
                    minValue.toString()
                )) + item.uiOption.isSupportSign + "以上"
        } else {
            // Without decimals, min 10 and max 50 with an empty sign give "10-50", each number
            // formatted by CrossBorderNumberUtils.getNumber.
            tvTitle.text =
                (if ((item.uiOption.isSupportSign == "%")) "${minValue}-$maxValue" else (if (item.uiOption.isValueHasPoint) CrossBorderNumberUtils.getNumber(
                    divideByMultiple(minValue, item),
                    point = item.uiOption.inputDecimalPlace
                ) else CrossBorderNumberUtils.getNumber(
                    minValue.toString()
                )) + "-" + (if (item.uiOption.isValueHasPoint) CrossBorderNumberUtils.getNumber(
                    divideByMultiple(maxValue, item),
                    point = item.uiOption.inputDecimalPlace
                ) else CrossBorderNumberUtils.getNumber(
                    maxValue.toString()
                ))) + item.uiOption.isSupportSign
        }

        // Stores the shown summary so the entity's displayName matches the row text.
        item.displayName = tvTitle.text.toString()

    }

    /**
     * Turns a stored long back into display text; a null value gives "0".
     */
    private fun divideByMultiple(value: Long?, item: FilterEntity<*>): String {
        return if (value == null) "0" else {
            //如果不是0.1的话，那么这个乘数就是1
            val multiple: Float = (if (item.uiOption.isValueHasPoint) 10.0.pow(1.0)
                .toInt() else 1) * 1f;
            // With decimals, 125 becomes 12.5 and stays "12.5"; without, 12 becomes 12.0 and is
            // rounded to "12".
            val resultValue = value / multiple
            if (item.uiOption.isValueHasPoint) {
                (resultValue).toString()
            } else {
                (resultValue).roundToLong().toString()
            }
        }
    }

    /**
     * Parses typed text into the stored long: with decimals, 12.5 becomes 125; without, 12.0
     * becomes 12; a null from unparsable or empty text stays null and means no bound.
     */
    private fun multiByMultiple(value: Double?, item: FilterEntity<*>): Long? {
        return if (value == null) null else {
            //如果不是0.1的话，那么这个乘数就是1
            val multiple: Int = if (item.uiOption.isValueHasPoint) 10.0.pow(1.0)
                .toInt() else 1
            //补充精度的位数
            (value * multiple).roundToLong()
        }
    }

    /**
     * Each new grid gets its own InputNumberAdapter; convert calls this only when the RecyclerView
     * has no adapter yet.
     */
    fun createSubAdapter(): BaseFilterTypeAdapter {
        return InputNumberAdapter()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_input_3_columns
    }

    /**
     * Holds the entity, summary view and grid adapter of the bind that created it; mType picks
     * which bound of the custom bean it updates.
     */
    inner class TextChangedListener(
        private val mType: Int,//1:左输入框 2：右输入框
        private val mItem: FilterEntity<*>,
        private val mTvValue: TextView,
        private val mAdapter: BaseFilterTypeAdapter
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Deleting from the Editable fires this method again, so a leading zero is removed one at
         * a time: "007" becomes "07" and then "7".
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                Log.d("afterTextChanged", s.toString())

                if (s.length > 1 && s.startsWith("0"))
                    s.delete(0, 1)
                when (mType) {
                    1 -> minPriceText(s)
                    2 -> maxPriceText(s)
                }
            }
            // Runs for every change, including the nested calls caused by the leading-zero
            // deletion.
            onInputChanged()
        }

        /**
         * Reads the other bound from the custom bean and writes the new max into it; with no
         * custom InputNumberBean nothing is stored, but the summary is still rebuilt.
         */
        private fun maxPriceText(s: Editable) {
            val maxNumber = multiByMultiple(s.toString().toDoubleOrNull(), mItem)
            val minNumber = (mItem.customChildItem?.item as? InputNumberBean)?.minNumber
            (mItem.customChildItem?.item as? InputNumberBean)?.maxNumber = maxNumber
            transNumberIntoTitle(minNumber, maxNumber, mItem, mTvValue, mAdapter)
        }

        /**
         * Mirrors maxPriceText for the lower bound: empty text gives a null min, and the summary
         * becomes "max以下" or the default name.
         */
        private fun minPriceText(s: Editable) {
            val minNumber = multiByMultiple(s.toString().toDoubleOrNull(), mItem)
            val maxNumber = (mItem.customChildItem?.item as? InputNumberBean)?.maxNumber
            (mItem.customChildItem?.item as? InputNumberBean)?.minNumber = minNumber
            transNumberIntoTitle(minNumber, maxNumber, mItem, mTvValue, mAdapter)
        }

    }

}
