/*
 * Adds a tag strip to each blogger row after SearchBloggerAdapter's own binding. The strip is
 * built from the item's local industry and style. Subclasses get a hook for the case where the
 * strip is shown and one for where it is hidden.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.SmartFlowLayout
import com.talravel.crossborder.utils.ext.changeVisibleState

open class TikTokBloggerAdapter @JvmOverloads constructor(fragment: Fragment,
                                                          sortReasonGenerates: Map<String, ISortReasonGenerate<MonitorBloggerBean>> = emptyMap(),
                                                          compactSpacing: Boolean = false,
                                                          resId: Int = R.layout.adapter_tiktok_blogger_lib) : SearchBloggerAdapter(fragment, resId, sortReasonGenerates, compactSpacing) {
    /**
     * Runs the parent binding first, then collects at most two tags in order, industry before
     * style, skipping null or blank values; for example, an industry of "Food" with a blank style
     * yields one tag.
     */
    override fun convert(helper: BaseViewHolder, item: MonitorBloggerBean) {
        super.convert(helper, item)

        val tags = mutableListOf<String>()
        if (!item.localIndustry.isNullOrBlank()) {
            tags.add(item.localIndustry!!)
        }
        if (!item.style.isNullOrBlank()) {
            tags.add(item.style!!)
        }
        // Visibility is set on every bind because rows are recycled and may still show a previous
        // item's tags.
        if (tags.isEmpty()) {
            helper.itemView.findViewById<View>(R.id.tagFlowLayout).changeVisibleState(false)
            convertOnTagGone(helper, item)
        } else {
            helper.itemView.findViewById<View>(R.id.tagFlowLayout).changeVisibleState(true)
            helper.itemView.findViewById<SmartFlowLayout>(R.id.tagFlowLayout).setTags(tags)
            convertOnTagShow(helper, item)
        }
    }

    override fun getDefaultPicId(): Int? {
        return R.drawable.icon_def_error
    }

    /**
     * Empty hooks, called after the strip's visibility is set, that subclasses override to adjust
     * the row for each case.
     */
    protected open fun convertOnTagShow(helper: BaseViewHolder, item: MonitorBloggerBean) {

    }

    protected open fun convertOnTagGone(helper: BaseViewHolder, item: MonitorBloggerBean) {

    }

}
