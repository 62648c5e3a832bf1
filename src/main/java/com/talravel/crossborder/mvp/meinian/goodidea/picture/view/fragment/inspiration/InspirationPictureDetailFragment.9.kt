package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {

    companion object {
        private const val VIDEO_TYPE = "video"
    }
    private var mPictureDetailBean: PictureDetailBean? = null

    private fun initBottomMarkClickEvent() {
        // Download is enabled only when the permission list holds "FS05" or "FCS06"; a null bean,
        // user info or list means no permission.
        val btnAuthority = mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.let { list ->
            list.contains("FS05") || list.contains("FCS06")
        } ?: false

        mLlDownload.setBackgroundResource(if (btnAuthority) R.drawable.bg_corner_22_line_gray_cc_1_white_shape else R.drawable.shape_fff2f2f2_radius_22dp)
        mTvDownload.setTextColor(Color.parseColor(if (btnAuthority) "#FF4D4D4D" else "#FFCCCCCC"))
        // The row stays clickable without permission so the user gets a toast instead of a silent
        // tap.
        mLlDownload.setOnClickListener {
            if (btnAuthority){
                startActivity(Intent(activity, EditInspirationPicActivity::class.java).apply {
                    // Each extra falls back to an empty string, so the edit screen always receives
                    // all three keys even when the bean is null.
                    putExtra("blogId", mPictureDetailBean?.imageGroupEntityId?:"")
                    putExtra("unionId", mPictureDetailBean?.unionId?:"")
                    putExtra("inspirationId", mPictureDetailBean?.inspirationId?:"")
                })
            } else {
                ToastUtils.showToast("暂无相关权限")
            }

        }

        // Visibility and icon follow this set; a platformId left out here keeps the jump row
        // hidden, and one added here without a case below falls to the else branch and is hidden
        // again.
        val jumpStatus = mPictureDetailBean?.platformId in mutableListOf(11, 37, 41, 8, 18, 19, 50, 97, 95, 96, 100)
        if (!jumpStatus){
            mLlJump.visibility = View.GONE
        } else {
            mLlJump.visibility = View.VISIBLE
            Glide.with(mIvJump)
                .load(if (mPictureDetailBean?.platformId == 11
                    || mPictureDetailBean?.platformId == 97) R.drawable.icon_ins
                else when(mPictureDetailBean?.platformId){
                    // For platform 41 the row is hidden when productUrl is null or empty, since
                    // the click would open the detail page with an empty URL; the icon is still
                    // loaded.
                    41-> if (mPictureDetailBean?.insItemDataDTO?.productUrl.isNullOrEmpty()){
                        mLlJump.visibility = View.GONE
                        R.drawable.icon_ins_goods
                    }else{
                        R.drawable.icon_ins_goods
                    }
                    19 -> R.drawable.tiktok_outside_page
                    8 -> R.drawable.taobao
                    18 -> R.drawable.tiktok_outside_page
                    37 -> R.drawable.icon_xiaohongshu
                    95 -> R.drawable.tiktok_outside_page
                    50 -> R.drawable.ic_logo_pinterest
                    96 -> R.drawable.ic_logo_pinterest
                    100 -> R.drawable.icon_ins_goods
                else -> {
                    mLlJump.visibility = View.GONE
                    R.drawable.icon_xiaohongshu }
            }).into(mIvJump)
            mLlJump.setOnClickListener {
                // The listener reads the bean at click time, so it uses whatever bean is current
                // rather than the one present when the listener was set.
                val mBean = mPictureDetailBean ?: return@setOnClickListener
                when(mBean.platformId){
                    //淘宝
                    8 -> {
                        AppUtils.startJumpPage(requireActivity(), mBlogId, true)
                    }
                    //抖音商品
                    18 -> {
                        // Built from mBlogId; a null mBlogId is concatenated as the text "null".
                        val productUrl = "https://haohuo.jinritemai.com/views/product/item2?id=" + mBlogId
                        AppUtils.startJumpToDouyinGoodsDetail(requireActivity(), productUrl, mBlogId)
                    }
                    //抖音视频
                    19 ->{
                        // No jump happens when the video id is absent.
                        mBean.dyVideoDataDTO?.videoId?.run {
                            AppUtils.startJumpToDouyinVideoDetail(requireActivity(), this)
                        }
                    }
                    //ins商品
                    41 ->{
                        val productUrl = mBean.insItemDataDTO?.productUrl?:""
                        AppUtils.startJumpToInsDetail(requireActivity(), productUrl)
                    }
                    //ins
                    11, 97 ->{
                        val blogUrl = mBean.insDataDTO?.blogUrl?:""
                        AppUtils.startJumpToInsDetail(requireActivity(), blogUrl)
                    }
                    //小红书
                    37 ->{
                        // A missing note type is passed as "video".
                        val mNoteType = mBean.xhsDataDTO?.noteType?: VIDEO_TYPE
                        AppUtils.startJumpToXhsDetail(requireActivity(), mBlogId, mNoteType)
                    }
                    //tiktok视频
                    95 -> {
                        // No jump happens without sourceBlogId; tiktokUrl falls back to an empty
                        // string.
                        mBean.tiKTokAbroadDataDTO?.sourceBlogId?.run {
                            AppUtils.startJumpToTikTokVideoDetail(requireActivity(), this, mBean.tiKTokAbroadDataDTO?.tiktokUrl?:"")
                        }
                    }
                    //pinterest
                    50 ->{
                        AppUtils.jumpToPinterest(getSupportActivity() as Activity, mBean.pinterestDataDTO?.pinUrl?:"")
                    }
                    //pinterest
                    96 -> {
                        AppUtils.jumpToPinterest(getSupportActivity() as Activity,  mBean.pinterestAbroadDataDTO?.jumpUrl?:"")
                    }
                    100 ->{
                        AppUtils.jumpUrl(getSupportActivity() as Context, mBean.crossBorderDTO?.itemSiteUrl?:"")
                    }
                }
            }
        }
    }

    var mBlogId: String? = null
}
