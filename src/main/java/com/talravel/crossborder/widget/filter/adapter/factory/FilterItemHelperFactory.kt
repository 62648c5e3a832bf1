/*
 * Builds the row helper for each filter layout type by mapping the FilterLayoutType value to one
 * concrete BaseFilterItemHelper subclass, passing the same context and type into its constructor.
 * A new helper object is created on every call, so nothing is cached or shared between callers.
 * The passed type becomes the helper's itemType through its ordinal, which lets the adapter pair a
 * view type with its helper. Any type not listed in the when falls through to the else branch and
 * throws, so adding a new layout type needs a matching branch here.
 */
package com.talravel.crossborder.widget.filter.adapter.factory

import android.content.Context

import com.talravel.crossborder.widget.filter.adapter.helper.BaseFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.GroupTitleFilerItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.NoTitle3ColumnFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.PaddingFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title2ColumnExpandMultiFilterHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title2ColumnFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title3ColumnExpandFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title3ColumnExpandMultiFilterHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title3ColumnExpandMultiTwoLevelFilterHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title3ColumnExpandTwoLevelFilterHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title3ColumnWithJumpSelectorFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.Title4ColumnColorFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitleInputNum3ColumnFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitlePicCheckFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitleSelectorFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitleSwitchFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitleTwoLevelOnlyExpandListFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.TitleWithKeyWordsInputFilterItemHelper
import com.talravel.crossborder.widget.filter.adapter.helper.ZhiyiOldTitle4ColumnColorFilterItemHelper
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterLayoutType.*

object FilterItemHelperFactory {


    // Returns a fresh helper per call; the caller owns it and should keep it if it needs the same
    // listener, converter or theme settings across binds.
    fun newFilterItemHelper(context: Context, type: FilterLayoutType):BaseFilterItemHelper {
        return when (type) {
            // TITLE_WITH_3_COLUMN and NO_TITLE_WITH_3_COLUMN share rendering code, since
            // NoTitle3ColumnFilterItemHelper extends Title3ColumnExpandFilterItemHelper and only
            // hides parts of the row afterwards.
            TITLE_WITH_3_COLUMN -> Title3ColumnExpandFilterItemHelper(context, type)

            PADDING -> PaddingFilterItemHelper(context, type)

            TITLE_SWITCH->TitleSwitchFilterItemHelper(context, type)

            TITLE_CHECK->TitlePicCheckFilterItemHelper(context, type)

            TITLE_SELECTOR->TitleSelectorFilterItemHelper(context, type)

            // The two-column multi helper subclasses the three-column multi helper and changes
            // only the column count, so both multi types behave alike apart from grid width.
            TITLE_MULTI_WITH_2_COLUMN-> Title2ColumnExpandMultiFilterHelper(context, type)

            TITLE_MULTI_WITH_3_COLUMN->Title3ColumnExpandMultiFilterHelper(context, type)

            TITLE_INPUT_NUM_WITH_3_COLUMN->TitleInputNum3ColumnFilterItemHelper(context, type)

            TITLE_WITH_4_COLUMN_COLOR->Title4ColumnColorFilterItemHelper(context, type)

            TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR->ZhiyiOldTitle4ColumnColorFilterItemHelper(context, type)

            TITLE_WITH_3_COLUMN_TWO_LEVEL->Title3ColumnExpandTwoLevelFilterHelper(context, type)

            TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL->Title3ColumnExpandMultiTwoLevelFilterHelper(context, type)

            TITLE_WITH_2_COLUMN-> Title2ColumnFilterItemHelper(context, type)

            // Same layout as TITLE_WITH_3_COLUMN, with the title area and value text hidden after
            // binding.
            NO_TITLE_WITH_3_COLUMN->NoTitle3ColumnFilterItemHelper(context, type)

            TITLE_GROUP->GroupTitleFilerItemHelper(context, type)

            TITLE_MULTI_WITH_3_COLUMN_AND_JUMP_SELECTOR->Title3ColumnWithJumpSelectorFilterItemHelper(context, type)

            TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST->TitleTwoLevelOnlyExpandListFilterItemHelper(context, type)

            TITLE_WITH_KEYWORDS_INPUT->TitleWithKeyWordsInputFilterItemHelper(context, type)

            else -> throw Exception("不支持的筛选项样式$type")
        }
    }
}
