/*
 * Gives the TikTok blogger rows a prefecture layout and changes how the name and fan-count views
 * are laid out. The parent's binding, sort-reason generators and a false flag are passed to
 * TikTokBloggerAdapter. Only the two tag hooks are overridden. Each hook edits the
 * ConstraintLayout params of mTvName and mTvFans in place. A hook skips a view whose params are
 * not constraint params.
 */
package com.talravel.crossborder.mvp.prefecture.blogger.view.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.view.adapter.TikTokBloggerAdapter
import com.talravel.crossborder.utils.ext.constraintLayoutParams

class TikTokPrefectureBloggerAdapter(
        fragment: Fragment,
        sortReasonGenerates: Map<String, ISortReasonGenerate<MonitorBloggerBean>> = mapOf()
) : TikTokBloggerAdapter(fragment, sortReasonGenerates, false, R.layout.adapter_tiktok_prefecture_blogger_lib) {
    /**
     * Adds nothing to the parent's binding; the override only forwards to it.
     */
    override fun convert(helper: BaseViewHolder, item: MonitorBloggerBean) {
        super.convert(helper, item)
    }

    /**
     * Packs the name into a vertical chain ending at tvGender and hangs the fan count under
     * tvHint, filling the space the hidden tag would take.
     */
    override fun convertOnTagGone(helper: BaseViewHolder, item: MonitorBloggerBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).constraintLayoutParams?.let {
            it.verticalChainStyle = ConstraintSet.CHAIN_PACKED
            it.bottomToTop = R.id.tvGender
        }

        helper.itemView.findViewById<TextView>(R.id.mTvFans).constraintLayoutParams?.let {
            it.topToBottom = R.id.tvHint
        }
    }

    /**
     * Clears the two links the gone-case set, so a recycled row that was last bound with the tag
     * gone does not keep them.
     */
    override fun convertOnTagShow(helper: BaseViewHolder, item: MonitorBloggerBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).constraintLayoutParams?.let {
            it.bottomToTop = ConstraintSet.UNSET
        }

        helper.itemView.findViewById<TextView>(R.id.mTvFans).constraintLayoutParams?.let {
            it.topToBottom = ConstraintSet.UNSET
        }
    }
}
