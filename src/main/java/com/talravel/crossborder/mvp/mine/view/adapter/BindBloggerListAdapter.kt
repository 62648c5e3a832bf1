/*
 * Binds blogger rows in two layouts, chosen by each item's view type. Type 1 is an
 * included-blogger card: name, avatar, bolded fan and post counts, a select or subscribe control,
 * and up to four latest-work thumbnails. Type 2 is a compact row: avatar, names, and one of a
 * subscribe button, a collecting label or a switch. The constructor flag isEnableSelect switches
 * both layouts between selection mode, where a switch mirrors item.isSelected, and subscribe mode,
 * where a LoadingButton click is registered as a child click on the holder.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.RoundImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.IncludeState
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.UnTouchableRecyclerView

/**
 * isEnableSelect is read only inside convert, so after changing it the list must be notified to
 * rebind before rows reflect the new mode.
 */
class BindBloggerListAdapter(var isEnableSelect: Boolean = false, var platformId: Int = 11) :
    BaseMultiItemQuickAdapter<InsFollowBloggerBean, BaseViewHolder>(null) {

    init {
        // BaseMultiItemQuickAdapter picks the layout from each item's type: 1 gives the
        // included-blogger card and 2 gives the compact row.
        addItemType(1, R.layout.item_blogger_lib)
        addItemType(2, R.layout.item_bind_detail_blogger_list)
    }

    override fun convert(helper: BaseViewHolder, item: InsFollowBloggerBean) {
        // Any view type other than 1 or 2 falls through, and this method binds nothing for it.
        when (helper.itemViewType) {
            1 -> bindIncludedData(helper, item)
            2 -> bindNotIncludedData(helper, item)
        }
    }

    //收录的博主列表
    private fun bindIncludedData(helper: BaseViewHolder, item: InsFollowBloggerBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.followUsername
        val followerCountNum = item.fansNum
        // The formatted counts are reused below as search keys for bolding, so bolding depends on
        // them appearing verbatim in the formatted template.
        val followerCount: String = CrossBorderNumberUtils.getNumberWithoutPoint(followerCountNum)
        val url = AppUtils.formatPictureUrlFromDp(item.headImg, 60)
        val headImageView = helper.itemView.findViewById<ImageView>(R.id.mIvHead)
        GlideUtil.loadBloggerCircle(url, headImageView)
        val blogNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.blogNum)
        //粉丝，开始加载数据
        when (item.platformId) {
            11 -> {
                //设置为加粗
                val strBuilder = SpannableString(String.format(AppUtils.getString(R.string.blogger_fans_blog), followerCount, blogNum))
                // The bold span runs from 0 to followerCount.length, so it relies on the template
                // starting with the follower count; if the text were "1200 fans 35 posts",
                // characters 0–4 become bold.
                strBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, followerCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // lastIndexOf picks the later match, so the post count is found even when it also
                // appears inside the follower count: with followerCount "350" and blogNum "35",
                // indexOf would return 0, but lastIndexOf finds the post count.
                val blogIndex = strBuilder.toString().lastIndexOf(blogNum)
                strBuilder.setSpan(StyleSpan(Typeface.BOLD), blogIndex, blogIndex + blogNum.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.itemView.findViewById<TextView>(R.id.mTvFans).text = strBuilder
                helper.itemView.findViewById<TextView>(R.id.mTvFans).movementMethod = LinkMovementMethod.getInstance()
            }

            50 -> {
                val fansCountStr = String.format(AppUtils.getString(R.string.blogger_fans), followerCount)
                //设置为加粗
                val fansCountBuilder = SpannableString(fansCountStr)
                fansCountBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, followerCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.itemView.findViewById<TextView>(R.id.mTvFans).text = fansCountBuilder
                helper.itemView.findViewById<TextView>(R.id.mTvFans).movementMethod = LinkMovementMethod.getInstance()
            }

        }

        // In this BaseViewHolder, setGone(id, true) makes a view VISIBLE and setGone(id, false)
        // makes it GONE, so selection mode shows ivSwitch and hides the subscribe button.
        if (isEnableSelect) {//选择娃绑定到分组
            helper.setVisible(R.id.ivSwitch, true).setGone(R.id.mTvSubscribe, false)
            helper.itemView.findViewById<ImageView>(R.id.ivSwitch).isSelected = item.isSelected
        } else {//创建需求订阅列表
            // userMonitored is nullable, and null counts as not subscribed.
            val isSubscribe = item.userMonitored == true
            val subscribeTv = helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe)
            // A tap on the button is delivered to the adapter's item-child click listener, which
            // the hosting screen sets.
            helper.addOnClickListener(R.id.mTvSubscribe)
            if (isSubscribe) { //是否订阅
                subscribeTv.changeStatus(LoadingButton.STATUS_SELECTED)
            } else {
                subscribeTv.changeStatus(LoadingButton.STATUS_UNSELECTED)
            }
        }

        helper.itemView.findViewById<UnTouchableRecyclerView>(R.id.mRvTags).visibility = View.GONE
        //最新作品
        if (item.newInEntryList == null || item.newInEntryList.isNullOrEmpty()) {
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree))
            Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour)).clear(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour))
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClImg).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClImg).visibility = View.VISIBLE
            //加载数据
            val firstUrl = item.newInEntryList.getOrNull(0)?.picUrl
            val secondUrl = item.newInEntryList.getOrNull(1)?.picUrl
            val thirdUrl = item.newInEntryList.getOrNull(2)?.picUrl
            val fourthUrl = item.newInEntryList.getOrNull(3)?.picUrl

            // Each slot is first passed false, and only a slot with a non-blank URL is passed
            // true, so a recycled row does not keep the previous item's state.
            changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne), false)

            if (firstUrl.isNullOrBlank()) {
                // The gray placeholder is loaded through Glide rather than set directly, so it
                // replaces any earlier request on this recycled view.
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne)).load(AppUtils.getDrawable(R.color.gray_f2)).into(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoOne).visibility = View.GONE
            } else {
                changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvOne), true)
                // Both dimension arguments are converted from dp to pixels before the call.
                GlideUtil.loadRoundedImage(firstUrl, helper.itemView.findViewById<RoundImageView>(R.id.mIvOne),
                        AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoOne).visibility = View.GONE
            }

            changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo), false)

            if (secondUrl.isNullOrBlank()) {
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo)).load(AppUtils.getDrawable(R.color.gray_f2)).into(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoTwo).visibility = View.GONE
            } else {
                changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo), true)
                GlideUtil.loadRoundedImage(secondUrl, helper.itemView.findViewById<RoundImageView>(R.id.mIvTwo),
                        AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoTwo).visibility = View.GONE
            }

            changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree), false)

            if (thirdUrl.isNullOrBlank()) {
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree)).load(AppUtils.getDrawable(R.color.gray_f2)).into(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoThree).visibility = View.GONE
            } else {
                changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvThree), true)
                GlideUtil.loadRoundedImage(thirdUrl, helper.itemView.findViewById<RoundImageView>(R.id.mIvThree),
                        AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoThree).visibility = View.GONE
            }

            changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour), false)

            if (fourthUrl.isNullOrBlank()) {
                Glide.with(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour)).load(AppUtils.getDrawable(R.color.gray_f2)).into(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoFour).visibility = View.GONE
            } else {
                changeInVisibleState(helper.itemView.findViewById<RoundImageView>(R.id.mIvFour), true)
                GlideUtil.loadRoundedImage(fourthUrl, helper.itemView.findViewById<RoundImageView>(R.id.mIvFour),
                        AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                helper.itemView.findViewById<ImageView>(R.id.mIconVideoFour).visibility = View.GONE
            }
        }
    }

    private fun bindNotIncludedData(helper: BaseViewHolder, item: InsFollowBloggerBean) {
        // A null name or head image becomes an empty string before it reaches the view and the
        // loader.
        val name = item.followUsername ?: ""
        val headImg = item.headImg ?: ""
        GlideUtil.loadUserCircle(headImg, helper.itemView.findViewById<ImageView>(R.id.ivHead))
        helper.itemView.findViewById<TextView>(R.id.tvName).text = name
        helper.itemView.findViewById<TextView>(R.id.tvDate).text = item.followFullName
        if (!isEnableSelect) {
            // In subscribe mode, all four controls are hidden first, and then at most one state
            // below shows its controls again.
            helper.addOnClickListener(R.id.tvSubscribe).setGone(R.id.ivAnchor, false)
                    .setGone(R.id.tvSubscribe, false).setGone(R.id.mTvCollecting, false)
                    .setGone(R.id.mSwitch, false)
            // The INCLUDING status takes priority over subscription, and it is matched by
            // comparing the enum's name string.
            if (item.includeStatus == IncludeState.INCLUDING.name) {
                helper.setGone(R.id.mTvCollecting, true)
            } else if (item.userMonitored != true) {//博主是否是关注
                helper.setGone(R.id.tvSubscribe, true)
                helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe).changeStatus(LoadingButton.STATUS_UNSELECTED)

            } else if (item.userMonitored == true) {//已经关注
                helper.setGone(R.id.tvSubscribe, true)
                        .setGone(R.id.ivAnchor, true)
                helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe).changeStatus(LoadingButton.STATUS_SELECTED)
            }
        } else {//移动到其它分组
            // Selection mode hides the three subscribe-related controls and shows only the switch,
            // whose selected state mirrors item.isSelected.
            helper.setGone(R.id.ivAnchor, false)
                    .setGone(R.id.tvSubscribe, false)
                    .setGone(R.id.mTvCollecting, false)
                    .setGone(R.id.mSwitch, true)
            helper.itemView.findViewById<ImageView>(R.id.mSwitch).isSelected = item.isSelected
        }
    }
}
