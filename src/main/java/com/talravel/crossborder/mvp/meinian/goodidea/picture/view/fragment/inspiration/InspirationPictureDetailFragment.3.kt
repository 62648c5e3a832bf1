package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.worktab.model.SmartSortMap
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.ZhyYiNumberUtils

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(), InspirationPictureDetailContract.View {
    private var mPictureDetailBean: PictureDetailBean? = null
    private var mPlatformId = 11

    /**
     * Fills the resource link, blogger and resource data rows; the whole resource info
     * block is hidden when none of them is shown.
     */
    private fun initResourceData() {
        initPattern()

        // The link row is checked against the bean's own platformId, while the blogger and data
        // rows below are checked against mPlatformId. The two ids can differ, so one row may be
        // shown while another is hidden.
        if (mSupportResourceLinkPlatformIdList.contains(mPictureDetailBean?.platformId)
                || checkIsZkSite(mPlatformId)) {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.VISIBLE

            // This runs after the row was made visible just above. For platform 100 with an
            // unsupported prefecture type, the row ends up GONE even though the click listener
            // below is still attached.
            if (mPlatformId == 100
                    && SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.GONE
            }

            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).setOnClickListener {
                // Zk sites are handled before the platform switch. They always open the site URL
                // built from siteId, whatever mPlatformId holds.
                if (checkIsZkSite(mPlatformId)) {
                    WebActivity.launchActivity(mContext, DescribeUtil.getSiteUrl(mPictureDetailBean?.standaloneSiteDataDTO?.siteId), "电商详情")
                    return@setOnClickListener
                }
                // Platform ids not listed here attach a listener that does nothing when the row is
                // tapped.
                when (mPlatformId) {
                    Constant.SMART_SORT_DOUYIN -> {
                        //抖音视频连接
                        if (TextUtils.isEmpty(mPictureDetailBean?.dyVideoDataDTO?.url)) {
                            // Douyin video and Douyin shop links show a toast on a null or empty
                            // URL. The other branches pass the URL on as is, sometimes defaulted
                            // to "".
                            EsStringUtils.showToast(this@InspirationPictureDetailFragment.getString(R.string.link_is_empty))
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.dyVideoDataDTO?.url, "抖音视频链接")
                        }
                    }
                    Constant.SMART_SORT_TICKTOK -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.tiKTokAbroadDataDTO?.realUrl, "TikTok链接")
                    }
                    Constant.SMART_SORT_XIAOHONGSHU -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.xhsDataDTO?.url, "小红书视频链接")
                    }
                    Constant.SMART_SORT_SNEAKER -> {

                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.sneakerDataDTO?.url, "sneaker链接")
                    }
                    Constant.SMART_SORT_PINTEREST -> {
                        //pinterest视频链接
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.pinterestDataDTO?.url
                                ?: "", "pinterest视频链接")
                    }
                    Constant.SMART_SORT_DOUYIN_LITTLE_SHOP -> {
                        if (TextUtils.isEmpty(mPictureDetailBean?.dyItemDataDTO?.url)) {
                            EsStringUtils.showToast(this@InspirationPictureDetailFragment.getString(R.string.link_is_empty))
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.dyItemDataDTO?.url, "抖音商品销量链接")
                        }
                    }
                    Constant.SMART_SORT_TAOBAO,
                    Constant.SMART_SORT_JINGDONG,
                    Constant.SMART_SORT_PINDUODUO ->
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.itemDataDTO?.url, "电商销量链接")

                    Constant.SMART_SORT_YOUTUBE -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.youTubeDataDTO?.url
                                ?: "", "YouTube视频链接")
                    }
                    Constant.SMART_SORT_WANY -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.freeWearDataDTO?.url
                                ?: "", "万耀畅享链接")
                    }
                    Constant.SMART_SORT_CROSS_BORDER -> {

                        // A supported prefecture type opens the local shop's realUrl. Every other
                        // type opens the plain cross-border url.
                        if (SiteConfigDataSource.isSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.localShopInfo?.realUrl, "日本链接")
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.url
                                    ?: "", "跨境电商链接")
                        }
                    }

                    Constant.SMART_SORT_ZHIXINGHAO -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.zxhBlogDataDTO?.url, "达人链接")
                    }
                    Constant.SMART_SORT_MAGAZINES -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.fashionMasterpieceDataDTO?.url
                                ?: "", "杂志链接")
                    }
                    Constant.SMART_SORT_BRAND -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.standaloneSiteDataDTO?.url
                                ?: "", "品牌链接")
                    }
                    Constant.SMART_SORT_INS -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.insItemDataDTO?.link
                                ?: "", "Instagram链接")
                    }
                    Constant.SMART_SORT_ZHIYI_REPORT -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.reportDataDTO?.url
                                ?: "", "智意探款报告链接")
                    }
                }
            }


        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.GONE
        }

        // From here on the decisions key off mPlatformId, not the bean's platformId.
        if (mSupportResourceBloggerPlatformIdList.contains(mPlatformId) || checkIsZkSite(mPlatformId)) {
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility = View.VISIBLE
            // The outer switch picks the row title by mPlatformId. The nested switches pick the
            // value by the bean's platformId, so the title and the value source can come from
            // different platforms.
            when (mPlatformId) {
                2, 11, 19, 37 -> {
                    //达人名称，为空时显示来源
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text =
                            when (mPictureDetailBean?.platformId) {
                                // ifEmpty catches both a null name, through the "" default, and an
                                // empty one. Only in that case is the row relabelled "来源" and
                                // recoloured, and a fixed source name shown instead.
                                11 -> (mPictureDetailBean?.insDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "INS"
                                }
                                37 -> (mPictureDetailBean?.xhsDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "小红书"
                                }
                                19 -> (mPictureDetailBean?.dyVideoDataDTO?.streamerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "抖音作品"
                                }
                                else -> (mPictureDetailBean?.insItemDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "INS商品"
                                }
                            }
                }
                49 -> {
                    //达人名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.zxhBlogDataDTO?.nickname
                }
                50 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.pinterestDataDTO?.nickName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "Pinterest"
                    }
                }
                96 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.pinterestAbroadDataDTO?.nickName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "Pinterest"
                    }
                }
                97 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.insDataDTO?.bloggerName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        SmartSortMap.mapName(mPlatformId)
                    }
                }
                95 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.tiKTokAbroadDataDTO?.userName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        SmartSortMap.mapName(mPlatformId)
                    }
                }
                // A brand that is an empty string does not fall through the ?: chains below. Only
                // a null brand moves on to the next candidate.
                9, 38, 42, 43, 44, 48, 51 -> {
                    //品牌名称，为空时显示来源
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text =
                            when (mPictureDetailBean?.platformId) {
                                51 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "MUSINSA"
                                }
                                44 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "SSENSE"
                                }
                                47 -> (mPictureDetailBean?.fashionMasterpieceDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName
                                }
                                38 -> (mPictureDetailBean?.dewuDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "得物"
                                }
                                // Id 9 prefers brandSelectedDataDTO.brand over brandObj.brand. Ids
                                // 48, 42 and 43 try them in the opposite order, brandObj first.
                                9 -> (mPictureDetailBean?.brandSelectedDataDTO?.brand
                                        ?: mPictureDetailBean?.brandSelectedDataDTO?.brandObj?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "品牌预售"
                                }
                                48 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "SHOPBOP"
                                }
                                42 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "N-A-P"
                                }
                                43 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "发发奇"
                                }
                                else -> (mPictureDetailBean?.runwayDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "发布会"
                                }
                            }
                }
                8 -> {
                    //展示店铺名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.shop)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.itemDataDTO?.shopName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "电商款式"
                    }
                }

                // The shop title is used for 1688 ids and for supported prefecture types.
                // Unsupported types blank both texts, and every other type shows the site name.
                100 -> {
                    val platformType = mPictureDetailBean?.crossBorderDTO?.platformType
                    if (SiteConfigDataSource.get1688PlatformIdList().contains(platformType)
                            || SiteConfigDataSource.isSupportPrefecturePlatformType(platformType
                                    ?: "")) {
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "店铺"
                        // The flag is false when localShopInfo is null, so a missing shop record
                        // shows "店铺未收录" just as an unincluded shop does.
                        val flag = mPictureDetailBean?.crossBorderDTO?.localShopInfo?.isIncluded == true
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = if (flag) {
                            mPictureDetailBean?.crossBorderDTO?.localShopInfo?.shopName
                                    ?: ""
                        } else {
                            "店铺未收录"
                        }
                    } else if (SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType
                                    ?: "")) {
                        // Blank texts here make the row hide itself at the visibility check below,
                        // even though it was set VISIBLE above.
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = ""
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = ""

                    } else {
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "站点"
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.crossBorderDTO?.siteName ?: ""
                    }
                }
                18 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "小店"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.dyItemDataDTO?.shopName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "抖音商品"
                    }
                }
                // A column name of "杂志" or "杂志大片" makes both the title and the value
                // magazine-based. Any other column uses the brand. If the chosen value is empty,
                // the column name itself becomes the source text.
                47 -> {
                    //时尚杂志，杂志栏目显示杂志名，其余显示品牌名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = if (mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志" || mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志大片") "杂志" else resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = ((if (mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志" || mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志大片") mPictureDetailBean?.fashionMasterpieceDataDTO?.magazineName else mPictureDetailBean?.fashionMasterpieceDataDTO?.brand)
                            ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName
                    }
                }
                // Id 41 leaves the title and name as they already are, so whether the row shows
                // depends only on the existing text.
                41 -> {
                }
                else -> if (checkIsZkSite(mPlatformId)) {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.standaloneSiteDataDTO?.brand
                            ?: ""
                } else {
                    // In this branch the title is always "来源". Bean platform ids other than 26,
                    // 39, 7 and 6 leave the name untouched.
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                    when (mPictureDetailBean?.platformId) {
                        26 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "用户上传"
                        39 -> {
                            // The name is built as season, then city, then "街拍", then "-model"
                            // only when a model name is present. For example, season "SS", city
                            // "Paris" and model "Ann" give "SSParis街拍-Ann". With no model name the
                            // result is "SSParis街拍".
                            val msg = "${mPictureDetailBean?.streetSnapDataDTO?.season
                                    ?: ""}${mPictureDetailBean?.streetSnapDataDTO?.city
                                    ?: ""}街拍${mPictureDetailBean?.streetSnapDataDTO?.modelName.run {
                                if (isNullOrEmpty()) {
                                    ""
                                } else {
                                    "-$this"
                                }
                            }}"
                            view!!.findViewById<TextView>(R.id.mTvBloggerName).text = msg
                        }
                        7 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "批发市场-" + mPictureDetailBean?.wholesaleDataDTO?.marketName
                        6 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "零售市场-" + mPictureDetailBean?.retailDataDTO?.city
                    }
                }
            }
            // This decides the row's final visibility. Whatever branch ran above, a blank name
            // hides the row, so this check must stay after every text assignment.
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).changeVisibleState(!view!!.findViewById<TextView>(R.id.mTvBloggerName).text.isBlank())
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).setOnClickListener {
                // Tapping the blogger row on a zk site does nothing.
                if (checkIsZkSite(mPlatformId)) {
                    return@setOnClickListener
                }
                when (mPlatformId) {
                    Constant.SMART_SORT_INS_ABROAD -> {
                        // The profile URL is built from the raw blogger or user name. It is not
                        // checked for emptiness here.
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, "https://www.instagram.com/${mPictureDetailBean?.insDataDTO?.bloggerName}/", "博主详情")
                    }
                    Constant.SMART_SORT_TICKTOK_ABROAD -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, "https://www.tiktok.com/@${mPictureDetailBean?.tiKTokAbroadDataDTO?.userName}", "博主详情")
                    }
                    Constant.SMART_SORT_PINTEREST -> {
                    }
                    Constant.SMART_SORT_TAOBAO, Constant.SMART_SORT_JINGDONG, Constant.SMART_SORT_PINDUODUO -> {
                        if (!TextUtils.isEmpty(mPictureDetailBean?.itemDataDTO?.shopUrl)) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.itemDataDTO?.shopUrl, "店铺链接")
                        }
                    }
                    Constant.SMART_SORT_CROSS_BORDER -> {

                        if (SiteConfigDataSource.isSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            // Only shops flagged as included open a link. Otherwise the tap is
                            // ignored.
                            if (mPictureDetailBean?.crossBorderDTO?.localShopInfo?.isIncluded == true) {
                                WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.localShopInfo?.shopDetailUrl, "店铺链接")
                            }
                        } else if (SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            // Unsupported prefecture types have blank row texts, so the tap does
                            // nothing.
                            return@setOnClickListener
                        } else {
                            // The remaining cross-border types open shopUrl. The site name is
                            // shown as the row text for these types.
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.shopUrl, "店铺链接")
                        }
                    }

                    else -> {
                        // This checks the bean's platformId, not mPlatformId. The brand URL takes
                        // priority, and the zxh blogger URL is used only if no non-empty brand URL
                        // applies.
                        if (mPictureDetailBean?.platformId == Constant.SMART_SORT_BRAND && mPictureDetailBean?.standaloneSiteDataDTO?.url != null && mPictureDetailBean?.standaloneSiteDataDTO?.url!!.isNotEmpty()) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.standaloneSiteDataDTO?.url, "品牌详情")
                        } else if (mPictureDetailBean?.zxhBlogDataDTO?.url != null
                                && !TextUtils.isEmpty(mPictureDetailBean?.zxhBlogDataDTO?.url)) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.zxhBlogDataDTO?.url, "达人详情")
                        }
                    }
                }
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility = View.GONE
        }

        // mTvViewNum starts hidden. Only ids 18, 19, 37, 49 and 50 turn it back on, because only
        // they fill three counters.
        if (mSupportResourceInfoPlatformIdList.contains(mPlatformId)) {
            view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mTvResourceDataTitle).text = "原文数据"
            when (mPlatformId) {
                8 -> {
                    // Missing counts default to 0 before formatting, so the row shows a zero value
                    // rather than staying blank.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "月销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.itemDataDTO?.saleMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.itemDataDTO?.collect
                            ?: 0)}"
                }
                11 -> {
                    // isShowInteger is passed only for id 11. Other platforms use the default
                    // formatting of getNumber.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${(ZhyYiNumberUtils.getNumber(mPictureDetailBean?.insDataDTO?.likeNum
                            ?: 0, isShowInteger = true))}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${(ZhyYiNumberUtils.getNumber(mPictureDetailBean?.insDataDTO?.commentNum
                            ?: 0, isShowInteger = true))}"
                }
                100 -> {
                    // CrossBorderNumberUtils takes the counts as strings, so they are converted
                    // with toString before the call.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "销量 ${CrossBorderNumberUtils.getNumber(mPictureDetailBean?.crossBorderDTO?.saleVolumeMonthly.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评价 ${CrossBorderNumberUtils.getNumber(mPictureDetailBean?.crossBorderDTO?.itemEvaluate.toString())}"
                }
                201 -> {
                    // Id 201 reuses the data row to show a publish date. The title is replaced and
                    // the first counter is cleared.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = ""
                    view!!.findViewById<TextView>(R.id.mTvResourceDataTitle).text = "发布时间"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = DateUtils.formatToYMD(mPictureDetailBean?.patternAbroadDTO?.sourceTime
                            ?: "")
                }
                18 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "月浏览量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.viewMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "月销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.saleMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "月点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.likeMonthly
                            ?: 0)}"
                }
                19 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "转发 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.forwardNum
                            ?: 0)}"
                }
                37 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.collectNum
                            ?: 0)}"
                }
                38 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dewuDataDTO?.saleVolume
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dewuDataDTO?.comment
                            ?: 0)}"
                }
                49 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    // Id 49 formats its counts with getZxhNumber rather than getNumber.
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.collectNum
                            ?: 0)}"
                }
                50 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.pinterestDataDTO?.likeNum
                            ?: 0L)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.pinterestDataDTO?.collectNum
                            ?: 0)}"
                }
                95 -> {
                    // Ids 95, 96 and 97 format through CrossBorderNumberUtils on string values,
                    // the same as id 100.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.tiKTokAbroadDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.tiKTokAbroadDataDTO?.commentCount.toString())}"
                }
                96 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.pinterestAbroadDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.pinterestAbroadDataDTO?.collectNum.toString())}"
                }
                97 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.insDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.insDataDTO?.commentNum.toString())}"
                }
                else -> {}
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility = View.GONE
        }

        // The three rows are combined here, so this must run after all of them have been settled.
        // The whole block is hidden only when the data, link and blogger rows are all GONE.
        view!!.findViewById<LinearLayout>(R.id.mLlResourceInfo).visibility = if (view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility == View.GONE &&
                view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility == View.GONE &&
                view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility == View.GONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
