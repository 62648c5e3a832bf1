/*
 * Shows one sample's detail page: a swipeable image pager, info, style-feature, attribute and
 * people sections, the sample's activity feed, and buttons that move the sample through its
 * process steps. The fragment reads the sample id from its arguments in initWidget, then loadData
 * asks the presenter for the activity feed and the detail. The presenter answers through the
 * SampleDetailContract.View callbacks: onFreshDataSuc rebinds every section from a
 * SamplePicInfoBean, and onGetSampleDynamicListSuc fills the feed. Status buttons are driven by a
 * state table built once from the bean's process steps, matched against the bean's current step id
 * and stepStatus. EventBus is registered in initWidget and unregistered in onDestroyView; event 88
 * for this id and annotation events trigger reloads.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.widget.FolderTextView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.PicturePagerAdapterV2
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationRefreshEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationListActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.SampleDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.SampleDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.MeinianFullScreenPictureActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.SampleDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleDetailInfoAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleDynamicAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.PicInfoDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleMoreOpBottomDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.manager.SampleProcessSelectItemDecoration
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import kotlinx.android.synthetic.main.fragment_sample_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view; every on...Suc callback assumes initWidget has already set up the
 * adapters and listeners it touches.
 */
class SampleDetailFragment : BaseInjectFragment<SampleDetailPresenter>(), SampleDetailContract.View {
    /**
     * The bean currently shown; setData binds only while this is null, so onFreshDataSuc clears it
     * first to force a full rebind.
     */
    var mBean: SamplePicInfoBean? = null
    /**
     * Sample id from the "id" argument; an empty string when the argument is missing, and it is
     * still sent to the presenter.
     */
    var mId: String = ""
    /**
     * Popup menu, built on first use in showPopWindow and reused after that.
     */
    private var mWindow: PopupWindow? = null
    private var mAdapter = SystemMenuAdapter()
    /**
     * Pager items with precomputed heights, read by the page-change listener to resize the pager
     * while swiping.
     */
    private var mImageList: List<ImgUrl>? = null
    private lateinit var mPictureVpAdapter: PicturePagerAdapterV2
    private lateinit var mBaseAdapter: SampleDetailInfoAdapter
    private lateinit var mSampleAttrAdapter: SampleDetailInfoAdapter
    private lateinit var mSampleFeatureAdapter: SampleDetailInfoAdapter
    private lateinit var mUserAdapter: SampleDetailInfoAdapter
    private lateinit var mSampleDynamicAdapter: SampleDynamicAdapter
    /**
     * Status table built from the process steps; each entry pairs a stepId and a stepStatus value
     * with a label and the status code its action button sends.
     */
    private val mSampleProcessStateList = ArrayList<SampleState>()
    private var mMoreOpDialog: SampleMoreOpBottomDialog? = null
    /**
     * Becomes true only once the activity feed has arrived; until then initRelativeStyleView does
     * nothing.
     */
    private var isProcessDataPrepared = false
    /**
     * Full activity feed; the inline list shows only its first two entries, and the last entry
     * decides the related-style link.
     */
    private var mDynamicList: ArrayList<CheckBlogCollectInfoBean>? = null

    /**
     * One row of the status table: currentState is the stepStatus it matches, op is the status
     * code sent when its action runs, and Int.MIN_VALUE in op means there is no further action.
     */
    class SampleState(var currentState: Int, val currentStateName: String, val op: Int, val opName: String, val stepId: String?) {
        /**
         * Returns only the two labels, for logging.
         */
        override fun toString(): String {
            return " currentStateName = $currentStateName opName = $opName"
        }
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_sample_detail

    /**
     * Requests the activity feed and the sample detail with the id read in initWidget; their
     * results arrive in onGetSampleDynamicListSuc and onFreshDataSuc, in whatever order the
     * presenter delivers them.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getSampleDynamicList(mId)
        mPresenter.reFreshData(mId)
    }

    //初始化View的方法
    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so the two must stay balanced when the view is recreated.
        EventBus.getDefault().register(this)

        // Read here, so loadData and every later presenter call depend on initWidget having run
        // first.
        mId = arguments?.getString("id") ?: ""
        mRvBaseList.layoutManager = LinearLayoutManager(activity)
        mBaseAdapter = SampleDetailInfoAdapter()
        mRvBaseList.adapter = mBaseAdapter
        mIvCameraSearch.setOnClickListener {
            // Uses the image currently shown in the pager; if the pager adapter has not been
            // created yet, lateinit access throws.
            val item = mPictureVpAdapter.mData.getOrNull(mVpList.currentItem)
            if (item?.mainUrl.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // requestEachCombined emits a single result for all three permissions. It counts as
            // granted only when every permission is granted, and the rationale branch covers a
            // denial that can still be asked again.
            RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe {
                if (it.granted) {
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("url", item?.mainUrl)
                    startActivity(intent)
                } else if (it.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast("请先授权所需权限")
                } else {
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                }
            }
        }
        mIconMenu.setOnClickListener {
            // Menu taps are ignored while mLoadingCount is above zero.
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            showPopWindow()
        }
        mTvBack.setOnClickListener {
            activity?.finish()
        }
        initRvDynamicList()
        mItvDynamicMore.setOnClickListener {
            // Shows the whole feed; a null feed opens the dialog with an empty list.
            val dialog = PicInfoDialog(requireContext(), mDynamicList ?: ArrayList())
            dialog.setTitle("样衣动态")
            dialog.show()
        }
        mTvOpMore.setOnClickListener {
            // The dialog is created once and then reused, but its callback is set again on every
            // tap.
            if(mMoreOpDialog == null){
                mMoreOpDialog = SampleMoreOpBottomDialog(supportActivity)
            }
            // Withdraw sets the step back to pending (stepStatus 2), terminate sets -1.
            mMoreOpDialog?.setResultCallback(object : SampleMoreOpBottomDialog.OnResultCallback {
                override fun onWithdraw() {
                    mPresenter.updateSampleStatus(mId, 2)
                }

                override fun onTerminate() {
                    mPresenter.updateSampleStatus(mId, -1)
                }
            })
            // Finds the status-table row that matches the bean's current step and stepStatus.
            // Withdraw is enabled only when that row is the in-progress state (currentState 1).
            val curOpProcessBean = mSampleProcessStateList.filter {
                mBean?.step?.id == it.stepId && mBean?.stepStatus == it.currentState
            }.getOrNull(0)
            mMoreOpDialog?.changeWithdrawEnable(curOpProcessBean != null && curOpProcessBean.currentState == 1)
            mMoreOpDialog?.show()
        }

        initSampleFeatureView()
        initSampleAttrView()
        initSampleUserView()

        mTvOp.setOnClickListener {
            // Collects the status-table rows that match the current step and stepStatus; the first
            // one gives the status code to send.
            val mStatusList = ArrayList<SampleState>()
            var isOpBeforeCurrentState = true
            // Example: on a middle step with stepStatus 0, the matching row has op 1, so
            // updateSampleStatus(mId, 1) is sent; with stepStatus 1 the row has op 0.
            mSampleProcessStateList.forEach {
                isOpBeforeCurrentState = mBean?.step?.id == it.stepId && mBean?.stepStatus == it.currentState
                if (isOpBeforeCurrentState) {
                    mStatusList.add(it)
                }
            }
            //当前状态的操作步骤
            val firstItem = mStatusList.getOrNull(0)
            // The final "stored" row carries op Int.MIN_VALUE, so tapping while in that state
            // sends nothing.
            if (firstItem == null || firstItem.op != Int.MIN_VALUE) {
                mPresenter.updateSampleStatus(mId, firstItem?.op ?: Int.MIN_VALUE)
            }
        }
    }

    private fun initRelativeStyleView() {

        // Needs both the feed and a bound bean. It is called from both presenter callbacks, so the
        // link is set up by whichever of the two arrives last.
        if (!isProcessDataPrepared) {
            return
        }

        // The link shows only when the last feed entry has a non-blank blogId; goToRelativeStyle
        // opens that entry.
        val linkBlogId = mDynamicList?.lastOrNull()?.blogId
        tvJumpTb.isVisible = !linkBlogId.isNullOrBlank()
        tvJumpTb.setOnClickListener {
            goToRelativeStyle()
        }
    }

    private fun initSampleUserView() {
        // Each section's header comes from an included title view that is looked up by id, so the
        // same tvTitle and itvIcon ids are reused in every section.
        mLlUserInfo.findViewById<View>(R.id.mTitleView).findViewById<TextView>(R.id.tvTitle).text = "相关人员"
        mLlUserInfo.findViewById<View>(R.id.mTitleView).findViewById<IconFontTextView>(R.id.itvIcon).text = getString(R.string.icon_bind_account)
        mRvUserList.layoutManager = LinearLayoutManager(activity)
        mUserAdapter = SampleDetailInfoAdapter()
        mRvUserList.adapter = mUserAdapter
    }

    private fun initSampleAttrView() {
        mLlSampleAttr.findViewById<View>(R.id.mSampleAttrTitleView).findViewById<TextView>(R.id.tvTitle).text = "样衣属性"
        mLlSampleAttr.findViewById<View>(R.id.mSampleAttrTitleView).findViewById<IconFontTextView>(R.id.itvIcon).text = getString(R.string.icon_create_sample)

        mRvSampleAttr.layoutManager = LinearLayoutManager(activity)
        mSampleAttrAdapter = SampleDetailInfoAdapter()
        mRvSampleAttr.adapter = mSampleAttrAdapter
        // Only rows whose type is 2 react to taps; initSampleAttr gives that type to properties of
        // type 4, and a tap copies their detail text to the clipboard.
        mSampleAttrAdapter.setOnItemClickListener { _, _, position ->
            val item = mSampleAttrAdapter.getItem(position)
            if (item?.type == 2) {
                val clip = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clip?.setPrimaryClip(ClipData.newPlainText("url", item.detail))
                ToastUtils.showToast("复制成功")
            }
        }
    }

    private fun initSampleFeatureView() {
        mClStyleFeature.findViewById<View>(R.id.mStyleFeatureTitleView).findViewById<TextView>(R.id.tvTitle).text = "款式特征"
        mClStyleFeature.findViewById<View>(R.id.mStyleFeatureTitleView).findViewById<IconFontTextView>(R.id.itvIcon).text = getString(R.string.icon_create_sample)
        mSampleFeatureAdapter = SampleDetailInfoAdapter()
        mRvStyleFeature.layoutManager = LinearLayoutManager(activity)
        mRvStyleFeature.adapter = mSampleFeatureAdapter
    }

    private fun initRvDynamicList() {
        mSampleDynamicAdapter = SampleDynamicAdapter()
        // The decoration gets a color and two dp sizes converted to pixels; how it draws with them
        // lies in SampleProcessSelectItemDecoration.
        mRvSampleDynamic.addItemDecoration(SampleProcessSelectItemDecoration(Color.parseColor("#FFCCCCCC"), AppUtils.dp2px(51f), AppUtils.dp2px(25f)))
        mRvSampleDynamic.layoutManager = LinearLayoutManager(activity)
        mRvSampleDynamic.adapter = mSampleDynamicAdapter
        mSampleDynamicAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun showPopWindow() {
        // The window and its layout are built only on first show. Its top margin puts the menu
        // 40dp below the menu icon's own top margin.
        if (mWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(contentView)
            mWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow!!.setOnDismissListener { }
            // The full-screen background is clickable, so a tap outside the menu list closes the
            // popup.
            contentView.findViewById<ConstraintLayout>(R.id.mCl).setOnClickListener { mWindow!!.dismiss() }

            mWindow!!.isOutsideTouchable = true
            mWindow!!.isFocusable = true
            val lp = mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams = contentView.findViewById<View>(R.id.svUp).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = lp.topMargin + AppUtils.dp2px(40f)
        }
        val menuList = arrayListOf<String>()
        menuList.add("返回首页")
        // The menu is rebuilt on every show because whether the delete entry appears depends on
        // the current bean and the stored user.
        if (checkCurrentUserDeleteAuth()) {
            menuList.add("删除样衣")
        }
        val container = mWindow?.contentView?.findViewById<LinearLayout>(R.id.mLlContent)
        val layoutParams = container?.layoutParams as ConstraintLayout.LayoutParams
        // Height grows with the entries: two entries give 50dp × 2 + 20dp = 120dp, which replaces
        // the 50dp set in initSystemAdapter.
        layoutParams.height = AppUtils.dp2px(50f) * menuList.size + AppUtils.dp2px(20f)
        mAdapter.setNewData(menuList)
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    private fun initSystemAdapter(popView: View) {
        mAdapter = SystemMenuAdapter()
        val rv = popView.findViewById<RecyclerView>(R.id.mRvList)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = mAdapter

        val container = popView.findViewById<LinearLayout>(R.id.mLlContent)
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = AppUtils.dp2px(50f)

        // Dispatches by the entry's label text, so these strings must match the ones added in
        // showPopWindow exactly.
        mAdapter.setOnItemClickListener { _, _, position ->
            val menu = mAdapter.data[position] as String
            when (menu) {
                "返回首页" -> {
                    App.instance.backToFirstActivity()
                }
                "删除样衣" -> {
                    deleteThis()
                }
            }
            mWindow?.dismiss()
        }
    }

    fun setData(bean: SamplePicInfoBean?) {
        // A second call while a bean is already bound only scrolls back to the top, and the new
        // bean is ignored.
        if (mBean != null) {
            mNsv.smoothScrollTo(0, 0)
            return
        }
        Log.d("bean_third", bean?.name ?: "")
        // The order matters: showSampleStatus builds the status table from this bean before any
        // action button reads it.
        mBean = bean
        showSampleStatus()
        initViewPage()
        initBaseInfo()
        bindSampleFeatureData()
        initSampleAttr()
        initUserInfo()
        mTvDownload.setOnClickListener {
            val picDownloadBottomDialog = PicDownloadBottomDialog(requireActivity()) { }
            picDownloadBottomDialog.show()
        }
    }

    private fun initViewPage() {
        // Index of the image that the pager opens on and that sets the pager's initial height.
        var bestPositionWithoutNumErrorData = 0 //主图所在的位置

        @Suppress("LocalVariableName")
        val DEFAULT_HEIGHT_VALUE = AppUtils.screenWidth
        // Each image gets a display height from AppUtils.calcPhotoHeight, using screen width for a
        // missing width or height and whenever the result is zero or negative.
        val imageList = ArrayList(mBean?.imgUrlList?.map {
            val cal = (AppUtils.calcPhotoHeight(it.width ?: DEFAULT_HEIGHT_VALUE, it.height
                    ?: DEFAULT_HEIGHT_VALUE, DEFAULT_HEIGHT_VALUE)).let { res ->
                if (res > 0) {
                    res
                } else {
                    DEFAULT_HEIGHT_VALUE
                }
            }
            ImgUrl(cal, it.mainUrl, it.width)
        } ?: emptyList())
        mImageList = imageList

        // Page dots and the shadow appear only with two or more images, and only then is the main
        // image looked up by URL; when it is not found, the pager opens on page 0.
        if (imageList.size > 1) {
            mViewShadow.visibility = View.VISIBLE
            mHslPoint.visibility = View.VISIBLE
            mHslPoint.addPoint(imageList.size, 1)
            bestPositionWithoutNumErrorData = imageList.indexOfFirst {
                it.mainUrl == mBean?.mainImgUrl
            }.let { if (it == -1) 0 else it }
        } else {
            mViewShadow.visibility = View.GONE
            mHslPoint.visibility = View.GONE
        }
        val lp = mVpList.layoutParams
        // The pager starts at the height of its opening image; an empty list falls back to the
        // screen width.
        lp.height = imageList.getOrNull(bestPositionWithoutNumErrorData)?.height ?: DEFAULT_HEIGHT_VALUE
        mVpList.layoutParams = lp
        // A tap on an image opens the full-screen viewer with every image URL and the tapped
        // index. On Lollipop and later the pager is shared under the transition name "picture".
        mPictureVpAdapter = PicturePagerAdapterV2(imageList, this.requireActivity(), { pos, data ->
            val intent = Intent(
                    activity,
                    MeinianFullScreenPictureActivity::class.java
            )
            intent.putExtra("index", pos)
            val dataList: ArrayList<String> = ArrayList(data.map {
                it.mainUrl.orEmpty()
            })
            intent.putStringArrayListExtra("dataList", dataList)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val compat = ActivityOptions.makeSceneTransitionAnimation(
                        activity, mVpList, "picture"
                )
                val bundle = compat.toBundle()
                startActivity(intent, bundle)
            } else {
                startActivity(intent)
            }
        })
        mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Blends the current and next page heights while swiping; for example, heights 400 and
            // 600 at offset 0.25 give 400×0.75 + 600×0.25 = 450 px.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (mImageList == null) {
                    return
                }
                // Skipped on the last page, since there is no next page to blend toward.
                if (mVpList != null && position != mImageList!!.size - 1) {
                    val lp = mVpList.layoutParams
                    lp.height = ((mImageList!!.getOrNull(position)?.height
                            ?: 0) * (1 - positionOffset) + (mImageList!!.getOrNull(position + 1)?.height
                            ?: 0) * positionOffset).toInt()
                    mVpList.layoutParams = lp
                }
            }

            override fun onPageSelected(position: Int) {
                mHslPoint.selectPoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mVpList.adapter = mPictureVpAdapter
        // Keeps up to three pages on each side of the current one alive.
        mVpList.offscreenPageLimit = 3
        // The jump happens without animation, so the pager opens directly on the main image.
        mVpList.setCurrentItem(bestPositionWithoutNumErrorData, false)
    }

    private fun initBaseInfo() {
        // Name, code or remarks alone are enough to keep the section visible even when no rows are
        // added below.
        val isBasicSampleDataExist = !mBean?.name.isNullOrBlank() || !mBean?.sampleCode.isNullOrBlank() || !mBean?.remarks.isNullOrBlank()
        mLlBaseInfo.findViewById<TextView>(R.id.tvSampleName).text = mBean?.name.toString()
        if (!mBean?.sampleCode.isNullOrBlank()) {
            mLlBaseInfo.findViewById<TextView>(R.id.tvSampleId).text = "ID: ${mBean?.sampleCode}"
        }
        mLlBaseInfo.findViewById<FolderTextView>(R.id.mTvSampleDes).text = mBean?.remarks
        mLlBaseInfo.findViewById<FolderTextView>(R.id.mTvSampleDes).isVisible = !mBean?.remarks.isNullOrBlank()

        val mDataList = mutableListOf<SampleInfoBean>()

        // The price row is left out when the price is blank, "0" or "0.00".
        if (!mBean?.price.isNullOrBlank() && mBean?.price != "0" && mBean?.price != "0.00") {
            mDataList.add(SampleInfoBean("样衣价格", "¥${mBean?.price}"))
        }

        if (mBean?.num != null && mBean?.num != 0) {
            mDataList.add(SampleInfoBean("样衣数量", "${mBean?.num}"))
        }

        val colorListStr = mBean?.color
        // color holds a JSON array of strings; "[]" is skipped, and if parsing fails the exception
        // is swallowed and no color row is added.
        if (!colorListStr.isNullOrBlank() && colorListStr != "[]") {
            try {
                val colors = GsonUtil.mGson.fromJson<MutableList<String>>(colorListStr
                        ?: "", object : TypeToken<MutableList<String>>() {}.type)
                mDataList.add(SampleInfoBean("样衣颜色", colors.toString("，")))
            } catch (e: Exception) {
            }
        }

        if (!mBean?.gender.isNullOrEmpty()) {
            mDataList.add(SampleInfoBean("样衣行业", mBean?.gender))
        }

        mBaseAdapter.setNewData(mDataList)
        // The section hides only when there are no rows and no name, code or remarks.
        if (mDataList.isEmpty() && !isBasicSampleDataExist) {
            mLlBaseInfo.visibility = View.GONE
        } else {
            mLlBaseInfo.visibility = View.VISIBLE
        }

        // A missing annotation count is shown as 0.
        mTvAnnotation.text = "批注 ${mBean?.annotationNum ?: 0}"
        mLlAnnotation.setOnClickListener {
            val intent = Intent(activity, AnnotationListActivity::class.java)
            // The annotation list gets the sample code, not mId, plus the non-null image URLs, the
            // current pager page and whether the user may edit.
            intent.putExtra("id", mBean?.sampleCode ?: "")
            val urlList = arrayListOf<String>()
            mBean?.imgUrlList?.forEach {
                urlList.add(it.mainUrl ?: return@forEach)
            }
            intent.putExtra("mainUrl", urlList)
            intent.putExtra("position", mVpList.currentItem)
            intent.putExtra("isHasAbleEdit", this.checkCurrentUserSampleProcessAuth())
            startActivity(intent)
        }
    }

    private fun bindSampleFeatureData() {

        val mDataList = mutableListOf<SampleInfoBean>()

        // Source and type codes of null or 0 produce no row. An unrecognised non-zero code still
        // adds a row, with an empty detail.
        if (mBean?.source != null && mBean?.source != 0) {
            mDataList.add(SampleInfoBean("开款计划", when (mBean?.source) {
                1 -> "原创"
                2 -> "买款"
                3 -> "合作商"
                4 -> "数字款"
                else -> ""
            }))
        }

        if (mBean?.type != null && mBean?.type != 0) {
            mDataList.add(SampleInfoBean("款式类型", when (mBean?.type) {
                1 -> "基础款"
                2 -> "主题款"
                3 -> "形象款"
                else -> ""
            }))
        }

        mSampleFeatureAdapter.setNewData(mDataList)
        // The style-feature section is hidden when neither row was added.
        if (mDataList.size == 0) {
            mClStyleFeature.visibility = View.GONE
        } else {
            mClStyleFeature.visibility = View.VISIBLE
        }
    }

    private fun initSampleAttr() {
        val list = mutableListOf<SampleInfoBean>()
        // Properties with null or empty values are skipped, and so is any propertyType not listed
        // below.
        mBean?.propertyValueDOList?.forEach {
            if (it.values.isNullOrEmpty()) {
                return@forEach
            }
            when (it.propertyType) {
                // Types 1, 3 and 8 show only the first value, type 2 joins all values with a
                // full-width comma, and type 6 joins them with a slash.
                1, 3, 8 -> {
                    list.add(SampleInfoBean(it.propertyName, it.values?.get(0)))
                }
                2 -> {
                    list.add(SampleInfoBean(it.propertyName, it.values?.toString("，")))
                }
                6 -> {
                    list.add(SampleInfoBean(it.propertyName, it.values?.toString("/")))
                }
                5 -> {
                    // Boolean property: a first value of "1" shows trueValue, and anything else
                    // shows falseValue.
                    list.add(SampleInfoBean(it.propertyName, if (it.values?.get(0) == "1") it.booleanPropertyStructDTO?.trueValue else it.booleanPropertyStructDTO?.falseValue))
                }
                7 -> {
                    // Each value is split on "^" and rejoined with "/", so "x^y" becomes "x/y";
                    // the results are then joined with a full-width comma.
                    val dateList = mutableListOf<String>()
                    it.values?.forEach { item ->
                        val date = item.split("^")
                        dateList.add(date.toString("/"))
                    }
                    list.add(SampleInfoBean(it.propertyName, dateList.toString("，")))
                }
                4 -> {
                    // Type 2 on the row makes it copyable through the click listener in
                    // initSampleAttrView.
                    list.add(SampleInfoBean(it.propertyName, it.values?.get(0)).apply {
                        type = 2
                    })
                }
                9 -> {
                    // Displays nameList, but the row is still added only when values is non-empty,
                    // because of the check above.
                    list.add(SampleInfoBean(it.propertyName, it.nameList?.toString("，")))
                }
            }
        }
        mSampleAttrAdapter.setNewData(list)
        if (list.size == 0) {
            mLlSampleAttr.visibility = View.GONE
        } else {
            mLlSampleAttr.visibility = View.VISIBLE
        }
    }

    private fun initUserInfo() {
        val list = mutableListOf<SampleInfoBean>()
        // Each people or time row is added only when its source field is non-empty; the time rows
        // put the creator or updater name before the formatted time.
        if (mBean?.designerNameList.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("设计师", mBean?.designerNameList?.toString("，")))
        }
        if (mBean?.designerAssistantNameList.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("设计师助理", mBean?.designerAssistantNameList?.toString("，")))
        }
        if (mBean?.typesetter.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("打版师", mBean?.typesetter))
        }
        if (mBean?.sampleMaker.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("样衣工", mBean?.sampleMaker))
        }
        if (mBean?.createdAt.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("创建时间", "${mBean?.createName}  ${DateUtils.formatToYMDHMSlip(mBean?.createdAt)}"))
        }
        if (mBean?.updatedAt.isNullOrEmpty().not()) {
            list.add(SampleInfoBean("更新时间", "${mBean?.updateName}  ${DateUtils.formatToYMDHMSlip(mBean?.updatedAt)}"))
        }
        mUserAdapter.setNewData(list)
        if (list.size == 0) {
            mLlUserInfo.visibility = View.GONE
        } else {
            mLlUserInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads only the detail; the activity feed is left as it is.
     */
    fun refreshData() {
        mPresenter.reFreshData(mId)
    }

    /**
     * Ignores a null bean, and also ignores results that arrive after the view is gone, when the
     * synthetic mNsv lookup returns null.
     */
    override fun onFreshDataSuc(bean: SamplePicInfoBean?) {
        if (bean == null) {
            return
        }
        if (mNsv == null) {
            return
        }
        // Clearing mBean bypasses setData's early return, so fresh data rebinds every section.
        mBean = null
        setData(bean)
        (activity as SampleDetailActivity).reFreshData(bean)
        initRelativeStyleView()
    }

    private fun showSampleStatus() {
        if (mSampleProcessStateList.isEmpty()) {
            // The table is built once, because later refreshes see it non-empty. A middle step
            // adds rows for states 0, 2 and 1, the last step adds rows for states 0 and 3, so
            // steps [A, B] give 3 + 2 = 5 rows.
            mBean?.process?.steps?.forEachIndexed { i, it ->
                if (i + 1 != mBean?.process?.steps?.size) {
                    mSampleProcessStateList.add(SampleState(0, StringBuilder().apply {
                        append("待${it.stepName}")
                    }.toString(), 1, StringBuilder().apply {
                        append("开始${it.stepName}")
                    }.toString(), it.id))
                    mSampleProcessStateList.add(SampleState(2, StringBuilder().apply {
                        append("待${it.stepName}")
                    }.toString(), 1, StringBuilder().apply {
                        append("开始${it.stepName}")
                    }.toString(), it.id))
                    mSampleProcessStateList.add(SampleState(1, StringBuilder().apply {
                        append("${it.stepName}中")
                    }.toString(), 0, StringBuilder().apply {
                        append("完成${it.stepName}")
                    }.toString(), it.id))

                } else {
                    mSampleProcessStateList.add(SampleState(0, StringBuilder().apply {
                        append("待${it.stepName}")
                    }.toString(), 0, StringBuilder().apply {
                        append("完成${it.stepName}")
                    }.toString(), it.id))
                    // The final row has no action: op is Int.MIN_VALUE and opName is blank, which
                    // hides the action button in this state.
                    mSampleProcessStateList.add(SampleState(3, "已入库", Int.MIN_VALUE, "", it.id))
                }
            }
        }
        // Without a current step, the status comes from the bean's state code and both action
        // buttons stay hidden.
        if (mBean?.step == null) {
            mTvOp.visibility = View.GONE
            mTvOpMore.visibility = View.GONE
            mTvStatus.text = when (mBean?.state) {
                0 -> "其他"
                1 -> "待打版"
                2 -> "打版中"
                3 -> "已打版"
                4 -> "打样中"
                5 -> "已打样"
                6 -> "已入库"
                7 -> "采买中"
                8 -> "已采买"
                else -> ""
            }
            return
        }
        val statusStr: String
        // stepStatus -1 is shown with its own label and a blank action; every other status looks
        // up its label and action in the table, and both are blank when no row matches.
        val stepStatusStr = if (mBean?.stepStatus == -1) {
            statusStr = "已终止"
            ""
        } else {
            val curState = mSampleProcessStateList.filter { mBean?.step?.id == it.stepId && mBean?.stepStatus == it.currentState }.getOrNull(0)
            statusStr = curState?.currentStateName ?: ""
            curState?.opName ?: ""
        }
        mTvStatus.text = statusStr
        //有样衣流程操作权限才显示操作按钮
        if (!checkCurrentUserSampleProcessAuth()){
            mTvOp.visibility = View.GONE
            mTvOpMore.visibility = View.GONE
            return
        }
        mTvOp.text = stepStatusStr
        // A blank action name hides the main button.
        mTvOp.visibility = if (stepStatusStr.isBlank()) View.GONE else View.VISIBLE

        // The more-actions button is hidden in state 3 and when terminated (-1), and shown in
        // every other state.
        mTvOpMore.apply {
            if (mBean?.stepStatus == 3) {
                visibility = View.GONE
            } else {
                visibility = if (mBean?.stepStatus == -1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

    }

    /**
     * Shows the no-access overlay and hides the camera-search and menu entry points.
     */
    override fun onDataNotExist() {
        mClNoAuth.visibility = View.VISIBLE
        mIvCameraSearch.visibility = View.GONE
        mIconMenu.visibility = View.GONE
    }

    /**
     * Posts event 88 so other subscribers can refresh, then closes the page.
     */
    override fun onDeleteSampleSuc() {
        EventBus.getDefault().post(BaseEventBean(88))
        activity?.finish()
    }

    /**
     * Marks the feed as ready, so initRelativeStyleView can now run; the inline list takes at most
     * two entries.
     */
    override fun onGetSampleDynamicListSuc(result: ArrayList<CheckBlogCollectInfoBean>?) {
        mDynamicList = result
        mSampleDynamicAdapter.setNewData(result?.take(2)?.toMutableList())
        isProcessDataPrepared = true

        // The "more" button appears only when there are entries beyond the two shown inline.
        val count = mDynamicList?.size ?: 0
        mItvDynamicMore.isVisible = count > 2

        initRelativeStyleView()

    }

    /**
     * Posts the sticky event before starting the activity, so the new page can read it when it
     * subscribes; sticky events stay on the bus until they are removed.
     */
    private fun goToRelativeStyle() {
        val mInspirationBean = mDynamicList?.lastOrNull()
        if (mInspirationBean?.blogId.isNullOrBlank()) {
            return
        }
        val intent = Intent(activity, InspirationPictureDetailPageActivity::class.java)
        EventBus.getDefault().postSticky(InspirationPictureDetailPageDataEvent(arrayListOf(BasePictureBean(
                imageGroupEntityId = mInspirationBean?.blogId,
                inspirationId = mInspirationBean?.inspirationId
        )), null, mInspirationBean?.inspirationId))
        activity?.startActivity(intent)
    }

    override fun onUpdateSampleStatusSuccess() {
        EventBus.getDefault().post(BaseEventBean(88))
    }

    /**
     * Unregisters with the view, so the subscriber methods below are not called while no view
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSampleListEvent(eventBean: BaseEventBean) {
        when (eventBean.eventId) {
            88 -> {
                // Refreshes only for event 88 whose eventObjId equals this sample's id.
                if (eventBean.eventObjId == mId) {
                    mPresenter.reFreshData(mId)
                }
            }
        }
    }

    /**
     * Delete is allowed for the sample's creator and for stored member types "1" and "2".
     */
    private fun checkCurrentUserDeleteAuth(): Boolean {
        // Both values come from SpUserInfoUtils delegates, with defaults of 0 and an empty string
        // when nothing is stored.
        val userId: Int by SpUserInfoUtils("userId", 0)
        val spMemberType: String by SpUserInfoUtils("memberType", "")
        return mBean?.createUserId == userId || spMemberType == "1" || spMemberType == "2"
    }

    /**
     * Same rule as delete, but it also passes when the bean's sampleClothingAuth contains
     * "operateAndUpdateSample". It controls the status buttons and whether annotations can be
     * edited.
     */
    private fun checkCurrentUserSampleProcessAuth(): Boolean {
        val userId: Int by SpUserInfoUtils("userId", 0)
        val spMemberType: String by SpUserInfoUtils("memberType", "")
        return (mBean?.createUserId == userId) || spMemberType == "1" || spMemberType == "2"
                || mBean?.sampleClothingAuth?.contains("operateAndUpdateSample") == true
    }

    private fun deleteThis() {
        //删除样衣，成功后在onDeleteSampleSuc中关闭页面
        mPresenter.deleteSample(mId)
    }

    @Subscribe
    fun freshAnnotation(bean: AnnotationRefreshEvent) {
        // Only type-1 annotation events for this sample reload anything, and only the activity
        // feed is reloaded.
        if (bean.type == 1 && bean.id == mId) {
            mPresenter.getSampleDynamicList(mId)
        }
    }

}
