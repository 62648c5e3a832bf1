/*
 * Binds a duplicate-style record row. The cover always comes from the single mMainUrl passed to
 * the adapter, not from the record. The inspiration path is shortened to its first and last names,
 * with a separator chosen by the path length and the first name's length.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import kotlinx.android.synthetic.main.item_style_duplication.view.*

class StyleDuplicationAdapter(var mMainUrl: String) :
    BaseQuickAdapter<DuplicateStyleBean.CollectRecord, BaseViewHolder>(R.layout.item_style_duplication) {

    override fun convert(helper: BaseViewHolder, item: DuplicateStyleBean.CollectRecord) {
        with(helper.itemView) {
            // The target width is half of the screen width minus 15dp, with 4dp corners.
            GlideUtil.loadRoundedImage(
                mMainUrl,
                mIvCover,
                (AppUtils.getScreenWidth() - AppUtils.dp2px(15F)) / 2,
                AppUtils.dp2px(4F)
            )
            // With zero or one path entries, the full inspirationNamePath is shown alone and the
            // first-name and separator views are hidden.
            if ((item.inspirationNamePathList?.size ?: 0) <= 1) {
                mTvFirstInspirationName.visibility = View.GONE
                mTvMiddle.visibility = View.GONE
                mTvInspirationName.text = item.inspirationNamePath ?: ""
            } else {
                mTvFirstInspirationName.visibility = View.VISIBLE
                mTvMiddle.visibility = View.VISIBLE
                // Two entries get a plain "/". Longer paths get ".../.../" if the first name
                // exceeds five characters, else "/.../", so ["A","B","C"] shows "A", "/.../", "C".
                mTvMiddle.text = when {
                    (item.inspirationNamePathList?.size ?: 0) == 2 -> {
                        "/"
                    }
                    (item.inspirationNamePathList?.first()?.length
                        ?: 0) > 5 -> {
                        ".../.../"
                    }
                    else -> {
                        "/.../"
                    }
                }
                mTvFirstInspirationName.text = item.inspirationNamePathList?.first() ?: ""
                mTvInspirationName.text = item.inspirationNamePathList?.last() ?: ""
            }
            mTvMemberName.text = item.username ?: ""
        }
    }
}
