/*
 * Shows one fabric's detail page: the fragment's arguments are copied into the presenter,
 * lazyLoadData asks the presenter for the detail and, when needed, the contact QR code, and the
 * presenter answers through onShowFabricDetail and onRefreshFabricContactInfo. onShowFabricDetail
 * fans the bean out to helpers that fill the media tag selector, price line, attribute grid, shop
 * card, tabbed content pager and contact guide. mWeChatQr is the state shared between the contact
 * callback and the consultation button. initWidget must run before any detail arrives, because the
 * helpers use adapters that it creates as lateinit fields.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.databinding.FragmentFabricDetailBinding
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.fabric.impl.FabricDetailContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean
import com.talravel.crossborder.mvp.fabric.model.vo.TagItem
import com.talravel.crossborder.mvp.fabric.presenter.FabricConsultationPresenter
import com.talravel.crossborder.mvp.fabric.presenter.FabricDetailPresenter
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricAttrAdapter
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricTagAdapter
import com.talravel.crossborder.mvp.fabric.view.adapter.item_decoration.FabricAttrItemDecoration
import com.talravel.crossborder.mvp.fabric.view.dialog.AttrExtraInfoDialog
import com.talravel.crossborder.mvp.fabric.view.dialog.FabricConsultationDialogFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup

import kotlin.math.min

/**
 * Presenter is injected through fragmentComponent and loading is lazy, so requests start in
 * lazyLoadData rather than at creation.
 */
class FabricDetailFragment : BaseInjectLazyLoadFragment<FabricDetailPresenter>(), FabricDetailContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_fabric_detail

    private lateinit var mBinding: FragmentFabricDetailBinding

    private lateinit var mFabricTagAdapter: FabricTagAdapter
    private lateinit var mFabricAttrAdapter: FabricAttrAdapter
    /**
     * Nullable because it is either found again by tag after recreation or created in
     * initTopPictureWidget.
     */
    private var mTopMediaFragment: FabricTopMediaFragment? = null
    private lateinit var mTabLayoutAdapter: TabLayoutAdapter

    /**
     * Filled in initContentViewPager; the list order gives both the pager page index and the tab
     * grid column of each section.
     */
    private val mFragmentTabList: MutableList<FragmentTab> = mutableListOf()
    private var mAttrExtraInfoDialog: AttrExtraInfoDialog? = null

    /**
     * Empty means no consultation channel yet; set from the "local_wechat_qr" argument or later by
     * onRefreshFabricContactInfo.
     */
    private var mWeChatQr = ""
    private var mIsPromotion = ""

    override fun createViewByViewBinding() {
        // Binds to the already inflated root of getLayoutId, so getRootView must not be null here.
        mBinding = FragmentFabricDetailBinding.bind(getRootView()!!)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Registers this view so the presenter can deliver the contract callbacks implemented
        // below.
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Missing arguments become empty strings, never null; these presenter fields drive the
        // requests and are read again for the consultation parameters.
        mPresenter.mFabricId = arguments?.getString("fabricId") ?: ""
        mPresenter.mSourceChannel = arguments?.getString("sourceChannel") ?: ""
        mPresenter.mGoodEntityId = arguments?.getString("entityId") ?: ""
        mPresenter.mDeliveryType = arguments?.getString("deliveryType") ?: ""
        mPresenter.mProjectId = arguments?.getString("projectId") ?: ""
        // Kept locally as well because showFabricConsultationDialog reads mIsPromotion directly.
        mIsPromotion = arguments?.getString("isPromotion") ?: ""
        mPresenter.mIsPromotion = mIsPromotion
        // A pre-supplied QR code makes lazyLoadData skip the contact request.
        mWeChatQr = arguments?.getString("local_wechat_qr") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        initTopPictureWidget()
        initTagSelector()

        //点击商家咨询
        mBinding.mTvConsultation.setOnClickListener {
            // With no QR code yet, for example before the contact request returns, a toast is
            // shown instead of the dialog.
            if (mWeChatQr.isBlank()) {
                ToastUtils.showToast("暂无商家咨询方式")
                return@setOnClickListener
            }
            showFabricConsultationDialog()
        }

        // Registers the contact guide group for this page; the guide page itself is attached later
        // in preparedContactGuide once the detail is shown.
        NewGuide.with(requireActivity(), PageType.FABRIC_DETAIL.name).addGuideSequence(listOf(
                GuidePageGroup(GuideType.FABRIC_DETAIL_CONTACT.name)))
    }

    private fun initTopPictureWidget() {
        // Looking up by tag lets a recreated fragment reuse the restored child instead of adding a
        // second one into mFlTopImage.
        mTopMediaFragment =
                childFragmentManager.findFragmentByTag("FabricPictureFragment-TAG") as FabricTopMediaFragment?

        childFragmentManager.beginTransaction().apply {
            // The transaction is committed with commitNow, so the child is attached before this
            // method returns and later refreshMediaData calls reach a live fragment.
            if (mTopMediaFragment == null) {
                mTopMediaFragment = FragmentHelper.newInstance(
                        FabricTopMediaFragment::class.java
                )
                add(
                        R.id.mFlTopImage, mTopMediaFragment!!,
                        "FabricPictureFragment-TAG"
                )
            } else {
                show(mTopMediaFragment!!)
            }
        }.commitNow()
    }

    private fun initTagSelector() {
        mFabricTagAdapter = FabricTagAdapter()
        mBinding.mRvTagSelector.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.mRvTagSelector.adapter = mFabricTagAdapter
        // A tap highlights the tag and hands its TagItem to the top media fragment; a position
        // with no item returns early.
        mFabricTagAdapter.onItemClickListener = OnItemClickListener { _, _, position ->
            val data = mFabricTagAdapter.getItem(position) ?: return@OnItemClickListener
            mFabricTagAdapter.selectItem(position)
            mTopMediaFragment?.refreshMediaData(data)
        }
        // Marks position 0 before any data exists, so the first tag appears selected once
        // onShowSupportTags sets the list.
        mFabricTagAdapter.selectItem(0)
    }

    private fun initAttrRv(attrData: List<FabricAttrItem>) {
        // No attributes hides the whole attribute block, arrow included.
        if (attrData.isEmpty()) {
            changeVisibleState(mBinding.mClAttr, false)
            return
        }

        // Column count is the attribute count capped at 4: with 3 items all 3 show in 3 columns;
        // with 7 items 4 columns show the first 4 and the arrow opens the full list of 7.
        val colors = min(attrData.size, 4)

        mBinding.mRvAttr.layoutManager = GridLayoutManager(activity, colors)
        mBinding.mRvAttr.addItemDecoration(FabricAttrItemDecoration())
        mFabricAttrAdapter = FabricAttrAdapter()

        mFabricAttrAdapter.setNewData(attrData.take(colors))
        mBinding.mRvAttr.adapter = mFabricAttrAdapter

        val canShowArrow = attrData.size > 4
        changeVisibleState(mBinding.itvNext, canShowArrow)

        if (canShowArrow) {
            mBinding.mClAttr.setOnClickListener { showMoreExtraDialog(attrData) }
        }
    }

    private fun showMoreExtraDialog(data: List<FabricAttrItem>) {
        // The dialog is created once and reused; each call replaces its data with a mutable copy
        // of the full list.
        if (mAttrExtraInfoDialog == null) mAttrExtraInfoDialog = AttrExtraInfoDialog(supportActivity)
        mAttrExtraInfoDialog?.setData(data.toMutableList())
        mAttrExtraInfoDialog?.show()
    }

    private fun initShopInfoView() {
        // Usable width is the card's measured width minus its horizontal padding.
        val maxSize = mBinding.mClShopInfo.measuredWidth - mBinding.mClShopInfo.paddingLeft - mBinding.mClShopInfo.paddingRight

        // Both tags share what remains after the logo and 20dp: a 1080px card with 32px padding
        // each side, a 160px logo and 60px for 20dp gives (1016 − 160 − 60) / 2 = 398px each.
        val size = ((maxSize - mBinding.mIvShopLogo.measuredWidth - AppUtils.dp2px(20f)) / 2f).toInt()

        mBinding.mTvTagOne.maxWidth = size
        mBinding.mTvTagTwo.maxWidth = size
    }

    override fun lazyLoadData() {
        // Results arrive asynchronously through onShowFabricDetail.
        mPresenter.getFabricDetail()

        //未传入二维码时请求商家联系方式
        if (mWeChatQr.isBlank()) mPresenter.getFabricContactInfo()
    }

    override fun onShowFabricDetail(result: FabricDetailBean) {
        // The helpers below are independent except that initContentViewPager builds the tab list
        // before the tab layout; the guide is prepared last so the consultation button is already
        // laid out.
        mBinding.mTvTitle.setText(result.fabricName)
        onShowSupportTags(result)
        onShowPriceInfo(result)
        onShowFabricAttr(result)
        onShowShopInfo(result)
        initContentViewPager(result)
        preparedContactGuide()
    }

    private fun initContentViewPager(result: FabricDetailBean) {

        // Each section becomes a tab only when it has content, in the fixed order details,
        // attributes, perception index; if only attributes exist, that tab is index 0.
        if (!result.fabricParticularsPic.isNullOrBlank()) {
            val subFragment = FabricSubDetailInfoFragment()
            val data = Bundle()
            data.putString("local_pic_lists", result.fabricParticularsPic)
            subFragment.arguments = data
            mFragmentTabList.add(FragmentTab("面料详情", subFragment))
        }

        if (!result.localFabricAttrs.isNullOrEmpty()) {
            // The same FabricAttrInfoFragment class serves both attribute tabs; the list is passed
            // as a Gson JSON string under one argument key.
            val fabricAttrFragment = FragmentHelper.newInstance(FabricAttrInfoFragment::class.java, mutableMapOf("local_fabric_attrs_json" to GsonUtil.mGson.toJson(result.localFabricAttrs)))
            mFragmentTabList.add(FragmentTab("面料属性", fabricAttrFragment))
        }

        if (!result.localPerceptionIndexs.isNullOrEmpty()) {
            val fabricAttrFragment = FragmentHelper.newInstance(FabricAttrInfoFragment::class.java, mutableMapOf("local_fabric_attrs_json" to GsonUtil.mGson.toJson(result.localPerceptionIndexs)))
            mFragmentTabList.add(FragmentTab("感官指数", fabricAttrFragment))
        }

        val mFragmentAdapter = RemoveableFragmentAdapter(childFragmentManager, mFragmentTabList.map { it.title }.toTypedArray(),
                mFragmentTabList.map { it.fragment }, false)
        // Keeping as many offscreen pages as there are tabs keeps every section page alive while
        // swiping.
        mBinding.mViewPager.offscreenPageLimit = mFragmentTabList.size
        // Pager-to-tab sync; the reverse direction, tab click to pager, is set in
        // initTopTabLayout, which also creates mTabLayoutAdapter.
        mBinding.mViewPager.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                mTabLayoutAdapter.select(position)
            }
        })
        mBinding.mViewPager.adapter = mFragmentAdapter
        initTopTabLayout()
    }

    private fun initTopTabLayout() {
        mTabLayoutAdapter = TabLayoutAdapter(R.layout.adapter_match_parent_tab_layout)
        // One grid column per tab, so the tabs split the row width equally.
        mBinding.mTabLayout.layoutManager = GridLayoutManager(activity, mFragmentTabList.size)
        mBinding.mTabLayout.adapter = mTabLayoutAdapter
        mTabLayoutAdapter.setNewData(mFragmentTabList.map { it.title })
        mTabLayoutAdapter.setOnItemClickListener { _, _, position ->
            mBinding.mViewPager.currentItem = position
        }
    }

    /**
     * 显示商家咨询面板
     */
    private fun showFabricConsultationDialog() {
        // The dialog receives the QR code, the FABRIC consultation type and the request parameter
        // map through its arguments.
        val dialogFragment = FabricConsultationDialogFragment()
        val bundle = Bundle()
        bundle.putString("local_wechat_qr", mWeChatQr)
        bundle.putString(FabricConsultationDialogFragment.EXTRA_KEY_CONSULTATION_TYPE, FabricConsultationPresenter.ConsultationType.FABRIC.name)

        // Mirrors the arguments read in initVariables; fabricSourceChannel is always "0" here.
        val params = hashMapOf(
                "projectId" to mPresenter.mProjectId,
                "fabricId" to mPresenter.mFabricId,
                "deliveryType" to mPresenter.mDeliveryType,
                "entityId" to mPresenter.mGoodEntityId,
                "sourceChannel" to mPresenter.mSourceChannel,
                "isPromotion" to mIsPromotion,
                "fabricSourceChannel" to "0"
        )
        // hashMapOf yields a HashMap, which is Serializable and can therefore go into the Bundle.
        bundle.putSerializable("local_request_params_map", params)
        dialogFragment.arguments = bundle

        dialogFragment.show(childFragmentManager, "FabricConsultationDialogFragment")
    }

    override fun onRefreshFabricContactInfo(qrCode: String) {
        // Later taps on the consultation button open the dialog instead of the toast.
        mWeChatQr = qrCode
    }

    /**
     * 显示支持的标签
     */
    private fun onShowSupportTags(result: FabricDetailBean) {
        // Tags are added in a fixed order and only for non-empty categories, so a tag's position
        // shifts when an earlier category is missing.
        val tags = arrayListOf<TagItem>()

        //面料细节
        if (!result.fabricDetailPic.isNullOrBlank()) {
            // Only the first comma-separated video is used, but every comma-separated image is:
            // "a.jpg,b.jpg" gives two image URLs.
            tags.add(
                    TagItem(
                            "面料细节",
                            videoUrls = if (!result.fabricVideo.isNullOrBlank())
                                listOf(result.fabricVideo.split(",").first()) else listOf(),
                            imageValueUrls = result.fabricDetailPic.split(",").map { it }
                    )
            )
        }

        //主推色
        if (!result.localMainColors.isNullOrEmpty()) {
            val colorName = mutableListOf<String>()
            val colorPictures = mutableListOf<String>()

            // Colors without a URL are dropped from both lists together, keeping names and
            // pictures index-aligned; a name reads as "colorNum name".
            result.localMainColors?.filter { !it.url.isNullOrBlank() }
                    ?.forEach {
                        colorName.add("${it.colorNum} ${it.name}")
                        colorPictures.add(it.url ?: "")
                    }

            tags.add(
                    TagItem(
                            "主推色",
                            imageValueUrls = colorPictures,
                            otherInfo = mapOf("local_fabric_color_name" to colorName)
                    )
            )
        }

        //色卡
        if (!result.getColorCard().isNullOrEmpty()) {
            tags.add(
                    TagItem(
                            "色卡",
                            imageValueUrls = result.getColorCard() ?: emptyList()
                    )
            )
        }

        //成衣展示
        if (!result.fabricCasePicList.isNullOrEmpty()) {
            tags.add(
                    TagItem(
                            "成衣展示",
                            imageValueUrls = result.fabricCasePicList ?: emptyList()
                    )
            )
        }

        mFabricTagAdapter.setNewData(tags)
        // Simulates a tap on position 0 so the first tag's media loads into the top fragment; with
        // no tags, the listener gets no item and returns.
        mFabricTagAdapter.onItemClickListener.onItemClick(mFabricTagAdapter, null, 0)
    }

    /**
     * 展示面料价格信息
     * 无 price 时，如priceMin = 0.6，priceMax = 0.6 -> 0.6 ; priceMin = 0.6，priceMax = 0.9 -> 0.6~0.9
     */
    private fun onShowPriceInfo(result: FabricDetailBean) {
        // The "-1" price value selects the negotiable-price text and skips formatting.
        if (result.price == "-1") {
            mBinding.tvPrice.setText("面议")
        } else {
            // An explicit price wins over the min/max pair; the currency sign and the "/unit"
            // suffix are drawn at 0.67 of the number's text size.
            val price = if (result.price != null) CrossBorderNumberUtils.getPercentNumber(result.price)
            else {
                if (result.priceMin == result.priceMax) CrossBorderNumberUtils.getPercentNumber(result.priceMin)
                else "${CrossBorderNumberUtils.getPercentNumber(result.priceMin)}~${CrossBorderNumberUtils.getPercentNumber(result.priceMax)}"
            }
            mBinding.tvPrice.setText(Spanny()
                    .append("¥", RelativeSizeSpan(0.67f))
                    .append(price)
                    .append("/${result.priceUnit}", RelativeSizeSpan(0.67f)))
        }

        // The extra order note is visible only when maxOrderQuantity is non-blank.
        changeVisibleState(mBinding.mTvPriceOtherInfo, !result.maxOrderQuantity.isNullOrBlank())
        mBinding.mTvPriceOtherInfo.setText("超过${result.maxOrderQuantity}${result.priceUnit}面议")
    }

    /**
     * 展示面料属性信息
     */
    private fun onShowFabricAttr(result: FabricDetailBean) {
        val attrData = arrayListOf<FabricAttrItem>()

        // Each attribute is added only when its source field is non-blank, so the grid length
        // ranges from 0 to 5.
        if (!result.teamName.isNullOrBlank()) attrData.add(FabricAttrItem("供应商", result.teamName ?: ""))
        // The minimum batch is shown with the price unit appended, for example "100" and "m" give
        // "100m".
        if (!result.bulkOrder.isNullOrBlank()) attrData.add(FabricAttrItem("起批量", "${result.bulkOrder}${result.priceUnit}"))
        if (!result.city.isNullOrBlank()) attrData.add(FabricAttrItem("发货地", result.city ?: ""))
        // fabricType "1" maps to the spot label; any other non-blank value maps to the futures
        // label.
        if (!result.fabricType.isNullOrBlank()) attrData.add(FabricAttrItem("类型", if (result.fabricType == "1") "现货" else "期货"))
        if (!result.articleNo.isNullOrBlank()) attrData.add(FabricAttrItem("货号", result.articleNo ?: ""))


        initAttrRv(attrData)
    }

    /**
     * 展示商家信息
     */
    private fun onShowShopInfo(result: FabricDetailBean) {
        // Tag widths are capped before their texts are set.
        initShopInfoView()

        GlideUtil.loadRoundedImage(
                result.companyLogo,
                mBinding.mIvShopLogo,
                radius = AppUtils.dp2px(4f),
                error = R.drawable.home_shop_banner_def,
        )

        mBinding.mTvShopName.setText(result.teamName)
        // A blank address or main-products value is shown as "-".
        mBinding.mTvTagOne.setText("地区 ${result.contactAddress.let { if (!it.isNullOrBlank()) it else "-" }}")
        mBinding.mTvTagTwo.setText("主营 ${result.primaryProducts.let { if (!it.isNullOrBlank()) it else "-" }}")

        val jumpToShopDetailListener = View.OnClickListener {
            // A null teamId is passed on as an empty string.
            FabricShopDetailActivity.launch(requireActivity(), result.teamId ?: "")
        }

        //点击商家信息
        mBinding.mClShopInfo.setOnClickListener(jumpToShopDetailListener)
        //点击查看商家详情
        mBinding.mTvJumpToShopDetail.setOnClickListener(jumpToShopDetailListener)
    }

    /**
     * 配置联系商家引导页
     */
    private fun preparedContactGuide() {
        // Posting defers the work until the button has been laid out so the guide can anchor to
        // its position; the check returns if the fragment's view or the button is gone by the time
        // the runnable runs.
        requireView().findViewById<TextView>(R.id.mTvConsultation).post {
            if (view?.findViewById<View>(R.id.mTvConsultation) == null) return@post

            // The guide bubble is aligned to the top center of the consultation button and shifted
            // 8dp up and 30dp left.
            val guide = NewGuide.with(requireActivity(), PageType.FABRIC_DETAIL.name)
            guide.addGuidePage(
                    GuideType.FABRIC_DETAIL_CONTACT.name, GuidePage.obtain()
                    .anchor(requireView().findViewById<View>(R.id.mTvConsultation))
                    .offsetYWithDp(-8)
                    .offsetXWithDp(-30)
                    .align(GuidePage.Align.TOP_CENTER)
                    .showCount(1)
                    .setLayoutRes(R.layout.guide_common2, GuideType.FABRIC_DETAIL_CONTACT.name)
                    .setTextContent("点击咨询，获取商家专业一对一\n服务")
                    .bindActivity(requireActivity() as BaseActivity)
            )
        }
    }


}
