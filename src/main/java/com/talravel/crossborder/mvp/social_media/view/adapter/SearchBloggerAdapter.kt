/*
 * Binds each MonitorBloggerBean row of a blogger list: name, avatar, a platform-specific stats
 * line with bold numbers, up to three tags, up to four recent-post thumbnails and a subscribe
 * button. convert() switches on platformId for the logo and stats text, delegating platformId 95
 * to bindTikTokData. That TikTok text can come from an injected ISortReasonGenerate keyed by
 * SortReasonKeyType.TIP1, fed with the sortName stored by changeSortType. Subclasses can change
 * the tag adapter and the empty-thumbnail fallback through createTagAdapter and getDefaultPicId.
 * Subscribe clicks go to the callback registered with setOnSubscribeChangeListener.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.RoundImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.UnTouchableRecyclerView
import com.talravel.crossborder.widget.transform.RoundedCornersTransformation

/**
 * 监控账号适配器
 */
open class SearchBloggerAdapter(fragment: Fragment, layoutRes: Int, val sortReasonGenerates: Map<String, ISortReasonGenerate<MonitorBloggerBean>> = emptyMap(), val compactSpacing: Boolean = false) :
    BaseQuickAdapter<MonitorBloggerBean, BaseViewHolder>(layoutRes), IUpdateSortTypeAble {
    /**
     * Null until setOnSubscribeChangeListener is called; while it is null, tapping the subscribe
     * button does nothing.
     */
    private var mOnSubscribeClick: ((MonitorBloggerBean, Int) -> Unit)? = null


    /**
     * Used as the Glide lifecycle owner for avatars and as the source of the activity for the tag
     * row's layout manager.
     */
    var mFragment: Fragment = fragment
    /**
     * Read only on the TikTok path, where it is handed to the TIP1 generator; it stays empty until
     * changeSortType is called.
     */
    protected var sortName: String = ""

    /**
     * Rebinds every row, because the TikTok stats text depends on sortName and would otherwise
     * keep the previous sort's wording.
     */
    override fun changeSortType(sortType: String) {
        sortName = sortType
        notifyDataSetChanged()
    }

    /**
     * Binding runs in this order: stats line by platform, subscribe state, tags, thumbnail grid,
     * and finally the optional compact margins.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MonitorBloggerBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.nickName
        val tagsList = ArrayList<String>()
        // Computed once up front because both the platformId 11 and platformId 50 branches bold
        // this same string.
        val fansNums = CrossBorderNumberUtils.getNumberWithoutPoint(item.fansNum)

        GlideUtil.loadBloggerCircle(mFragment,
            AppUtils.formatPictureUrlFromDp(item.headImg, 60), helper.itemView.findViewById<ImageView>(R.id.mIvHead))
        val blogNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.blogNum)
        when (item.platformId) {
            // Instagram
            11 -> {
                helper.itemView.findViewById<ImageView>(R.id.mIvLogo).visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.icon_ins).into(helper.itemView.findViewById<ImageView>(R.id.mIvLogo))
                val blogText =
                    String.format(AppUtils.getString(R.string.blogger_fans_blog), fansNums, blogNum)
                val string = SpannableString(blogText)

                // Bolding 0..fansNums.length relies on the formatted text starting with the fans
                // count.
                string.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    fansNums.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // lastIndexOf is used so that equal numbers don't collide: if fans and posts both
                // format as "12", the second span lands on the later "12" and does not cover the
                // first.
                val index = blogText.lastIndexOf(blogNum)
                string.setSpan(StyleSpan(Typeface.BOLD),
                    index,
                    index + blogNum.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                helper.itemView.findViewById<TextView>(R.id.mTvFans).setText(string)
            }
            // Pinterest
            50 -> {
                helper.itemView.findViewById<ImageView>(R.id.mIvLogo).visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.ic_logo_pinterest).into(helper.itemView.findViewById<ImageView>(R.id.mIvLogo))
                // monthViews is nullable, so it is stringified with ?. before formatting.
                val monthnum =
                    CrossBorderNumberUtils.getNumberWithoutPoint(item.monthViews?.toString())
                val monthText = String.format(AppUtils.getString(R.string.blogger_fans_month_view),
                    fansNums,
                    monthnum)
                val string = SpannableString(monthText)

                string.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    fansNums.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Same lastIndexOf approach as the posts count, so a month-views value equal to
                // the fans value still bolds its own occurrence.
                val index = monthText.lastIndexOf(monthnum)
                string.setSpan(StyleSpan(Typeface.BOLD),
                    index,
                    index + monthnum.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                helper.itemView.findViewById<TextView>(R.id.mTvFans).setText(string)
            }
            // TikTok
            95 -> {
                bindTikTokData(helper, item)
            }
            else -> {
                // Rows for any other platform only hide the logo; mTvFans is not written in this
                // branch.
                helper.itemView.findViewById<ImageView>(R.id.mIvLogo).visibility = View.GONE
            }
        }
        // A null userMonitored counts as not monitored.
        val isCheck = item.userMonitored == true
        helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe).apply {
            if (isCheck) {
                changeStatus(LoadingButton.STATUS_SELECTED)
            } else {
                changeStatus(LoadingButton.STATUS_UNSELECTED)
            }
            // The listener is set again on every bind, and adapterPosition is read at click time,
            // so the callback gets the row's current position.
            setOnClickListener {
                mOnSubscribeClick?.invoke(item, helper.adapterPosition)
            }
        }

        // Instagram rows get at most three tags, each the first '#' segment of its field; a
        // segment that is blank or missing is dropped.
        if (item.platformId == 11) {
            val regionTag = getFirstTag(item.region)
            if (!regionTag.isNullOrBlank()) {
                tagsList.add(regionTag)
            }
            // The Elvis operator falls back to identitys only when identity is null; an empty
            // identity is not null, so the fallback is skipped and no identity tag is added.
            val identityTag = getFirstTag(item.identity ?: item.identitys)
            if (!identityTag.isNullOrBlank()) {
                tagsList.add(identityTag)
            }
            val styleTag = getFirstTag(item.style ?: item.styles)
            if (!styleTag.isNullOrBlank()) {
                tagsList.add(styleTag)
            }
        } else if (item.platformId == 50) {
            // take(3) runs before filter, so "a##b" gives ["a","","b"] and then ["a","b"], which
            // is only two tags even when more follow.
            val styleTags = item.style?.split("#")?.take(3)?.filter { it.isNotBlank() } ?: emptyList()
            if (styleTags.isNotEmpty()) {
                tagsList.addAll(styleTags)
            }
        }

        // The lookup is nullable and all uses are safe calls, so a layout without mRvTags simply
        // skips tag binding.
        val tagsView = helper.itemView.findViewById<UnTouchableRecyclerView?>(R.id.mRvTags)
        if (tagsList.isEmpty()) {
            tagsView?.visibility = View.GONE
        } else {
            tagsView?.visibility = View.VISIBLE
            // A fresh adapter and layout manager are attached on every bind, so recycled rows
            // never keep tags from an earlier item.
            val tagAdapter = createTagAdapter()
            tagsView?.adapter = tagAdapter
            tagsView?.layoutManager = LinearLayoutManager(mFragment.activity,
                LinearLayoutManager.HORIZONTAL,
                false)
            tagAdapter.setNewData(tagsList)
        }

        val lastBLogList = item.lastBlogList
        if (lastBLogList.isNullOrEmpty()) {
            // Pending or finished Glide loads are cleared before the container is hidden, so a
            // recycled row cannot later show images from the item it held before.
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour))
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClImg).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClImg).visibility = View.VISIBLE
            // picUrl wins and mainUrl is used only when picUrl is null; slots beyond the list's
            // size resolve to null through getOrNull.
            val cloudOrPicId =
                (lastBLogList.getOrNull(0)?.picUrl) ?: (lastBLogList.getOrNull(0)?.mainUrl)
            val cloudOrPicId1 =
                (lastBLogList.getOrNull(1)?.picUrl) ?: (lastBLogList.getOrNull(1)?.mainUrl)
            val cloudOrPicId2 =
                (lastBLogList.getOrNull(2)?.picUrl) ?: (lastBLogList.getOrNull(2)?.mainUrl)
            val cloudOrPicId3 =
                (lastBLogList.getOrNull(3)?.picUrl) ?: (lastBLogList.getOrNull(3)?.mainUrl)

            // The starting visibility of each slot depends on whether a subclass supplies a
            // default picture; the blank-URL branch keeps that state, while the URL branch forces
            // it visible.
            helper.itemView.findViewById<RoundImageView>(R.id.mIvOne).changeInVisibleState(getDefaultPicId() != null)
            if (cloudOrPicId.isNullOrBlank()){
                // With no default picture, icon_def_error is loaded with 12dp rounded corners.
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne))
                    .load(getDefaultPicId()?:R.drawable.icon_def_error)
                    .apply(RequestOptions().transform(RoundedCornersTransformation(AppUtils.dp2px(12f))))
                    .into(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoOne).visibility = View.GONE
            }else{
                helper.itemView.findViewById<RoundImageView>(R.id.mIvOne).changeInVisibleState(true)
                // GlideUtil receives the 120dp and 12dp values along with the subclass default id,
                // which may be null.
                GlideUtil.loadRoundedImage(cloudOrPicId,
                    helper.itemView.findViewById<RoundImageView>(R.id.mIvOne),
                    AppUtils.dp2px(120f),
                    AppUtils.dp2px(12f),
                    getDefaultPicId())
                // Both branches hide the video badge.
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoOne).visibility = View.GONE
            }

            helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo).changeInVisibleState(getDefaultPicId() != null)
            if (cloudOrPicId1.isNullOrBlank()){
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo))
                    .load(getDefaultPicId()?:R.drawable.icon_def_error)
                    .apply(RequestOptions().transform(RoundedCornersTransformation(AppUtils.dp2px(12f))))
                    .into(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoTwo).visibility = View.GONE
            }else{
                helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo).changeInVisibleState(true)
                GlideUtil.loadRoundedImage(cloudOrPicId1,
                    helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo),
                    AppUtils.dp2px(120f),
                    AppUtils.dp2px(12f),
                    getDefaultPicId())
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoTwo).visibility = View.GONE
            }

            helper.itemView.findViewById<RoundImageView>(R.id.mIvThree).changeInVisibleState(getDefaultPicId() != null)
            if (cloudOrPicId2.isNullOrBlank()){
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree))
                    .load(getDefaultPicId()?:R.drawable.icon_def_error)
                    .apply(RequestOptions().transform(RoundedCornersTransformation(AppUtils.dp2px(12f))))
                    .into(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoThree).visibility = View.GONE
            }else{
                helper.itemView.findViewById<RoundImageView>(R.id.mIvThree).changeInVisibleState(true)
                GlideUtil.loadRoundedImage(cloudOrPicId2,
                    helper.itemView.findViewById<RoundImageView>(R.id.mIvThree),
                    AppUtils.dp2px(120f),
                    AppUtils.dp2px(12f),
                    getDefaultPicId())
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoThree).visibility = View.GONE
            }

            helper.itemView.findViewById<RoundImageView>(R.id.mIvFour).changeInVisibleState(getDefaultPicId() != null)
            if (cloudOrPicId3.isNullOrBlank()){
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour))
                    .load(getDefaultPicId()?:R.drawable.icon_def_error)
                    .apply(RequestOptions().transform(RoundedCornersTransformation(AppUtils.dp2px(12f))))
                    .into(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoFour).visibility = View.GONE
            }else{
                helper.itemView.findViewById<RoundImageView>(R.id.mIvFour).changeInVisibleState(true)
                GlideUtil.loadRoundedImage(cloudOrPicId3,
                    helper.itemView.findViewById<RoundImageView>(R.id.mIvFour),
                    AppUtils.dp2px(120f),
                    AppUtils.dp2px(12f),
                    getDefaultPicId())
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoFour).visibility = View.GONE
            }
        }
        // The flag is fixed at construction, so every row either gets the 3dp margins or none do.
        if (compactSpacing){
            compactSpacing(helper,item)
        }
    }

    /**
     * Override to change how tag strings are rendered; convert() calls it once per bind that has
     * tags.
     */
    protected open fun createTagAdapter(): BaseQuickAdapter<String, BaseViewHolder> {

        return TagAdapter(R.layout.item_search_blogger_tag)
    }

    /**
     * If a TIP1 generator was injected, its output for the current sortName replaces the default
     * fans-and-likes text.
     */
    private fun bindTikTokData(helper: BaseViewHolder, item: MonitorBloggerBean) {
        helper.itemView.findViewById<ImageView>(R.id.mIvLogo).visibility = View.VISIBLE
        Glide.with(mContext).load(R.drawable.ic_logo_tiktok).into(helper.itemView.findViewById<ImageView>(R.id.mIvLogo))
        val generate = sortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP1.name]
        if (generate!=null){
            helper.itemView.findViewById<TextView>(R.id.mTvFans).setText(generate.generate(item,sortName))
        }else{
            val fansNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.fansNum)
            val likeNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.likeNum)
            val blogText = String.format(
                AppUtils.getString(R.string.format_blogger_tiktok_host_blog),
                fansNum, likeNum
            )
            val string = SpannableString(blogText)
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                fansNum.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // As in convert(), lastIndexOf keeps the likes span on the later occurrence when fans
            // and likes format to the same text.
            val index = blogText.lastIndexOf(likeNum)
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + likeNum.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.itemView.findViewById<TextView>(R.id.mTvFans).setText(string)
        }
    }

    /**
     * Returns null for null or blank input, otherwise the first '#' segment, which can itself be
     * empty: "#US" gives "", and callers drop it as blank.
     */
    private fun getFirstTag(region: String?): String? {
        if (region.isNullOrBlank()) {
            return null
        }
        val splitTag = splitTag(region)
        return splitTag.firstOrNull()
    }

    /**
     * Returns null for null or blank input and "" when there is no second segment: "US" gives ""
     * and "US#UK" gives "UK".
     */
    private fun getSecondTag(region: String?): String? {
        if (region.isNullOrBlank()) {
            return null
        }
        val splitTag = splitTag(region)
        return splitTag.getOrNull(1) ?: ""
    }

    /**
     * Like getSecondTag but for the third segment: "a#b" gives "" and "a#b#c" gives "c".
     */
    private fun getThirdTag(region: String?): String? {
        if (region.isNullOrBlank()) {
            return null
        }
        val splitTag = splitTag(region)
        return splitTag.getOrNull(2) ?: ""
    }

    /**
     * Null by default, so empty thumbnail slots start out hidden and show icon_def_error when
     * loaded; a subclass that returns an id makes them visible and uses that image.
     */
    protected open fun getDefaultPicId() :Int? = null


    /**
     * 分割标签
     */
    private fun splitTag(tags: String): List<String> {
        // Empty segments are kept, so "a#b#" yields ["a","b",""]; callers filter blanks
        // themselves.
        return tags.split("#")
    }

    /**
     * Replaces any callback registered before; only one listener is held at a time.
     */
    fun setOnSubscribeChangeListener(function: (MonitorBloggerBean, Int) -> Unit) {
        mOnSubscribeClick = function
    }

    /**
     * Pulls the avatar, subscribe button and thumbnail grid in by 3dp from the row edges; a view
     * whose params have no margins is left unchanged.
     */
    private fun compactSpacing(helper: BaseViewHolder, item: MonitorBloggerBean) {
        helper.itemView.findViewById<ImageView>(R.id.mIvHead).apply {
            val margin = getMarginLayoutParams()
            margin?.apply {
                leftMargin = AppUtils.dp2px(3f)
            }
        }

        helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe).apply {
            val margin = getMarginLayoutParams()
            margin?.apply {
                rightMargin = AppUtils.dp2px(3f)
            }
        }
        helper.itemView.findViewById<ConstraintLayout>(R.id.mClImg).apply {
            val margin = getMarginLayoutParams()
            margin?.apply {
                leftMargin = AppUtils.dp2px(3f)
                rightMargin = AppUtils.dp2px(3f)
            }
        }
    }
}
