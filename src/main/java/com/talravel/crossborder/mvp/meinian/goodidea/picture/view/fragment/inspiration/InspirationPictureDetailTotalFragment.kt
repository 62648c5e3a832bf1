/*
 * Hosts a pager of up to three child pages (gallery, duplicate check, details), built from a
 * string-array of tab titles, and wires the top bar around it: back, download, camera search and a
 * popup menu. `initWidget` copies the launch arguments into fields and then calls `initTopBar`,
 * which sets the listeners and calls `initViewPager`, so `mFragments` is filled only after that
 * point. Each child page receives this fragment's own arguments Bundle. Later, callers push the
 * loaded `PictureDetailBean` and SKU data in through `setDataBean` and `setSkuData`, which index
 * into `mFragments` and so need the pager built first. The menu's move and delete actions go
 * through the presenter, and its `onChangeSuc` callback broadcasts EventBus events and updates the
 * pages.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailTotalContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailTotalPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.PicDeleteDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.selectBold
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail_total.*
import kotlinx.android.synthetic.main.system_menu_list.view.*
import org.greenrobot.eventbus.EventBus

/**
 * 灵感图片详情总页：图集、查重、详情子页
 */
class InspirationPictureDetailTotalFragment : BaseInjectFragment<InspirationPictureDetailTotalPresenter>(), InspirationPictureDetailTotalContract.View {

    private var mIsOfficeInspiration = false
    private var mBlogId: String = ""
    /**
     * Fallback platform id, used for the camera extra when the bean has none, for the move
     * dialog's `bindIds` (as a string) and for the collect entry.
     */
    private var mPlatformId: Int = 11

    private var mMainUrl = ""
    private var mShareUrl = ""
    private var mPageIndex = 0
    /**
     * Null until `setDataBean` runs, so the menu, camera and collect paths fall back to argument
     * values or empty strings until then.
     */
    var mPictureDetailBean: PictureDetailBean? = null

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Each field keeps its default when arguments is null, and the fields are filled before
     * `initTopBar` reads them.
     */
    override fun initWidget() {
        super.initWidget()
        mIsOfficeInspiration = arguments?.getBoolean("isOfficeInspiration", false) ?: false
        mBlogId = arguments?.getString("blogId", "") ?: ""
        mPageIndex = arguments?.getInt("index", 0) ?: 0
        mMainUrl = arguments?.getString("mainUrl", "") ?: ""
        // When arguments exist but lack "platformId", `Bundle.getInt` returns 0, so the `?: 11`
        // applies only when arguments itself is null.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        mShareUrl = arguments?.getString("shareUrl") ?: ""

        initTopBar()
    }

    /**
     * Shows the no-permission overlay and hides camera search. Only non-empty tips replace the
     * title; null or "" keeps the layout's title visible.
     */
    fun showNoAuth(tips: String?) {
        mClNoAuth.visibility = View.VISIBLE
        mIconPictureSearch.visibility = View.GONE
        if (!tips.isNullOrEmpty()) {
            tv_title.visibility = View.GONE
            tv_persmission_tip.text = tips
        }
        hideDuplicationFragmentTab()
    }

    /**
     * Hides only the third tab's title, and only when three pages exist; the page stays in the
     * adapter.
     */
    private fun hideDuplicationFragmentTab() {
        if (mFragments.size == 3) {
            mStl.getTitleView(2).visibility = View.GONE
        }
    }

    /**
     * Created on the first menu open and reused afterwards.
     */
    private var mWindow: PopupWindow? = null

    private fun initTopBar() {
        mTvBack.setOnClickListener {
            activity?.finish()
        }
        mIconMenu.setOnClickListener {
            showPopWindow()
        }

        // Acts only when page 0 is the gallery page and is resumed, so taps made while another tab
        // shows do nothing.
        mIconPictureDownLoad.setOnClickListener {
            if (mFragments[0] is InspirationPictureDetailFragment) {
                if ((mFragments[0] as InspirationPictureDetailFragment).isResumed) {
                    (mFragments[0] as InspirationPictureDetailFragment).downloadPicture()
                }
            }
        }

        mIconPictureSearch.setOnClickListener {
            // `requestEachCombined` emits a single Permission that merges storage and camera
            // results.
            RxPermissions(mActivity as FragmentActivity)
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe {
                        // `granted` is true only if all three permissions are granted. The
                        // rationale branch covers a denial without "don't ask again"; any other
                        // denial points the user to system settings.
                        if (it.granted) {
                            val intent = Intent(mActivity, CameraActivity::class.java)
                            intent.putExtra("platformId", mPictureDetailBean?.platformId ?: mPlatformId)
                            // URL priority: the gallery page's current image, then the bean's
                            // `mainUrl`, then the `mainUrl` argument.
                            intent.putExtra("url", (mFragments[0] as? InspirationPictureDetailFragment)?.getCurrentUrl()?: (mPictureDetailBean?.mainUrl ?: mMainUrl))
                            startActivity(intent)
                        }else if (it.shouldShowRequestPermissionRationale){
                            ToastUtils.showToast("请先授权所需权限")
                        }else{
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
        }
        initViewPager()
    }

    /**
     * Filled once by `initViewPager`, in the same order as the tab titles; the index-based casts
     * elsewhere rely on that order.
     */
    private val mFragments by lazy {
        ArrayList<Fragment>()
    }

    private fun initViewPager() {
        // Guards against adding pages twice if `initWidget` runs again.
        if (mFragments.size != 0) {
            return
        }
        // Delegated property with default 0; only a value of 1 keeps the "查重" tab.
        val industry by SpUserInfoUtils("meinian_duplicate_images", 0)
        val mFragmentTitle = ArrayList<String>()
        mFragmentTitle.addAll(resources.getStringArray(R.array.array_inspiration_pic_detail_title))
        if (industry != 1) {
            mFragmentTitle.remove("查重")
        }
        // Adds one page per recognised title, each sharing this fragment's arguments Bundle.
        mFragmentTitle.forEachIndexed { index, it ->
            when (it) {
                "图集" -> {
                    mFragments.add(InspirationPictureDetailFragment().apply {
                        arguments = this@InspirationPictureDetailTotalFragment.arguments
                    })
                }
                "查重" -> {
                    mFragments.add(InspirationPictureDetailStyleDuplicationFragment().apply {
                        arguments = this@InspirationPictureDetailTotalFragment.arguments
                    })
                }
                "详情" -> {
                    mFragments.add(InspirationPictureDetailInfoFragment().apply {
                        arguments = this@InspirationPictureDetailTotalFragment.arguments
                    })
                }
            }
        }
        mVp.adapter = RemoveableFragmentAdapter(childFragmentManager, mFragmentTitle.toTypedArray(), mFragments, false)
        mVp.canScrollHorizontally(false)
        // Keeps every page alive, so data pushed to a page that is not on screen is not lost to
        // page destruction.
        mVp.offscreenPageLimit = mFragmentTitle.size
        mStl.setViewPager(mVp, mFragmentTitle.toTypedArray())
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Search and download appear only on page 0, and only while the menu icon is
                // visible. INVISIBLE rather than GONE keeps their layout space.
                val visibility = if (position == 0) {
                    if (mIconMenu.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                } else {
                    View.INVISIBLE
                }
                mIconPictureSearch.visibility = visibility
                mIconPictureDownLoad.visibility = visibility
                mStl.selectBold(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

        })
        // Bolds the starting tab, because `onPageSelected` does not fire for the initial item.
        mStl.selectBold(mVp.currentItem)
    }

    private fun showPopWindow() {
        // No menu while the inherited loading counter is positive.
        if (mLoadingCount > 0) {
            return
        }
        // On first open, inflates a full-screen window whose background tap dismisses it. The list
        // is placed 40dp below the menu icon's top margin.
        if (mWindow == null) {
            val view = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(view)
            mWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.mCl.setOnClickListener { mWindow!!.dismiss() }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true
            val layoutParams = mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams1 = view.sv_up.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.topMargin = layoutParams.topMargin + AppUtils.dp2px(40f)
        }
        // Items are rebuilt on each open. "返回首页" and "采集" are always present; "移动" needs FS04 or
        // FCS04, and "删除" needs FS03 or FCS03. A null bean or null permissions gives just the two
        // base items.
        val mLlData = ArrayList<String>()
        mLlData.add("返回首页")
        mLlData.add("采集")
        val inspirationPermissions = mPictureDetailBean?.loginUserInfo?.inspirationPermissions
        if (inspirationPermissions?.contains("FS04") == true || inspirationPermissions?.contains("FCS04") == true) {
            mLlData.add("移动")
        }
        if (inspirationPermissions?.contains("FS03") == true || inspirationPermissions?.contains("FCS03") == true) {
            mLlData.add("删除")
        }
        val layoutParams = mWindow?.contentView?.mLlContent?.layoutParams as ConstraintLayout.LayoutParams
        // 50dp per row plus 20dp; e.g. four items gives 4×50+20 = 220dp.
        layoutParams.height = AppUtils.dp2px(50f) * mLlData.size + AppUtils.dp2px(20f)
        mSystemMenuAdapter.setNewData(mLlData)
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    private lateinit var mSystemMenuAdapter: SystemMenuAdapter
    private fun initSystemAdapter(view: View) {
        mSystemMenuAdapter = SystemMenuAdapter()
        view.mRvList.layoutManager = LinearLayoutManager(activity)
        view.mRvList.adapter = mSystemMenuAdapter
        // Dispatches on the item text, and the window is dismissed after every tap.
        mSystemMenuAdapter.setOnItemClickListener { _, _, position ->
            when (mSystemMenuAdapter.data[position] as String?) {
                "返回首页" -> {
                    App.instance.backToFirstActivity()
                }
                "移动" -> {
                    // The first callback passes the chosen target inspirationId to the presenter
                    // along with the current group and inspiration ids. The second opens the
                    // editor, adding parent extras only when both id and name are non-empty.
                    UploadInspirationSelectDialogV2(requireActivity(), { _, inspirationId, _ ->
                        mPresenter.movePicIntoInspiration(mPictureDetailBean?.imageGroupEntityId, mPictureDetailBean?.inspirationId ?: "", inspirationId)
                    }, { id, name ->
                        startActivity(Intent(activity, InspirationEditActivity::class.java).apply {
                            if (id.isNotEmpty() && !name.isNullOrEmpty()) {
                                putExtra("parentId", id)
                                putExtra("parentName", name)
                            }
                        })
                    }, true).apply {
                        this.bindIds(mBlogId, mPlatformId.toString())
                        this.setText("移动至")
                    }.show()
                }
                "删除" -> {
                    // Confirms before removal; missing ids are sent as "".
                    PicDeleteDialog(requireContext(), {
                        mPresenter.removeBlogfromInspiration(mPictureDetailBean?.imageGroupEntityId ?: "",
                                mPictureDetailBean?.inspirationId ?: "", mPictureDetailBean?.collectId ?: "")
                    }).show()
                }
                "采集" -> {
                    showCollectDialog(false)
                }
            }
            mWindow?.dismiss()
        }
    }

    /**
     * Stores the bean; role "0" hides the third tab. The bean goes to the page at index 1 and
     * `collectId` to index 2 when three pages exist, so `initViewPager` must have run first.
     */
    fun setDataBean(bean: PictureDetailBean?) {
        this.mPictureDetailBean = bean
        if(bean?.loginUserInfo?.role == "0") {
            hideDuplicationFragmentTab()
        }
        mPictureDetailBean?.let {
            (mFragments[1] as InspirationPictureDetailInfoFragment).setPictureBean(it)
            if (mFragments.size == 3) {
                (mFragments[2] as InspirationPictureDetailStyleDuplicationFragment).setCollectId(it.collectId?:"")
            }
        }
    }

    /**
     * Debounced by `isFastClick`. From the menu it is called only with false, which takes the
     * quick-collect path.
     */
    private fun showCollectDialog(isCollectBuy: Boolean? = false) {
        if (AppUtils.isFastClick()) {
            return
        }
        val data = arrayListOf<AddIntoInspirationBlogBean>()
        // One-entry list for the current image group, sent both in the sticky event and to the
        // quick collect.
        data.add(AddIntoInspirationBlogBean(mPictureDetailBean?.imageGroupEntityId?:"", mPlatformId, null, null, null, mPictureDetailBean?.inspirationId?:""))
        val intent = Intent(activity, AddIntoInspirationActivity::class.java)
        val mWhalePickBean = WhalePickBean()
        // The item fields and the "isItem" extra are set only when `itemDataDTO` is non-null;
        // otherwise an empty WhalePickBean is sent.
        mPictureDetailBean?.itemDataDTO?.run {
            mWhalePickBean.mainUrl = mPictureDetailBean?.mainUrl
            mWhalePickBean.itemName = itemTitle
            mWhalePickBean.shopId = shopId
            mWhalePickBean.shopName = shopName
            mWhalePickBean.itemId = itemId
            mWhalePickBean.categoryId = categoryId
            mWhalePickBean.price = price
            intent.putExtra("isItem", if (isCollectBuy == true) {
                "1"
            } else {
                "0"
            })
        }
        // Sticky event 16 carries both JSON payloads, so a receiver registered after the activity
        // starts can still read them.
        EventBus.getDefault().postSticky(BaseEventBean(16, GsonUtil.mGson.toJson(data), null, GsonUtil.mGson.toJson(mWhalePickBean)))
        intent.putExtra("url", mPictureDetailBean?.mainUrl)
        // With `isCollectBuy` true the editor opens at once; otherwise it opens only if quick
        // collect calls the manual-collect callback.
        if (isCollectBuy == true) {
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
        } else {
            mQuickCollectManager.registerOnCollectByManualCallback {
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
            }
            mQuickCollectManager.quickCollect(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspiration_picture_detail_total
    }

    /**
     * For "delete", fills the map with the blog and collect ids and finishes the host activity,
     * which must be `InspirationPictureDetailPageActivity`. Events 83 and 66 are posted for every
     * change type; the map is empty unless it is a delete.
     */
    override fun onChangeSuc(id: String, inspirationId: String, collectId: String, changeType: String) {
        val map = mutableMapOf<String, String>()
        if (changeType == "delete"){
            map["is_delete"] = "1"
            map["blogId"] = id
            map["collectId"] = collectId
            (activity as InspirationPictureDetailPageActivity).finish()
        }
        EventBus.getDefault().post(BaseEventBean(83))
        EventBus.getDefault().post(BaseEventBean(66, "", inspirationId, null, null, map))
        // For "move", updates the bean's inspirationId and reloads the gallery page with it.
        if (changeType == "move") {
            mPictureDetailBean?.inspirationId = inspirationId
            (mFragments[0] as InspirationPictureDetailFragment).refreshData(inspirationId)
        }
    }

    /**
     * Forwards to the page at index 1 and needs the pager already built.
     */
    fun setSkuData(bean: InspirationPicStyleBean) {
        (mFragments[1] as InspirationPictureDetailInfoFragment).setSkuData(bean)
    }
}
