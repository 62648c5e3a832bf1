/*
 * Fills a TikTok influencer detail screen from a BloggerInfoBean and builds its tab pages.
 * initBloggerInfo sets the header: avatars, subscription state, the three counters, the email copy
 * row, the signature expand and collapse, and the tag list. It then calls initViewPager, which
 * installs the TikTok icon tab strategy before handing off to the base setup. initFragment fills
 * titles and mFragmentList in matching order for type 95. permissionCheck then overwrites pages by
 * index with no-permission placeholders, so that order must hold.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.ui.TikTokBloggerDetailIconTabStrategy
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokBloggerDetailVideoFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokHostDetailNoAuthFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailCoopShopFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailSaleGoodsFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.coop.TikTokBloggerCoopTitleFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.interact.TikTokBloggerInteractTitleFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.AutoSizeTextView
import com.talravel.crossborder.widget.HostSlidingTabLayout
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

/**
 * Declared open so that subclasses can override getCoopShopFragmentClass and
 * getSaleGoodsFragmentClass. This swaps the fragment behind those two tabs while the titles,
 * arguments and permission replacement stay the same.
 */
open class TikTokBloggerDetailActivity : BloggerDetailActivity() {

    override fun initWidget() {
        super.initWidget()
    }

    override fun onResume() {
        super.onResume()
        // Logs a tracking event on every resume, not just the first, so returning to this screen
        // logs again. The blogger id from mId is sent as bloggerId.
        BuriedPointUtil.buriedPoint(this, "social_medial_tiktok_influencer_detail_page", "社媒-TikTok-达人详情", mapOf("bloggerId" to mId))
    }

    /**
     * Every bean field is read through a safe call, so a null bean still runs the whole method.
     * Views are left empty or hidden where the shown code handles null. The method ends by
     * building the view pager, so tabs are set up only after the header.
     */
    override fun initBloggerInfo(bean: BloggerInfoBean?) {
        // Captured by the click lambdas registered below. It is assigned before
        // CheckManager.loadConfig is called, so a notification raised during that load already
        // sees the final URL.
        var link = ""
        findViewById<ImageView>(R.id.mIvTitleHead)?.let {
            GlideUtil.loadUserCircle(this, bean?.headImg ?: "", it)
        }
        GlideUtil.loadUserCircle(this, bean?.headImg ?: "", findViewById<ImageView>(R.id.mIvHead))
        GlideUtil.loadUserCircle(this, R.drawable.ic_logo_tiktok, findViewById<ImageView>(R.id.mIvType))
        link = bean?.jumpUrl ?: ""

        // One-shot observer: it removes itself on its first onChanged, whatever the result. If
        // CheckManager.isChecking is true at that moment, no listeners are attached and none are
        // added later, so the avatar and platform icon stay unclickable. It is registered before
        // loadConfig so that a change reported by that call reaches it.
        CheckManager.addObservers(object : Observer {
            override fun onChanged() {
                if (!CheckManager.isChecking) {
                    findViewById<ImageView>(R.id.mIvType).setOnClickListener {
                        jumpToApp(link)
                    }
                    findViewById<ImageView>(R.id.mIvHead).setOnClickListener {
                        jumpToApp(link)
                    }
                }

                CheckManager.removeObservers(this)
            }
        })

        CheckManager.loadConfig()
        // A null userMonitored counts as not monitored. The two branches set the button style and
        // the title-bar LoadingButton status to match mIsMonitor. Only the not-monitored branch
        // shows the guide popup.
        mIsMonitor = bean?.userMonitored ?: false
        if (bean?.userMonitored == true) {
            findViewById<LinearLayout>(R.id.mllSubscription).setBackgroundResource(R.drawable.common_gray_radius_16_shape)
            findViewById<IconFontTextView>(R.id.mIconSubscribe).setTextColor(resources.getColor(R.color.gray_99))
            findViewById<LoadingButton>(R.id.mTvTitleAddSubscription)?.changeStatus(LoadingButton.STATUS_SELECTED)
            findViewById<TextView>(R.id.mTvSubscribe).setTextColor(resources.getColor(R.color.gray_99))
            findViewById<TextView>(R.id.mTvSubscribe).setText(R.string.added_monitor)
        } else {
            findViewById<LinearLayout>(R.id.mllSubscription).setBackgroundResource(R.drawable.common_blue_radius_16_shape)
            findViewById<LoadingButton>(R.id.mTvTitleAddSubscription)?.changeStatus(LoadingButton.STATUS_UNSELECTED)
            findViewById<IconFontTextView>(R.id.mIconSubscribe).setTextColor(resources.getColor(R.color.app_theme_color))
            findViewById<TextView>(R.id.mTvSubscribe).setTextColor(resources.getColor(R.color.app_theme_color))
            showBloggerGuidePopWindow()

            findViewById<TextView>(R.id.mTvSubscribe).setText(R.string.add_sub)
        }
        // The large pill and the optional title-bar button both call changeSubscribeState. The
        // title button is looked up with a safe call, so a layout without it is tolerated.
        findViewById<LinearLayout>(R.id.mllSubscription).setOnClickListener {
            changeSubscribeState()
        }
        findViewById<LoadingButton>(R.id.mTvTitleAddSubscription)?.setOnClickListener {
            changeSubscribeState()
        }

        findViewById<AutoSizeTextView>(R.id.mTvFans).isEnableChangeSize(true)
        // Formatted with point = 0. If the text contains 万, only the last character is shrunk to
        // 55% size. This assumes the unit is the final character. For example, "12万" has length 3,
        // so the span covers index 2 to 3, the 万 alone. The same pattern repeats for the other two
        // counters.
        val format = AppUtils.formatBloggerTotalNumber(bean?.followNum, point = 0)

        if (format.contains("万")) {
            val spanText = SpannableString(format)
            spanText.setSpan(RelativeSizeSpan(0.55f), spanText.length - 1, spanText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            findViewById<AutoSizeTextView>(R.id.mTvFans).setText(spanText)
        } else {
            findViewById<AutoSizeTextView>(R.id.mTvFans).setText(format)
        }

        // The view ids do not match what they show. mTvFans holds followNum under the label 关注,
        // mTvSubscribeNum holds fansNum under 粉丝, and mTvWeiboNum holds videoCount under 作品.
        findViewById<TextView>(R.id.mTvFansTitle).setText("关注")
        findViewById<AutoSizeTextView>(R.id.mTvSubscribeNum).isEnableChangeSize(true)
        val fans = AppUtils.formatBloggerTotalNumber(bean?.fansNum, point = 0)

        if (fans.contains("万")) {
            val spanText = SpannableString(fans)
            spanText.setSpan(RelativeSizeSpan(0.55f), spanText.length - 1, spanText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            findViewById<AutoSizeTextView>(R.id.mTvSubscribeNum).setText(spanText)
        } else {
            findViewById<AutoSizeTextView>(R.id.mTvSubscribeNum).setText(fans)
        }

        findViewById<TextView>(R.id.mTvSubscribeTitle).setText("粉丝")
        findViewById<AutoSizeTextView>(R.id.mTvWeiboNum).isEnableChangeSize(true)

        val weibo = AppUtils.formatBloggerTotalNumber(bean?.videoCount, point = 0)
        if (weibo.contains("万")) {
            val spanText = SpannableString(weibo)
            spanText.setSpan(RelativeSizeSpan(0.55f), spanText.length - 1, spanText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            findViewById<AutoSizeTextView>(R.id.mTvWeiboNum).setText(spanText)
        } else {
            findViewById<AutoSizeTextView>(R.id.mTvWeiboNum).setText(weibo)
        }

        findViewById<TextView>(R.id.mTvWeibo).setText("作品")

        findViewById<TextView>(R.id.mTvUserName).setText(bean?.nickName)
        findViewById<TextView>(R.id.mTvTitleUserName)?.setText(bean?.nickName)

        mNickname = bean?.nickName ?: ""

        // A null or blank email hides both the email text and the copy row. Otherwise the click
        // copies bean.emailNumber as plain text to the system clipboard and shows a toast.
        val emailNumber = bean?.emailNumber
        if (emailNumber.isNullOrBlank()) {
            findViewById<TextView>(R.id.mTvEmail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mLlCopyEmail).visibility = View.GONE

        } else {

            findViewById<TextView>(R.id.mTvEmail).setText(emailNumber)
            findViewById<LinearLayout>(R.id.mLlCopyEmail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvEmail).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mLlCopyEmail).setOnClickListener {

                val cmb = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                cmb?.setPrimaryClip(ClipData.newPlainText("title", bean?.emailNumber))
                ToastUtils.showToast("成功复制邮箱")

            }
        }

        // An empty or null signature hides mTvAbout and mTvContent. mTvIntro is not touched in
        // that branch.
        if (bean?.signature.isNullOrEmpty()) {
            findViewById<TextView>(R.id.mTvAbout).visibility = View.GONE
            findViewById<TextView>(R.id.mTvContent).visibility = View.GONE

        } else {
            // The same builder feeds the full view (mTvIntro) and the collapsed view (mTvContent).
            // Only mTvIntro gets LinkMovementMethod, so link spans are tappable only in the
            // expanded text.
            val builder = SpannableStringBuilder(bean?.signature)
            findViewById<TextView>(R.id.mTvIntro).setText(builder)
            findViewById<TextView>(R.id.mTvIntro).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.mTvAbout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvContent).setText(builder)

            // 长按复制签名
            val listener = View.OnLongClickListener { v: View ->
                var content = bean?.signature ?: ""
                // Long-pressing either signature view passes the raw signature string to
                // showCopyPopManager and consumes the event by returning true.
                showCopyPopManager(v, content, "")
                true
            }

            findViewById<TextView>(R.id.mTvIntro).setOnLongClickListener(listener)
            findViewById<TextView>(R.id.mTvContent).setOnLongClickListener(listener)

        }

        // Tags go in a fixed order: up to 3 industry, up to 3 style, the first identity, then the
        // first region, giving at most 8 tags. A field that is not a List<String> at runtime fails
        // the as? cast and is skipped. An empty list adds nothing.
        val maxTagItems = ArrayList<String>()// 最多3个内容标签，最多3个风格标签，1个身份标签，1个地区标签

        (bean?.industry as? List<String>)?.let {
            maxTagItems.addAll(it.take(3))
        }
        (bean?.style as? List<String>)?.let {
            maxTagItems.addAll(it.take(3))
        }
        (bean?.identity as? List<String>)?.firstOrNull()?.let {
            maxTagItems.add(it)
        }
        (bean?.region as? List<String>)?.firstOrNull()?.let {
            maxTagItems.add(it)
        }

        // With no tags the flow layout is hidden. Otherwise an adapter starts empty and gets its
        // data through setNewData after it is attached.
        if (maxTagItems.isNotEmpty()) {

            val adapter = object : TagAdapter<String>(ArrayList()) {
                override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                    // mRvList is passed as parent only for layout params; attachToRoot is false.
                    // Each tag is capped at mScreenWidth.
                    val tvCommonTag = LayoutInflater.from(mContext).inflate(R.layout.item_search_blogger_tag, findViewById<TagFlowLayout>(R.id.mRvList) as ViewGroup?, false) as TextView
                    tvCommonTag.text = searchHistoryBean
                    tvCommonTag.maxWidth = mScreenWidth
                    return tvCommonTag
                }
            }
            findViewById<TagFlowLayout>(R.id.mRvList).adapter = adapter
            mTagAdapter = adapter
            mTagAdapter?.setNewData(maxTagItems)
        } else
            findViewById<TagFlowLayout>(R.id.mRvList).visibility = View.GONE



        // Expand is ignored while mLoadingCount > 0. It swaps the collapsed mTvContent for the
        // full mTvIntro and shows the pack-up control in place of mTvAbout.
        findViewById<TextView>(R.id.mTvAbout).setOnClickListener {
            if (mLoadingCount > 0)
                return@setOnClickListener
            findViewById<TextView>(R.id.mTvContent).setMaxLines(99)
            findViewById<TextView>(R.id.mTvContent).visibility = View.GONE
            findViewById<TextView>(R.id.mTvIntro).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mClPackUp).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvAbout).visibility = View.GONE
        }

        // Collapse reverses the expand step. It restores mTvContent to one line and visible, hides
        // mTvIntro and the pack-up control, and shows mTvAbout again.
        findViewById<ConstraintLayout>(R.id.mClPackUp).setOnClickListener {
            if (mLoadingCount > 0)
                return@setOnClickListener
            findViewById<TextView>(R.id.mTvContent).setMaxLines(1)
            findViewById<TextView>(R.id.mTvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvIntro).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.mClPackUp).visibility = View.GONE
            findViewById<TextView>(R.id.mTvAbout).visibility = View.VISIBLE
        }

        initViewPager(bean)
    }

    override fun initViewPager(bean: BloggerInfoBean?) {
        // The icon strategy is set before delegating to the base setup, so it is in place for any
        // tabs that setup creates.
        findViewById<HostSlidingTabLayout>(R.id.mSlTlHost).setIconTabStrategy(TikTokBloggerDetailIconTabStrategy)
        super.initViewPager(bean)
    }

    /**
     * Only mType 95 adds pages. Any other type leaves titles and mFragmentList unchanged. Each
     * title appends one fragment in the same order, so titles[i] matches mFragmentList[i] provided
     * mFragmentList is empty on entry.
     */
    override fun initFragment(bean: BloggerInfoBean?, titles: ArrayList<String>) {
        when (mPresenter.mType) {
            95 -> {
                titles.add("作品列表")
                titles.add("带货商品")
                titles.add("合作店铺")
                titles.add("互动内容")
                titles.add("合作站点")
                titles.forEach {
                    when (it) {
                        "作品列表" -> {
                            // The video page also receives the platform type and a fixed industry
                            // argument, unlike the other pages, which get only bloggerId.
                            mFragmentList.add(FragmentHelper.newInstance(TikTokBloggerDetailVideoFilterFragment::class.java, mutableMapOf("bloggerId" to mId, "platformId" to mPresenter.mType, "industry" to "女装")))
                        }
                        "带货商品" -> {
                            // The fragment class comes from the overridable hook, so subclasses
                            // can change this page's fragment without touching this list.
                            mFragmentList.add(FragmentHelper.newInstance(getSaleGoodsFragmentClass(), mutableMapOf("bloggerId" to mId)))
                        }
                        "合作店铺" -> {
                            mFragmentList.add(FragmentHelper.newInstance(getCoopShopFragmentClass(), mutableMapOf("bloggerId" to mId)))
                        }
                        "互动内容" -> {
                            mFragmentList.add(FragmentHelper.newInstance(TikTokBloggerInteractTitleFragment::class.java, mutableMapOf("bloggerId" to mId)))
                        }
                        "合作站点" -> {
                            mFragmentList.add(FragmentHelper.newInstance(TikTokBloggerCoopTitleFragment::class.java, mutableMapOf("bloggerId" to mId)))
                        }
                        else -> {
                            mFragmentList.add(PrefectureGoodListFragment())
                        }
                    }
                }
                // Must run after the list is fully built, because it overwrites entries by their
                // position in titles.
                permissionCheck(titles)
            }
        }
    }

    /**
     * Two independent checks, one per data source. When a permission is missing, that group's
     * pages are swapped for the no-permission page, tagged with the source's data type. Both can
     * apply, which replaces all five pages.
     */
    private fun permissionCheck(titles: List<String>) {
        // 社媒TikTok Host 权限不足
        val socialMediaTikTokNoAuthFragmentTitles = listOf("作品列表", "互动内容", "合作站点")
        // 商品库TikTok Host 权限不足
        val prefectureTikTokNoAuthFragmentTitles = listOf("带货商品", "合作店铺")

        if (!DataSourcePermissionManager.hasSocialMediaTikTokPermission())
            replaceToNoAuthFragment(socialMediaTikTokNoAuthFragmentTitles, titles, TikTokHostDetailNoAuthFragment.EXTRA_DATA_TYPE_SOCIAL_MEDIA_TIKTOK)
        if (!DataSourcePermissionManager.hasTikTokPrefecturePermission())
            replaceToNoAuthFragment(prefectureTikTokNoAuthFragmentTitles, titles, TikTokHostDetailNoAuthFragment.EXTRA_DATA_TYPE_PREFECTURE_TIKTOK)
    }

    /**
     * For each title, its index in originTitles selects the mFragmentList slot to overwrite. The
     * title itself stays, so the tab label is unchanged and only the page content differs. Every
     * listed title must exist in originTitles.
     */
    private fun replaceToNoAuthFragment(noAuthFragmentTitles: List<String>, originTitles: List<String>, noAuthDataType: String) {
        noAuthFragmentTitles.forEach {
            val index = originTitles.indexOf(it)
            mFragmentList[index] = FragmentHelper.newInstance(TikTokHostDetailNoAuthFragment::class.java, mapOf(TikTokHostDetailNoAuthFragment.EXTRA_DATA_TYPE to noAuthDataType))
        }
    }

    /**
     * Hook for the 合作店铺 page. It returns the social-media coop-shop fragment unless a subclass
     * overrides it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun getCoopShopFragmentClass(): Class<out Fragment> {
        return TikTokSocialBloggerDetailCoopShopFilterFragment::class.java
    }

    /**
     * Hook for the 带货商品 page. It returns the social-media sale-goods fragment unless a subclass
     * overrides it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun getSaleGoodsFragmentClass(): Class<out Fragment> {
        return TikTokSocialBloggerDetailSaleGoodsFilterFragment::class.java
    }

}
