/*
 * Shows the full details of one site in a bottom sheet. initView wires the close button and a
 * horizontal social-media list. initData then fills in the name, logo, intro, record date, tags
 * and social entries from a SiteDetailBean. initData uses mAdapter, so it has to run after
 * initView. The link bean is kept in a field, so the click handler can map a chosen platform key
 * back to its URL. A one-shot CheckManager observer then decides whether the social list and the
 * jump group are shown, and a tracking event is sent.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.AdapterSiteTagBinding
import com.talravel.crossborder.databinding.DialogBottomSiteDetailAllBinding
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelateLinkBean
import com.talravel.crossborder.mvp.e_business.view.adapter.SiteDetailInfoSocialMediaAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.app_link.AppLink
import com.talravel.crossborder.utils.app_link.AppLinkManager
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter

class SiteDetailInfoDialog(activity: CommonActivity) :
    BaseBottomDialog<DialogBottomSiteDetailAllBinding>(
        context = activity,
        themeResId = R.layout.dialog_bottom_site_detail_all,
        bindingFactory = DialogBottomSiteDetailAllBinding::inflate
    ) {

    private var mBean: SiteDetailBean? = null

    /**
     * Kept for AppUtils.openUrl in the jump click handler set in initData.
     */
    private lateinit var mActivity: CommonActivity

    init {
        mActivity = activity
    }

    private lateinit var mAdapter: SiteDetailInfoSocialMediaAdapter

    private var mRootView: View? = null

    /**
     * Set by initData and read by the item click handler at click time; while it is null, every
     * platform gets an empty string as its URL.
     */
    private var mSiteRelateLinkBean: SiteRelateLinkBean? = null

    override fun initView(rootView: View) {
        mBinding.iconClose.setOnClickListener {
            dismiss()
        }
        mRootView = rootView

        mAdapter = SiteDetailInfoSocialMediaAdapter()
        mBinding.rvSocial.adapter = mAdapter
        mBinding.rvSocial.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Items are the platform keys built in initData, and each key picks an AppLink profile
        // type. Facebook gets an id parsed from metaPostUrl rather than the raw URL. A key with no
        // matching branch gives null, so nothing is opened.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val profile = when (item) {
                "tiktok" -> {
                    AppLink.UserProfile.TikTok(
                        mSiteRelateLinkBean?.tiktokUrl ?: ""
                    )
                }
                "pinterest" -> {
                    AppLink.UserProfile.Pinterest(mSiteRelateLinkBean?.pinterestUrl ?: "")
                }
                "ins" -> {
                    AppLink.UserProfile.Instagram(mSiteRelateLinkBean?.instagramUrl ?: "")
                }
                "facebook" -> {
                    AppLink.UserProfile.Facebook(AppLinkManager.parseId(mSiteRelateLinkBean?.metaPostUrl?:""))
                }
                else -> {
                    null
                }
            }
            if (profile!=null){
                AppLinkManager.openApp(context, profile)
            }
        }

    }

    fun initData(bean: SiteDetailBean, relateUrlBean: SiteRelateLinkBean?) {
        this.mBean = bean
        mSiteRelateLinkBean = relateUrlBean
        // The record date is formatted as year-month-day, with a fixed suffix appended.
        mBinding.tvRecordTime.text = DateUtils.formatToYMD(bean.recordDate) + "收录"

        mBinding.viewJump.setOnClickListener {
            // When platformUrl is null, tapping the jump view does nothing.
            bean.platformUrl?.let { it1 -> AppUtils.openUrl(mActivity, it1) }
        }

        if (bean.platformContent.isNullOrEmpty()) {
            mBinding.llIntro.visibility = View.GONE
        } else {
            mBinding.llIntro.visibility = View.VISIBLE
            mBinding.tvIntro.text = bean.platformContent
        }

        mBinding.tvSiteName.text = bean.platformName
        mBinding.tvSubInfo.text = bean.platformBrief

        GlideUtil.loadRoundedImage(
            bean.platformLogo,
            mBinding.ivSite,
            null,
            AppUtils.dp2px(20f),
            R.drawable.icon_def_error
        )

        // Keys are added in a fixed order (facebook, ins, tiktok, pinterest), each only when its
        // URL is non-empty. These strings must match the branches in the click handler in
        // initView.
        var socialMediaList = java.util.ArrayList<String>()

        if (!relateUrlBean?.metaPostUrl.isNullOrEmpty()) {
            socialMediaList.add("facebook")
        }

        if (!relateUrlBean?.instagramUrl.isNullOrEmpty()) {
            socialMediaList.add("ins")
        }

        if (!relateUrlBean?.tiktokUrl.isNullOrEmpty()) {
            socialMediaList.add("tiktok")
        }

        if (!relateUrlBean?.pinterestUrl.isNullOrEmpty()) {
            socialMediaList.add("pinterest")
        }

        // With no non-empty URLs, the whole social section is hidden instead of showing an empty
        // list.
        if (socialMediaList.isNullOrEmpty()) {
            mBinding.llSocial.visibility = View.GONE
        } else {
            mBinding.llSocial.visibility = View.VISIBLE
            mAdapter.setNewData(socialMediaList)
        }

        // The tag order is: the exception marker first, then industries with nulls dropped, then
        // the region if non-empty, then one combined style tag, then the non-empty features.
        var list1 = java.util.ArrayList<String>();
        if (bean.exceptionStatus == "EXCEPTION") {
            list1.add("站点异常")
        }
        bean.industry?.let { it1 -> list1.addAll(it1.filterNotNull()) }
        bean.region?.takeIf { !it.isNullOrEmpty() }?.let { list1.add(it) }
        // At most two styles, joined into a single tag
        bean.style?.filterNotNull()?.take(2)?. let{var str = ""
            // For a style of [null, "A", "B", "C"], nulls are dropped and take(2) keeps A and B,
            // so the loop builds "A、B". An empty result adds no tag.
            it.forEach {
                if (str == ""){
                    str = it
                }else {
                    str += "、"+it
                }
            }
            if (str != ""){
                list1.add(str)
            }
        }
        bean.feature?.forEach {
            if (!it.isNullOrEmpty()){
                list1.add(it)
            }
        }

        // When no tag was collected, the tag block is hidden instead of showing an empty flow
        // layout.
        if (list1.isNullOrEmpty()) {
            mBinding.llTags.changeVisibleState(false)
        } else {
            mBinding.llTags.changeVisibleState(true)
            mBinding.tagLayout.adapter = object :
                TagAdapter<String>(list1) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val binding = AdapterSiteTagBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    // The 4dp bottom margin spaces out wrapped rows. If the root's layout params
                    // are not MarginLayoutParams, the margin is left unset.
                    val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.bottomMargin = AppUtils.dp2px(4f)

                    binding.tvTag.text = t
                    // The tag whose text equals the exception marker gets the yellow text and
                    // background; every other tag uses the grey style.
                    if (t == "站点异常"){
                        binding.tvTag.setTextColor(context.resources.getColor(R.color.yellow_ffa200))
                        binding.tvTag.setBackgroundResource(R.drawable.bg_corner_10_yellow_a20014_8_shape)
                    }else {
                        binding.tvTag.setBackgroundResource(R.drawable.shape_f2f2f2_corner_10dp)
                        binding.tvTag.setTextColor(context.resources.getColor(R.color.gray_727374))
                    }
                    return binding.root
                }
            }
        }

        // Social links and the jump entry are hidden while the app is in checking mode
        CheckManager.addObservers(object : Observer {
            // The observer removes itself after its first call, so only the first notification
            // after registration takes effect. When the app is not checking, both views are made
            // visible and the adapter is given socialMediaList again.
            override fun onChanged() {
                if (CheckManager.isChecking) {
                    mBinding.llSocial.visibility = View.GONE
                    mBinding.mGroupJump.visibility = View.GONE
                } else {
                    mBinding.llSocial.visibility = View.VISIBLE
                    mBinding.mGroupJump.visibility = View.VISIBLE
                    mAdapter.setNewData(socialMediaList)
                }
                CheckManager.removeObservers(this)
            }
        })

        // The observer is registered above, before loadConfig is called here.
        CheckManager.loadConfig()
        BuriedPointUtil.buriedPoint(
            context,
            "ecommerce_site_detail_whole_info_page",
            "电商-站点详情-全部信息"
        )
    }

    override fun initRootView(rootView: View) {
        super.initRootView(rootView)
        // The sheet height is the screen height minus 10dp. For example, a 2000px screen at
        // density 3 gives 2000 − 30 = 1970px. If mRoot or its layout params are null, no height is
        // set.
        mRoot?.layoutParams?.height = AppUtils.getScreenHeight() - AppUtils.dp2px(10f)
    }

}
