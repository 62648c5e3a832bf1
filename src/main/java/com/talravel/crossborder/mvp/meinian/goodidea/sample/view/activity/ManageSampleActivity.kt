/*
 * Shows a paged two-column grid of sample items loaded through UploadClothesPresenter, with a sort
 * dropdown, a filter dialog, a collapsing header and an upload entry point. loadData asks the
 * presenter for the process list and the first page. The presenter answers through onGetSample
 * with a start offset: offset 0 replaces the list, any other offset appends to it. Sort and filter
 * choices are written into presenter state (mRankStatus, mParamMap), and then a refresh is
 * requested with true; load-more requests pass false. EventBus is registered in initWidget and
 * unregistered in onDestroy, and event 88 triggers a refresh.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationImpl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.UploadClothesContract
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadClothesPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter.ManageSampleDataFetcher
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter.ManageSampleItemRegister
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter.ManageSampleParamsConvert
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleAdapterV2
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

import kotlinx.android.synthetic.main.activity_manage_sample2.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements UploadClothesContract.View so the presenter's callbacks (onGetSample,
 * onShowSampleAmount, onGetSampleProcessListSuccess) land in this activity.
 */
class ManageSampleActivity : BaseInjectActivity<UploadClothesPresenter>(), UploadClothesContract.View {
    private lateinit var mSampleAdapter: SampleAdapterV2
    private lateinit var mSortPopupManager: SimpleRankPopupManager
    /**
     * Filled from the intent extras "id" and "inspirationId" in initWidget, with an empty string
     * when the extra is absent, and passed unchanged to every getSampleInfo call.
     */
    var mId: String = ""
    var mInspirationId: String = ""

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        // Sets the spacer to the status bar height so the header starts below the transparent
        // status bar.
        findViewById<View>(R.id.viewTopPadding).layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_manage_sample2

    override fun getFilterName(): String = "样衣库"

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // The view is attached here so that presenter callbacks have a target before loadData
        // issues its requests.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        mSampleAdapter = SampleAdapterV2(this)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            finish()
        }
        mId = intent.getStringExtra("id") ?: ""
        mInspirationId = intent.getStringExtra("inspirationId") ?: ""
        mRvList.layoutManager = GridLayoutManager(this, 2)
        mRvList.adapter = mSampleAdapter
        val emptyView = layoutInflater.inflate(R.layout.empty_sample, mRvList, false)
        mSampleAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden until the first result arrives; onGetSample turns it back
        // on, so the placeholder does not show while the first page is still loading.
        mSampleAdapter.isUseEmpty(false)
        mSampleAdapter.setOnLoadMoreListener({
            // false asks for the next page, where true restarts from the first page.
            mPresenter.getSampleInfo(mId, mInspirationId, false)
        }, mRvList)
        mRvList.addItemDecoration(RecyclerItemDecoration(73, AppUtils.dp2px(5f)))
        mSampleAdapter.setOnItemClickListener { _, _, position ->
            var intent = Intent(this, SampleDetailActivity::class.java)
            intent.putExtra("position", position)
            // The whole current adapter list is posted as a sticky event 87 before the detail
            // screen starts. Being sticky, it is still delivered to a subscriber that registers
            // after the post; the detail screen gets the tapped index through the "position"
            // extra.
            EventBus.getDefault().postSticky(BaseEventBean(87, mSampleAdapter.data as ArrayList<SamplePicInfoBean>))
            startActivity(intent)
        }
        initSortPopupManager()
        mIconMenu.setOnClickListener {
            // The menu does nothing while mLoadingCount is above zero; a null count counts as
            // zero.
            if ((mLoadingCount ?: 0) > 0) return@setOnClickListener
            showPopWindow()
        }
        mViewChoose.setOnClickListener {
            // The callback ignores a result map equal to the current selection. Otherwise it
            // replaces both mChooseResultParams and the presenter's mParamMap with the new map,
            // reloads from the first page and refreshes the badge count.
            mFilterFragment.setFilterData(callback = {
                if (it == mChooseResultParams) return@setFilterData
                mPresenter.mParamMap.clear()
                mChooseResultParams.clear()
                mChooseResultParams.putAll(it)
                mPresenter.mParamMap.putAll(it)
                mPresenter.getSampleInfo(mId, mInspirationId, true)
                setFilterNum()
            }).show(supportFragmentManager, getFilterName())

        }
        // i is the AppBarLayout vertical offset: 0 when fully expanded and negative while
        // collapsing. x is the icon-to-title distance plus 16dp plus the title height. For
        // example, icon top 40, title top 100, 16dp = 48px and title height 60 give x = 168. While
        // |i| < 168 the gradient backgrounds stay and the compact title and upload icon are
        // hidden; past that the bars turn white and both become visible.
        mAbl.addOnOffsetChangedListener { appBarLayout, i ->
            KhLog.e("${appBarLayout.totalScrollRange} $i")
            val l = ivIcon.top //icon上面的 距离顶部的长度
            val r = tvBigTitle.top //title距离顶部的高度
            val x = r - l + AppUtils.dp2px(16f) + tvBigTitle.height
            if (Math.abs(i) < x) {
                viewTopPadding.setBackgroundResource(R.drawable.shape_sample_manager_top_bg_first)
                mClTitle.setBackgroundResource(R.drawable.shape_sample_manager_top_bg_second)
                tvTitle.visibility = View.GONE
                mIconUpload.visibility = View.GONE
            } else {
                viewTopPadding.setBackgroundColor(Color.WHITE)
                mClTitle.setBackgroundColor(Color.WHITE)
                tvTitle.visibility = View.VISIBLE
                mIconUpload.visibility = View.VISIBLE
            }
        }
        mIconUpload.setOnClickListener {
            uploadSample()
        }
        mFivUpload.setOnClickListener {
            uploadSample()
        }
    }

    fun setFilterNum() {
        var filterNum = 0
        // The count is read only once the filter fragment is initialised; before that, the badge
        // shows 0 and is hidden.
        if (isFilterInit()) {
            filterNum = mFilterFragment.getFilterSelectedNum()
        }
        mTvChooseNum.visibility = if (filterNum == 0) View.GONE else View.VISIBLE
        mTvChooseNum.text = filterNum.toString()
    }

    //上传样衣
    fun uploadSample() {
        // The value is read through the SpUserInfoUtils delegate with a default of 0, and a value
        // of 0 blocks the upload with a toast.
        val industry: Int by SpUserInfoUtils("meinian_sample_clothing", 0)
        if (industry == 0) {
            ToastUtils.showToast("暂无相关权限")
            return
        }
        var readPhonesPermission = RxPermissions(this)
        // requestEachCombined emits one combined result for both permissions. granted is true only
        // if both are granted. shouldShowRequestPermissionRationale is true if a denied one may
        // still be asked again. The else branch covers a permanent denial, so the user is sent to
        // system settings.
        readPhonesPermission.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            when {
                it.granted -> {
                    var intent = Intent(this, UploadSampleActivity::class.java)
                    intent.putExtra("enterType", "sampleManage")
                    startActivity(intent)
                }
                it.shouldShowRequestPermissionRationale -> {
                    ToastUtils.showToast("请先授权所需权限")
                }
                else -> {
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相册权限\"")
                }
            }
        }

    }

    /**
     * The matching button is drawn black and bold with the selected drawable under it; every other
     * button is reset to gray, normal weight and no drawable.
     */
    private fun changeTypeStatus(selectedButtonId: Int, radioButtons: List<RadioButton>) {
        radioButtons.forEach {
            if (it.id == selectedButtonId) {
                it.setTextColor(AppUtils.getColor(R.color.black_21))
                it.paint.isFakeBoldText = true//加粗
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, resources.getDrawable(R.drawable.icon_rg_selected))
            } else {
                it.setTextColor(AppUtils.getColor(R.color.gray_b2))
                it.paint.isFakeBoldText = false
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * 初始化排序弹框
     */
    private fun initSortPopupManager() {
        val rankList = listOf("最新", "最早")
        mSortPopupManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
            // Marks the tapped row, maps the position to its rank text, reloads in that order and
            // shows the text on the dropdown.
            override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                mSortPopupManager.setSelect(position)
                val rank = rankList[position]
                requestDataBySort(rank)
                mDpSort.setContent(rank)
            }

            override fun configWindows(window: PopupWindow) {
                // Collapsing the dropdown on any dismiss, including an outside touch, keeps its
                // expanded state in step with the popup.
                window.setOnDismissListener {
                    mDpSort.shrink()
                }
            }
        })
        mSortPopupManager.setAdapterData(rankList)
        // Starts on the first entry with mRankStatus "2", the same value requestDataBySort sets
        // for it, so the first load uses that order without any click.
        mSortPopupManager.setSelect(rankList.indexOf(rankList[0]))
        mDpSort.setContent(rankList[0])
        mPresenter.mRankStatus = "2"
        mDpSort.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                mSortPopupManager.showPopupWindow(mDpSort)
            }

            override fun onShrink() {}
        })
    }

    /**
     * The first rank text maps to "2" and the second to "-2"; any other text leaves mRankStatus
     * unchanged. The scroll to the top happens only when there are rows, and the reload always
     * restarts from the first page.
     */
    private fun requestDataBySort(rank: String) {
        if (rank == "最新") {
            mPresenter.mRankStatus = "2"
        } else if (rank == "最早") {
            mPresenter.mRankStatus = "-2"
        }
        if (mSampleAdapter.data.isNotEmpty()) {
            mRvList?.scrollToPosition(0)
        }
        mPresenter.getSampleInfo(mId, mInspirationId, true)
    }

    private var mWindow: PopupWindow? = null
    private fun showPopWindow() {
        // The popup is built on the first call and reused after that, so the layout tweaks below
        // run once.
        if (mWindow == null) {
            val view = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(view)
            mWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow?.setOnDismissListener {
            }
            // A tap on the full-screen background area closes the menu.
            view.findViewById<ConstraintLayout>(R.id.mCl).setOnClickListener {
                mWindow!!.dismiss()
            }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true
            var params = mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val params1: ConstraintLayout.LayoutParams = view.findViewById<View>(R.id.svUp).layoutParams as ConstraintLayout.LayoutParams
            // Places the menu content 40dp below the menu icon's top margin.
            params1.topMargin = params.topMargin + AppUtils.dp2px(40f)
        }
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    private fun initSystemAdapter(view: View) {
        var adapter = SystemMenuAdapter()
        view.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
        val list = ArrayList<String>()
        list.add("返回首页")
        val params: ConstraintLayout.LayoutParams = view.findViewById<LinearLayout>(R.id.mLlContent).layoutParams as ConstraintLayout.LayoutParams
        // Height is the item count × 50dp + 20dp; with the single entry here, that gives 70dp.
        params.height = list.size * AppUtils.dp2px(50f) + AppUtils.dp2px(20f)
        adapter.setOnItemClickListener { _, _, position ->
            when (list[position]) {
                "返回首页" -> {
                    App.instance.backToFirstActivity()
                }
            }
            // Every item click closes the menu after its action runs.
            mWindow?.dismiss()
        }
        adapter.setNewData(list)
    }

    private var mChooseLayout: InspirationImpl? = null

    override fun loadData() {
        super.loadData()
        mPresenter.getSampleProcessList()
        mPresenter.getSampleInfo(mId, mInspirationId, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            213 -> {
                var startDate = data.getStringExtra("startDate")
                var endDate = data.getStringExtra("endDate")
                // Missing dates are passed as empty strings, and nothing happens while
                // mChooseLayout is null.
                mChooseLayout?.onDatePickerResult(startDate ?: "", endDate ?: "")
            }
        }

    }

    /**
     * start 0 means the first page. An empty result clears the list only on the first page,
     * letting the empty view show, and always calls loadMoreEnd so paging stops. A non-empty
     * result replaces or appends the rows, and loadMoreComplete re-arms load-more.
     */
    override fun onGetSample(start: Int, list: ArrayList<SamplePicInfoBean>?) {
        mSampleAdapter.isUseEmpty(true)
        if (list.isNullOrEmpty()) {
            if (start == 0) {
                mSampleAdapter.setNewData(null)

            }
            mSampleAdapter.loadMoreEnd()
            return
        }
        if (start == 0) {
            mSampleAdapter.setNewData(list)
        } else {
            mSampleAdapter.addData(list)
        }
        mSampleAdapter.loadMoreComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSampleListEvent(eventBean: BaseEventBean) {
        if (eventBean.eventId == 88) {
            // Event 88 reloads the list from the first page with the current sort and filters.
            mPresenter.getSampleInfo(mId, mInspirationId, true)

        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Configures mFilterFragment with this screen's item register, parameter converter and
        // data fetcher.
        mFilterFragment
                .setFilterItemRegister(ManageSampleItemRegister(this))
                .setDataParamsConvert(ManageSampleParamsConvert())
                .setDataFetcher(ManageSampleDataFetcher())
    }

    override fun onShowSampleAmount(num: Int) {
        // The count is appended only when positive; 0 shows the bare label.
        mTvSampleNum.text = if (num > 0) "全部样衣($num)" else "全部样衣"
    }

    private var mSampleProcessList: ArrayList<SampleProcessBean>? = null

    override fun onGetSampleProcessListSuccess(list: ArrayList<SampleProcessBean>) {
        // Keeps the most recent process list from the presenter, replacing any earlier one.
        mSampleProcessList = list
    }
}
