/*
 * Lists the filter layout styles, each with a Chinese description and four flags: whether it
 * allows multiple selection, whether it can expand to show more, whether it spans several levels,
 * and whether it must be expanded. Only the three-column jump-selector layout and the
 * keyword-input layout turn off expand-more, and no constant sets forceExpand. Constants can also
 * be looked up by ordinal, so the declaration order is part of that mapping.
 */
package com.talravel.crossborder.widget.filter.model

enum class FilterLayoutType(
    val desc: String,
    val isMultiSelectLayout: Boolean = false,
    val isSupportExpandMore: Boolean = true,
    val isMultiLevelLayout: Boolean = false,
    val forceExpand: Boolean = false
) {
    NULL("空", false, true, false, false),
    TITLE_GROUP("标题", false, true, false,false),
    TITLE_WITH_3_COLUMN("标题带三列", false, true, false,false),
    TITLE_WITH_2_COLUMN("标题带两列", false, true, false,false),
    TITLE_WITH_3_COLUMN_TWO_LEVEL("两级-标题带三列", false, true, true,false),
    NO_TITLE_WITH_3_COLUMN("无标题带三列", false, true, false,false),
    TITLE_SWITCH("带标题的开关", false, true, false,false),
    TITLE_SELECTOR("带标题的回调选择器", false, true, false,false),
    TITLE_WITH_4_COLUMN_COLOR("带标题的带4列的颜色", true, true, false,false),
    TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR("云衫-带标题带4列的颜色，单选", false, true, false,false),
    TITLE_CHECK("带标题的图片打勾选中", false, true, false,false),
    TITLE_INPUT_NUM_WITH_3_COLUMN("无标题带输入框带三列选择器", false, true, false,false),
    TITLE_MULTI_WITH_2_COLUMN("带标题带两列可多选", true, true, false,false),
    TITLE_MULTI_WITH_3_COLUMN("带标题带三列可多选", true, true, false,false),
    TITLE_MULTI_WITH_3_COLUMN_AND_JUMP_SELECTOR("带标题带三列可多选,带跳转选择器", true, false, false,false),
    TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL("两级，多选，标题带三列", true, true, true,false),
    /**
     * Although its depth is dynamic, this constant leaves isMultiLevelLayout false, and the
     * single-select dynamic layout does the same.
     */
    TITLE_MULTI_WITH_3_COLUMN_LEVEL_DYNAMIC(
        "带标题三列多选动态布局，按照数据接口自动推导层级数",
        true,
        true,
        false,false
    ),
    TITLE_WITH_3_COLUMN_LEVEL_DYNAMIC(
        "带标题三列单选动态布局，按照数据接口自动推导层级数",
        false,
        true,
        false,false
    ),
    TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST(
        "带标题两列展开样式",
        false,
        true,
        true,false
    ),
    TITLE_WITH_KEYWORDS_INPUT("带标题的关键字输入框",false,false,false,false),
    PADDING("填充,用于占位",false,true,false,false);

    companion object {
        /**
         * Scans the constants for a matching ordinal: 0 gives NULL, 20 gives PADDING, and 21 or
         * any negative number gives null.
         */
        fun getFilterLayoutType(ordinal: Int): FilterLayoutType? {
            return FilterLayoutType.values().filter {
                it.ordinal == ordinal
            }.getOrNull(0)
        }

    }

}
