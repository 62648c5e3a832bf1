/*
 * Binds picture cards for a two-column feed by overriding getPictureWidth and bindView from
 * BasePictureAdapter. A row that has mImgBoxBean at adapter position 0 becomes a label panel. Its
 * nested RecyclerView gets a CameraDesignAdapter once, then receives at most five sorted labels on
 * each bind, and a dialog shows the full set. Every other row shows the image sized to
 * getPictureWidth, along with badges, an optional guide tip and a platform-specific blogger footer
 * that mIsAll can hide. setIsShowGuide changes shared state and rebinds all rows so the tip
 * follows it.
 */
package com.talravel.crossborder.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.camera.view.adapter.CameraDesignAdapter
import com.talravel.crossborder.mvp.camera.view.dialog.CameraShowDesignItemDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

open class ZkBasePictureAdapter(
    activity: Activity,
    layoutRes: Int
) :
    BasePictureAdapter(activity,layoutRes) {

    /**
     * Read in bindView only for the row at layoutPosition 0; change it through setIsShowGuide so
     * bound rows are refreshed.
     */
    var isShowGuide = false

    /**
     * When true, both footer groups are hidden on every image row, whatever its platformId.
     */
    open var mIsAll: Boolean = false
    open var mFragment : Fragment? = null
    var mTitle: String = ""

    /**
     * Stores the flag and calls notifyDataSetChanged, because the tip's visibility is only decided
     * during bindView.
     */
    fun setIsShowGuide(isShow: Boolean) {
        isShowGuide = isShow
        notifyDataSetChanged()
    }

    /**
     * Half the screen width after subtracting 15dp, using integer division; for example, a 1080px
     * screen at density 3 gives (1080 - 45) / 2 = 517px.
     */
    override fun getPictureWidth(): Int {
        return (AppUtils.screenWidth - AppUtils.dp2px(15f)) / 2
    }


    /**
     * Holders are recycled, so each branch sets visibility both ways on the views it touches; a
     * holder that was a label panel must get mIvPicture back, and the reverse.
     */
    override fun bindView(helper: BaseViewHolder, item: PictureBean) {
        // Both conditions are required; a box bean at any position other than 0 falls through to
        // the normal image card.
        if (item.mImgBoxBean != null && helper.adapterPosition == 0) {
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign).maxHeight = AppUtils.dp2px(264f)
            // The layout manager and adapter are created only on the first bind of this holder;
            // later binds reuse the same CameraDesignAdapter and only replace its data.
            if (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager == null) {
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager =
                    LinearLayoutManager(mActivity)
                val resultByLabelAdapter = CameraDesignAdapter(R.layout.item_camera_list_label_design)
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = resultByLabelAdapter
            }

            // The box bean's label array is wrapped in a BoxLabelRet so that formatLabelList and
            // the dialog both take the same object.
            val boxLabelRet =PictureDetailBean.BoxLabelRet()
            boxLabelRet.finalLabelArray = item.mImgBoxBean?.finalLabelArray

            val map = AppUtils.formatLabelList(boxLabelRet)

            val labelList = AppUtils.sortLabel(map)
            Log.d("final",boxLabelRet.finalLabelArray.toString())
            (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter as CameraDesignAdapter).setNewData(
                when(labelList.size > 5){
                    // Caps the inline list at five: 8 sorted labels show the first 5, while 3
                    // labels show all 3; subList is a view backed by labelList.
                    true -> labelList.subList(0,5)
                    else -> labelList
                }
            )

            helper.itemView.findViewById<TextView>(R.id.mTvShowAll).setOnClickListener {
                // The dialog gets the whole BoxLabelRet rather than the capped list, and initRv
                // runs before show.
                CameraShowDesignItemDialog(mContext,boxLabelRet).apply {
                    initRv()
                    show()
                }
            }
        }else {
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.VISIBLE
            // Found with a safe call, so a layout without mClDesign does not throw in this branch.
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign)?.visibility = View.GONE

            // Passes the item's url and size, the column width and a 12dp radius; null url, width
            // and height become "", 0 and 0, and platform 95 gets aspectRatio 1.3333334f where
            // every other platform gets 1f.
            AppUtils.setRadiusPvLayParams(
                helper.itemView.findViewById(R.id.mIvPicture),
                item.mainUrl ?: "",
                item.width ?: 0,
                item.height ?: 0,
                getPictureWidth(),
                AppUtils.dp2px(12f),
                aspectRatio = if (item.platformId == 95) 1.3333334f else 1f
            )
            helper.itemView.findViewById<View>(R.id.mViewShadow)?.visibility = View.GONE

            // A delegated preference read with an empty default; the tip shows only at
            // layoutPosition 0, while isShowGuide is set and the stored string lacks the
            // "guide_history_item," marker with its trailing comma.
            val guide by SpUserInfoUtils<String>("guide", "")
            if (helper.layoutPosition == 0 && isShowGuide && !guide.contains("guide_history_item,")) {
                helper.itemView.findViewById<TextView>(R.id.mTvGuide).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.mTvGuide).visibility = View.GONE
            }

            //是否显示播放图标
            if (item.blogType == 2 && item.platformId == 50) {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.GONE
            }
            // A null imageNum counts as 0, so the multi-image badge appears only for two or more
            // images.
            if ((item.imageNum ?: 0) > 1) {
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
            }

            // Hidden first and shown again only in the platform 95 branch, so a recycled row never
            // keeps a stale play count.
            helper.itemView.findViewById<LinearLayout>(R.id.mLlVideoPlayNum).visibility = View.GONE
            if (mIsAll) {
                helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.GONE
            } else {
                // The three platforms fill the shared footer differently: 95 shows date, plays,
                // likes, comments and shares; 11 shows date and likes, with commentNum in the
                // collect slot; 50 clears the date and shows likes and collectNum.
                if (item.platformId == 95) {
                    helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                    helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.blogger?.nickName
                    helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text =
                        DateUtils.formatDateFromStr(item.sourceTime, DateUtils.MD_ZK)
                    helper.itemView.findViewById<LinearLayout>(R.id.mLlVideoPlayNum).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.mTvVideoPlayNum).text =
                        CrossBorderNumberUtils.getNumber(item.videoPlayNum.toString(), false, false, 0)
                    helper.itemView.findViewById<TextView>(R.id.mTvLike).text =
                        CrossBorderNumberUtils.getNumber(item.likeNum.toString(), false, false, 0)
                    helper.itemView.findViewById<TextView>(R.id.mTvComment).text =
                        CrossBorderNumberUtils.getNumber(item.commentNum.toString(), false, false, 0)
                    // The icon views are shared across platforms, so each branch rewrites their
                    // glyphs; here mIconCollect carries the share icon beside shareNum.
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text =
                        mContext.resources.getString(R.string.icon_comment)
                    helper.itemView.findViewById<TextView>(R.id.mTvCollect).text =
                        CrossBorderNumberUtils.getNumber(item.shareNum.toString(), false, false, 0)
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                        mContext.resources.getString(R.string.icon_share)
                    GlideUtil.loadBloggerCircle(
                        mActivity,
                        item.blogger?.headImg,
                        helper.itemView.findViewById(R.id.mIvHead)
                    )
                    // Each branch launches BloggerDetailActivity with its own platform id; a
                    // missing blogger passes a null bloggerId.
                    helper.itemView.findViewById<View>(R.id.mViewBloggerClick)
                        .setOnClickListener {
                            BloggerDetailActivity.launch(
                                mActivity,
                                item.blogger?.bloggerId,
                                95
                            )
                        }
                } else if (item.platformId == 11) {
                    helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                    helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.blogger?.nickName
                    helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text =
                        DateUtils.formatDateFromStr(item.sourceTime, DateUtils.MD_ZK)
                    helper.itemView.findViewById<TextView>(R.id.mTvLike).text =
                        CrossBorderNumberUtils.getNumber(item.likeNum.toString())
                    // For platform 11 the comment slot is blanked and the collect slot reused for
                    // commentNum under the comment icon.
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text = ""
                    helper.itemView.findViewById<TextView>(R.id.mTvComment).text = ""
                    helper.itemView.findViewById<TextView>(R.id.mTvCollect).text =
                        CrossBorderNumberUtils.getNumber(item.commentNum.toString())
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                        mContext.resources.getString(R.string.icon_comment)
                    GlideUtil.loadBloggerCircle(
                        mActivity,
                        item.blogger?.headImg,
                        helper.itemView.findViewById(R.id.mIvHead)
                    )
                    helper.itemView.findViewById<View>(R.id.mViewBloggerClick)
                        .setOnClickListener {
                            BloggerDetailActivity.launch(
                                mActivity,
                                item.blogger?.bloggerId,
                                11
                            )
                        }
                } else if (item.platformId == 50) {
                    helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                    helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.VISIBLE
                    // mTvCollect is cleared here and then set to collectNum a few lines below.
                    helper.itemView.findViewById<TextView>(R.id.mTvUpdateDate).text = ""
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconComment).text = ""
                    helper.itemView.findViewById<TextView>(R.id.mTvCollect).text = ""
                    helper.itemView.findViewById<TextView>(R.id.mTvLike).text =
                        CrossBorderNumberUtils.getNumber(item.likeNum.toString())
                    helper.itemView.findViewById<IconFontTextView>(R.id.mIconCollect).text =
                        mContext.resources.getString(R.string.icon_collect)
                    helper.itemView.findViewById<TextView>(R.id.mTvCollect).text =
                        CrossBorderNumberUtils.getNumber(item.collectNum)
                    helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.blogger?.nickName
                    GlideUtil.loadBloggerCircle(
                        mActivity,
                        item.blogger?.headImg,
                        helper.itemView.findViewById(R.id.mIvHead)
                    )
                    helper.itemView.findViewById<View>(R.id.mViewBloggerClick)
                        .setOnClickListener {
                            BloggerDetailActivity.launch(
                                mActivity,
                                item.blogger?.bloggerId,
                                50
                            )
                        }
                } else {
                    // Any other platformId, null included, shows neither footer group.
                    helper.itemView.findViewById<Group>(R.id.mGroupInsGoods).visibility = View.GONE
                    helper.itemView.findViewById<Group>(R.id.mGroupBlogger).visibility = View.GONE
                }
            }

            helper.itemView.findViewById<ImageView>(R.id.itvCamera).setOnClickListener {
                // Nothing happens when mainUrl is null; otherwise a tracking event is logged, and
                // only when mContext is a BaseActivity is image search opened, with platformId
                // falling back to 11.
                item.mainUrl ?.let {
                    BuriedPointUtil.buriedPoint(mContext,"search_with_image_entrance_clicked","图搜入口点击", mapOf("source" to "帖子卡片"))
                    (mContext as? BaseActivity ) ?.openImageSearch(
                        it,
                        item.platformId ?: 11
                    )
                }
            }
        }

    }
}
