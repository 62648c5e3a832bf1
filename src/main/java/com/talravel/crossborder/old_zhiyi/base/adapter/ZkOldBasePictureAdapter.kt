/*
 * Binds one cell of a two-column picture grid. Each cell is either the picture or, in the first
 * row when a header is enabled, a panel of design labels. bindView takes one of these two paths
 * per row. For a picture it sizes the image and picks the video or multiple-image mark from the
 * item's per-platform data objects. It then fills a blogger or goods overlay chosen by platformId.
 * Flags such as mIsAll, mIsNeedPadding and isShowGuide must be set before binding, because every
 * view is recycled and each branch resets the visibility it owns.
 */
package com.talravel.crossborder.old_zhiyi.base.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.camera.view.adapter.CameraDesignAdapter
import com.talravel.crossborder.mvp.camera.view.dialog.CameraShowDesignItemDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

open class ZkOldBasePictureAdapter(activity: Activity, layoutRes: Int) :
    BaseZhiYiPictureAdapter(activity, layoutRes) {
    override fun getPictureWidth(): Int {
        // Half the screen width after 15dp of spacing is taken off, using integer division; e.g. a
        // 1080px screen at density 3 gives (1080 - 45) / 2 = 517px.
        return (AppUtils.getScreenWidth() - AppUtils.dp2px(15f)) / 2
    }
    /**
     * When true, row 0 renders the design-label panel instead of a picture.
     */
    open var mIsAddHeaderView = false
    open var mFragment: Fragment? = null
    var mTitle: String = ""

    /**
     * Read at the end of the picture branch to decide the like-count padding and the background
     * view.
     */
    open var mIsNeedPadding = false
    /**
     * When true, both the blogger and goods overlays are hidden for every platform.
     */
    open var mIsAll = false
    /**
     * Only enables the guide; row 0 still shows it only while the stored guide string lacks the
     * history-item marker.
     */
    var isShowGuide = false

    fun setIsShowGuide(isShow: Boolean) {
        this.isShowGuide = isShow
        // Rebinds every visible row so row 0 re-evaluates the guide visibility at once.
        notifyDataSetChanged()
    }


    /**
     * Every branch sets the visibility of the views it shares with the other branch. A recycled
     * cell that last showed the label panel can then show a picture, and the other way round.
     */
    override fun bindView(helper: BaseViewHolder, item: BasePictureBean) {

        // With a header added, the first item shows the design labels instead of a picture
        if (mIsAddHeaderView && helper.adapterPosition == 0) {
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign).visibility = View.VISIBLE
            // Caps the label panel at 264dp so it doesn't stretch the first grid row.
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign).maxHeight = AppUtils.dp2px(264f)
            // The nested list is set up only once per item view; a recycled view keeps its layout
            // manager and CameraDesignAdapter. The cast below relies on this.
            if (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager == null) {
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(mActivity)
                val myAdapter = CameraDesignAdapter(R.layout.item_camera_list_label_design)
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = myAdapter
            }
            // Wraps only this item's finalLabelArray so the shared AppUtils label helpers and the
            // dialog can work on it.
            val ret = PictureDetailBean.BoxLabelRet()
            ret.finalLabelArray = item.mBean?.finalLabelArray
            val mTagMap = AppUtils.formatLabelList(ret)
            val emptyKey = AppUtils.sortLabel(mTagMap)
            Log.d("final", "" + ret.finalLabelArray.toString())
            val adapter: CameraDesignAdapter =
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter as CameraDesignAdapter
            // At most five labels appear inline; e.g. eight sorted entries become subList(0, 5), a
            // view of the first five, while three entries are passed unchanged.
            adapter.setNewData(
                if (emptyKey.size > 5) {
                    emptyKey.subList(0, 5)
                } else {
                    emptyKey
                }
            )

            // Re-registered on every bind so the listener captures this bind's ret; the dialog
            // gets the full label data, not the five-entry slice.
            helper.itemView.findViewById<TextView>(R.id.mTvShowAll).setOnClickListener {
                val dialog = CameraShowDesignItemDialog(mActivity, ret)
                dialog.initRv()
                dialog.show()
            }

        } else {
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.VISIBLE
            // Picture rows hide the label panel so a cell recycled from the header row doesn't
            // keep showing it.
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign)?.visibility = View.GONE
            // A missing URL or size falls back to "" or 0 before being passed on. The target width
            // is the same half-screen column width used for every cell, with a 12dp corner radius.
            AppUtils.setRadiusPvLayParams(
                helper.itemView.findViewById<ImageView>(R.id.mIvPicture),
                item.mainUrl ?: "",
                item.width ?: 0,
                item.height ?: 0,
                getPictureWidth(),
                AppUtils.dp2px(12f)
            )
            helper.itemView.findViewById<View>(R.id.mViewShadow)?.visibility = View.GONE
            // Reads the stored "guide" preference through the SpUserInfoUtils delegate, defaulting
            // to an empty string.
            val guide by SpUserInfoUtils("guide", "")
            if (helper.layoutPosition == 0 && isShowGuide && !guide.contains("guide_history_item,")) {
                helper.itemView.findViewById<TextView>(R.id.mTvGuide).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.mTvGuide).visibility = View.GONE
            }
            // The video mark and the multiple-image mark are mutually exclusive: whenever the
            // video icon shows, the multiple icon is hidden.
            if (item.xhsDataDTO?.noteType == "video") {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
            } else {
                // blogType 2 on pinterestDataDTO counts as video here, while blogType 1 is one of
                // the conditions for the multiple-image mark below.
                if (item.pinterestDataDTO?.blogType == 2) {
                    helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
                } else {
                    // Each data object is optional, and a null one counts as an image count of 0.
                    // fashionMasterpieceDataDTO is read through imgNum rather than imageNum.
                    helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.GONE
                    // Show the multiple-images mark when any platform data has more than one image
                    if ((item.xhsDataDTO?.imageNum ?: 0) > 1 || (item.retailDataDTO?.imageNum
                            ?: 0) > 1 ||
                        (item.wholesaleDataDTO?.imageNum ?: 0) > 1 || (item.insItemDataDTO?.imageNum
                            ?: 0) > 1 ||
                        (item.itemDataDTO?.imageNum ?: 0) > 1 || (item.dyItemDataDTO?.imageNum
                            ?: 0) > 1 ||
                        (item.brandSelectedDataDTO?.imageNum
                            ?: 0) > 1 || (item.streetSnapDataDTO?.imageNum ?: 0) > 1 ||
                        (item.dewuDataDTO?.imageNum
                            ?: 0) > 1 || (item.weiboDataDTO?.imageNum ?: 0) > 1 || (item.insDataDTO?.imageNum
                            ?: 0) > 1 ||
                        item.pinterestDataDTO?.blogType == 1 || (item.fashionMasterpieceDataDTO?.imgNum
                            ?: 0) > 1 || (item.standaloneSiteDataDTO?.imageNum
                            ?: 0) > 1
                    ) {
                        helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.VISIBLE
                    } else {
                        helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
                    }
                }
            }
            if (mIsAll) {
                helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.GONE
            } else {
                // The overlay is chosen by platformId, and each branch reads only the data object
                // that matches it: 11 uses insDataDTO, 37 xhsDataDTO, 50 pinterestDataDTO and 41
                // insItemDataDTO. Each branch sets both groups because the cell may have been
                // bound for another platform before.
                when (item.platformId) {
                    11 -> {
                        helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                        helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                        helper.itemView.findViewById<TextView>(R.id.mTvName).text =
                            item.insDataDTO?.bloggerObj?.nickName
                        // The date comes from item.sourceTime in the DateUtils.MD_ZK format.
                        helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text = DateUtils.formatDateFromStr(
                            item.sourceTime,
                            DateUtils.MD_ZK
                        )
                        // Calling toString on a nullable chain gives the text "null" when
                        // insDataDTO or likeNum is missing, and that text is what gets formatted.
                        helper.itemView.findViewById<TextView>(R.id.mTvLike).text =
                            AppUtils.formatLikeTotalNumber(
                                item.insDataDTO?.likeNum.toString()
                            )
                        // In this branch the comment slot is cleared, and the collect slot shows
                        // the comment count under the comment icon.
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text = ""
                        helper.itemView.findViewById<TextView>(R.id.mTvComment).text = ""
                        helper.itemView.findViewById<TextView>(R.id.mTvCollect).text =
                            AppUtils.formatLikeTotalNumber(
                                item.insDataDTO?.commentNum.toString()
                            )
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                            mContext.resources.getString(R.string.icon_comment)
                        val headImg = item.insDataDTO?.bloggerObj?.headImg
                        GlideUtil.loadBloggerCircle(
                            mActivity,
                            headImg,
                            helper.itemView.findViewById<ImageView>(R.id.mIvHead)
                        )
                        // Navigation is skipped when checkBloggerStatus returns true for the
                        // blogger's status. Otherwise the blogger detail screen opens with
                        // bloggerId and platform 11.
                        helper.itemView.findViewById<View>(R.id.mViewBloggerClick).setOnClickListener {
                            if (AppUtils.checkBloggerStatus(item.insDataDTO?.bloggerObj?.status)) {
                                return@setOnClickListener
                            }
                            BloggerDetailActivity.launch(
                                mActivity, item.insDataDTO?.bloggerObj?.bloggerId,
                                11
                            )
                        }

                    }

                    37 -> {
                        helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                        helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                        // Unlike branch 11, this one fills like, collect and comment counts, each
                        // with its own icon.
                        helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text = DateUtils.formatDateFromStr(
                            item.sourceTime,
                            DateUtils.MD_ZK
                        )
                        helper.itemView.findViewById<TextView>(R.id.mTvLike).text =
                            AppUtils.formatLikeTotalNumber(
                                item.xhsDataDTO?.likeNum.toString()
                            )
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                            mContext.resources.getString(R.string.icon_collect)
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text =
                            mContext.resources.getString(R.string.icon_comment)
                        helper.itemView.findViewById<TextView>(R.id.mTvCollect).text =
                            AppUtils.formatLikeTotalNumber(
                                item.xhsDataDTO?.collectNum.toString()
                            )
                        helper.itemView.findViewById<TextView>(R.id.mTvComment).text =
                            AppUtils.formatLikeTotalNumber(
                                item.xhsDataDTO?.commentNum.toString()
                            )
                        helper.itemView.findViewById<TextView>(R.id.mTvName).text =
                            item.xhsDataDTO?.bloggerObj?.nickname
                        val headImg = item.xhsDataDTO?.bloggerObj?.headImg
                        GlideUtil.loadBloggerCircle(
                            mActivity,
                            headImg,
                            helper.itemView.findViewById<ImageView>(R.id.mIvHead)
                        )
                        // The listener is set again on each bind, which replaces the one left by
                        // an earlier bind of this cell.
                        helper.itemView.findViewById<View>(R.id.mViewBloggerClick).setOnClickListener {
                            if (AppUtils.checkBloggerStatus(item.xhsDataDTO?.bloggerObj?.status)) {
                                return@setOnClickListener
                            }
                        }
                    }

                    50 -> {
                        helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                        helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                        helper.itemView.findViewById<TextView>(R.id.mTvName).text =
                            item.pinterestDataDTO?.bloggerObj?.nickName
                        // No date is shown for this platform, and the comment icon is blanked;
                        // only likes and collects are displayed.
                        helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text = ""
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text = ""
                        helper.itemView.findViewById<TextView>(R.id.mTvCollect).text = ""
                        helper.itemView.findViewById<TextView>(R.id.mTvLike).text = AppUtils.formatLikeTotalNumber(
                            item.pinterestDataDTO?.likeNum.toString()
                        )
                        helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                            mContext.resources.getString(R.string.icon_collect)
                        // collectNum is passed without toString, unlike the other counts.
                        helper.itemView.findViewById<TextView>(R.id.mTvCollect).text = AppUtils.formatLikeTotalNumber(
                            item.pinterestDataDTO?.collectNum
                        )

                        val headImg = item.pinterestDataDTO?.bloggerObj?.headImg
                        GlideUtil.loadBloggerCircle(
                            mActivity,
                            headImg,
                            helper.itemView.findViewById<ImageView>(R.id.mIvHead)
                        )
                        // No status check is made here. The blogger detail screen opens with
                        // bloggerObj.userId rather than a bloggerId, and platform 50.
                        helper.itemView.findViewById<View>(R.id.mViewBloggerClick).setOnClickListener {
                            BloggerDetailActivity.launch(
                                mActivity,
                                item.pinterestDataDTO?.bloggerObj?.userId,
                                50
                            )
                        }
                    }

                    // Goods cells show the goods overlay instead of the blogger one: product name,
                    // the price string as given, and the blogger name with avatar.
                    41 -> {
                        helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.GONE
                        helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.VISIBLE
                        helper.itemView.findViewById<TextView>(R.id.mTvInsGoodsName).text =
                            item.insItemDataDTO?.productName
                        helper.itemView.findViewById<TextView>(R.id.mTvInsGoodsPrice).text =
                            item.insItemDataDTO?.sPriceStr
                        helper.itemView.findViewById<TextView>(R.id.mTvInsGoodsBlogger).text =
                            item.insItemDataDTO?.bloggerName
                        // A missing avatar URL is passed as "" rather than null.
                        GlideUtil.loadBloggerCircle(
                            mActivity,
                            item.insItemDataDTO?.bloggerObj?.headImg ?: "",
                            helper.itemView.findViewById<ImageView>(R.id.mIvInsGoodsBlogger)
                        )
                    }
                    else -> {
                        // Any other platformId shows no overlay at all.
                        helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                        helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.GONE
                    }
                }
            }

            if (mIsNeedPadding && helper.itemView.findViewById<TextView>(R.id.mTvLike).paddingRight == 0) {
                helper.itemView.findViewById<View>(R.id.mViewBackGround).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.mTvLike).setPadding(0, 0, AppUtils.dp2px(8f), 0)
            } else {
                helper.itemView.findViewById<View>(R.id.mViewBackGround).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvLike).setPadding(0, 0, 0, 0)
            }
        }
    }


}
