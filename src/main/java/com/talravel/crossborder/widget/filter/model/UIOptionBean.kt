/*
 * Collects the display and input settings for a filter widget in one mutable data class, with a
 * default for every field, so callers can override only what they need.
 */
package com.talravel.crossborder.widget.filter.model

data class UIOptionBean(
    var inputNumSize: Int = -1,
    var inputMinTips: String = "最低",
    var inputMaxTips: String = "最高",
    // 录入框最大值
    var inputMaxValue: Int = -1,
    // 录入框最小值
    var inputMinValue: Int = 0,
    // 录入框小数点显示位数
    var inputDecimalPlace: Int = 0,
    var isSupportSign: String = "",
    var useOldExpand: Boolean = false,
    var isShowFirstLevelName: Boolean = false,
    var isNeedRenameSameTitle: Boolean = false,
    var expandMoreText: String = "展开更多",
    var paddingTop: Int = 0,
    var dataTip: DataTip = DataTip.Null,
    var isFirstRvWrapContent: Boolean = false,
    var inputKeywordTip: String = "+ 输入关键词",
    // 点击更多时传入页面的值
    var jumpFilterMoreValue: String = "全部品牌",
    // 禁止点击的提示
    var disableClickTip: String = "",
    // 选择全部选项的名称，如果为空则不会触发全选功能
    var allSelectItemName: String = ""
) {
    /**
     * DataTip is sealed, so a when over it has exactly two cases: Null (no tip) or DataTipImp
     * carrying the tip text.
     */
    sealed class DataTip {
        object Null : DataTip()
        class DataTipImp(val tip: String) : DataTip()
    }

    /**
     * Select-all is on only when allSelectItemName has a non-whitespace character, so the default
     * "" keeps it off.
     */
    fun enableAllSelectFunction() = allSelectItemName.isNotBlank()
    /**
     * True for inputDecimalPlace of 1 or more; the default 0 means whole numbers.
     */
    val isValueHasPoint get() = inputDecimalPlace > 0
}
