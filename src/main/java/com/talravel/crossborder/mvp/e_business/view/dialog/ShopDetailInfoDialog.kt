/*
 * Fills a bottom dialog with one shop's details: the record date, a jump link, the intro, the
 * name, the logo, a hosting-type label and a set of tags laid out in a flow layout. initView wires
 * the close icon. initData stores the bean before anything else, because checkIsPrefectureShop and
 * checkIs1688Shop read platformType from that stored field. The tag contents depend on which
 * platform list from SiteConfigDataSource holds the bean's platformType. initRootView sizes the
 * dialog to nearly the full screen height.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.AdapterSiteTagBinding
import com.talravel.crossborder.databinding.DialogBottomSiteDetailAllBinding
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter

class ShopDetailInfoDialog(private val mActivity: CommonActivity) : BaseBottomDialog<DialogBottomSiteDetailAllBinding>(mActivity,
    R.layout.dialog_bottom_site_detail_all, DialogBottomSiteDetailAllBinding::inflate) {

    /**
     * Set by initData and read by the two check helpers; while it is null those helpers test a
     * null platformType against each list.
     */
    private var mBean: ShopDetailBean? = null

    private var mRootView: View? = null

    override fun initView(view: View) {
        mBinding.apply {
            // Closing only dismisses the dialog; no data is cleared, so a later initData call
            // overwrites every field it sets.
            iconClose.setOnClickListener { dismiss() }
        }
        mRootView = view
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initData(bean: ShopDetailBean) {
        mBean = bean
        // Below API O the text is left blank; otherwise it shows the converted record date
        // followed by the "收录" suffix.
        mBinding.tvRecordTime.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) DateUtils.convertToChinaTime(bean.recordDate) + "收录" else ""

        // When shopUrl is null the tap does nothing.
        mBinding.viewJump.setOnClickListener { bean.shopUrl?.let { AppUtils.jumpUrl(mActivity, it) } }


        // A null platformType becomes an empty string, so the list lookup gets a non-null value;
        // TikTok shops hide the jump group.
        val isTikTokPlatform = SiteConfigDataSource.getTikTokPlatformIdList().contains(bean.platformType?:"")
        mBinding.mGroupJump.changeVisibleState(!isTikTokPlatform)

        // 店铺简介
        if (bean.introduction.isNullOrEmpty()) {
            mBinding.llIntro.visibility = View.GONE
        } else {
            mBinding.llIntro.visibility = View.VISIBLE
            mBinding.tvIntro.text = bean.introduction
        }

        // 店铺名称
        mBinding.tvSiteName.text = bean.name
        // Cleared on every call so a reused dialog shows no text from an earlier shop.
        mBinding.tvSubInfo.text = ""

        // 店铺logo
        GlideUtil.loadRoundedImage(bean.logo, mBinding.ivSite, null, AppUtils.dp2px(20f), R.drawable.icon_def_error)

        // 托管类型
        //托管类型 "0部分托管 1全托管 2自营"
        when (bean.hostType) {
            "0" -> { // 部分托管
                // SHEIN店铺显示 3P Seller（半托管）
                mBinding.tvShopType.changeVisibleState(true)
                // For hostType "0", SHEIN platform types get the longer "3P Seller" label and all
                // other platforms get the plain one.
                mBinding.tvShopType.text = if (SiteConfigDataSource.getSheInPlatformTypes().contains(bean.platformType)) "3P Seller（半托管）" else "半托管"
            }
            "1" -> { // 全托管
                mBinding.tvShopType.changeVisibleState(true)
                mBinding.tvShopType.text = "全托管"
            }
            "2" -> {// 自营
                // 仅shein 显示 自营
                if (SiteConfigDataSource.getSheInPlatformTypes().contains(bean.platformType)) {
                    // Self-run ("2") is labelled only for SHEIN platform types; other platforms
                    // hide the label.
                    mBinding.tvShopType.changeVisibleState(true)
                    mBinding.tvShopType.text = "SHEIN自营"
                } else {
                    mBinding.tvShopType.changeVisibleState(false)
                }
            }
            else -> {
                mBinding.tvShopType.changeVisibleState(false)
            }
        }

        // 社交媒体
        mBinding.llSocial.visibility = View.GONE

        // 主营品类
        val prefectureShop = checkIsPrefectureShop() || checkIs1688Shop()
        // Tags are collected in a fixed order per branch, and that order is the display order in
        // the flow layout.
        val tagList: MutableList<String> = arrayListOf()
        // The 1688 list is checked first, then Amazon, then TikTok, so a type found in several
        // lists takes the first matching branch.
        if (checkIs1688Shop()) {
            //标签 一级行业、款式、主营区域、店铺地址
            if (bean.mainIndustry == null) {//一级行业
                // The origin industry is shown only when mainIndustry is null; for example [null,
                // "女装"] filters to ["女装"] and adds one tag.
                bean.mainOriginIndustry?.filterNotNull()?.run {
                    if (isNotEmpty()) tagList.addAll(this)
                }
            }
            bean.mainStyle?.filterNotNull()?.run {
                if (isNotEmpty()) tagList.addAll(this)
            }
            //主营区域
            bean.mainSaleArea?.filterNotNull()?.run { tagList.addAll(this) }
            //店铺地址
            bean.address?.filterNotNull()?.run { tagList.addAll(this) }
        } else if (SiteConfigDataSource.getAmazonPlatformIdList()
                .contains(bean.platformType)) {
            //标签 一级行业、品类

            if (bean.mainIndustry == null) {//一级行业
                bean.mainOriginIndustry?.filterNotNull()?.run {
                    if (isNotEmpty()) tagList.addAll(this)
                }
            }
            bean.mainStyle?.filterNotNull()?.run {
                if (isNotEmpty()) tagList.addAll(this)
            }
        } else if (SiteConfigDataSource.getTikTokPlatformIdList()
                .contains(bean.platformType)) {
            //标签 一级行业、品类（款式）、评分

            if (bean.mainIndustry == null) {//一级行业
                bean.mainOriginIndustry?.filterNotNull()?.run {
                    if (isNotEmpty()) tagList.addAll(this)
                }
            }
            bean.mainStyle?.filterNotNull()?.run {
                if (isNotEmpty()) tagList.addAll(this)
            }
            // TikTok formats the score through getNumber, while the generic and Temu branches add
            // the raw score string.
            bean.score?.run {
                if (isNotEmpty()) tagList.add("评分:${
                    CrossBorderNumberUtils.getNumber(bean.score, false, false, 1)
                }")
            }
        } else if (!prefectureShop) {//其他平台，标签(平台名称 一级行业 粉丝数 评分)
            //platform_name, main_industry, fans_num_total, score
            bean.platformName?.run {
                // Only the generic branch shows the platform name, and it is also the only branch
                // that uses mainIndustry itself rather than the origin industry.
                if (isNotEmpty()) tagList.add(this)
            }
            bean.mainIndustry?.filterNotNull()?.run {
                if (isNotEmpty()) tagList.addAll(this)
            }
            // An empty fansNumTotal string adds no tag; a non-empty one is formatted by getNumber.
            bean.fansNumTotal?.run {
                if (isNotEmpty()) tagList.add("粉丝数:${
                    CrossBorderNumberUtils.getNumber(bean.fansNumTotal)
                }")
            }
            bean.score?.run {
                if (isNotEmpty()) tagList.add("评分:${bean.score}")
            }
        } else {
            // This branch is reached only when the platform is in the Temu or AliExpress list and
            // in none of the earlier lists.
            if (bean.mainIndustry == null) {//一级行业
                bean.mainOriginIndustry?.filterNotNull()?.run {
                    if (isNotEmpty()) tagList.addAll(this)
                }
            }
            bean.mainStyle?.filterNotNull()?.run {
                tagList.addAll(this)
            }

            // Only Temu adds the score and count tags; an AliExpress shop ends up with just the
            // industry and style tags.
            if (SiteConfigDataSource.getTemuPlatformIdList().contains(bean.platformType)) {//评分
                if (!bean.score.isNullOrEmpty()) tagList.add("评分:${bean.score}")
                if (!bean.fansNumTotal.isNullOrEmpty()) tagList.add("粉丝数:${
                    CrossBorderNumberUtils.getNumber(bean.fansNumTotal)
                }")
                if (!bean.bsrInCountTotal.isNullOrEmpty()) tagList.add("入榜商品数:${
                    CrossBorderNumberUtils.getNumber(bean.bsrInCountTotal)
                }")
                if (!bean.commentNumTotal.isNullOrEmpty()) tagList.add("店铺评价数:${
                    CrossBorderNumberUtils.getNumber(bean.commentNumTotal)
                }")
            }
        }

        mBinding.tvTagTitle.text = "店铺标签"
        //店铺简介
        mBinding.tvIntroTitle.text = "店铺简介"

        // With no tags, the whole tag block is hidden rather than showing an empty title.
        if (tagList.isEmpty()) {
            mBinding.llTags.changeVisibleState(false)
        } else {
            mBinding.llTags.changeVisibleState(true)
            // A new adapter is built over this call's tagList each time initData runs.
            mBinding.tagLayout.adapter = object : TagAdapter<String>(tagList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val inflate = AdapterSiteTagBinding.inflate(layoutInflater, parent, false)
                    val tvTag = inflate.tvTag
                    val params = tvTag.layoutParams as? ViewGroup.MarginLayoutParams
                    // The 4dp bottom margin spaces the wrapped rows; if the params are not margin
                    // params, the margin stays as inflated.
                    params?.bottomMargin = AppUtils.dp2px(4f)
                    tvTag.text = t
                    // Capping the width at the screen width minus 40dp keeps one long tag from
                    // running past the dialog's edge.
                    tvTag.maxWidth = AppUtils.screenWidth - AppUtils.dp2px(40f)
                    return tvTag
                }
            }
        }
    }

    /**
     * True when platformType is in the Temu or AliExpress list; initData uses it to keep those
     * shops out of the generic-platform tag branch.
     */
    private fun checkIsPrefectureShop(): Boolean {
        val platformType = mBean?.platformType
        return (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) //TEMU
                || SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType)
                //速卖通
            )
    }

    private fun checkIs1688Shop(): Boolean {
        // Passes mBean's platformType, or null when no bean is set yet, to the 1688 list lookup.
        return SiteConfigDataSource.get1688PlatformIdList().contains(mBean?.platformType)
    }

    override fun initRootView(view: View) {
        super.initRootView(view)
        mRoot?.layoutParams?.apply {
            // The height leaves room for the status bar; for example, a 2400px screen with an 80px
            // bar gives 2320px. Nothing changes when mRoot or its params are null.
            height = AppUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(context)
        }
    }

}
