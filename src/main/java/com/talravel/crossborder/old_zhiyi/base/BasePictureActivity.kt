/*
 * Shows a paged picture list in a RecyclerView and links it to a presenter that loads the pages
 * and runs downloads. Widget setup builds the list from the subclass's layout manager, adapter and
 * optional decoration. loadData then requests the first page. The presenter reports back through
 * onNewListResult, onAddListResult and the error callbacks, which fill the adapter and set its
 * load-more state. A tap opens a detail screen and passes the list through a sticky EventBus
 * event. A long press opens a dialog to collect, download or search the picture, and onDestroy
 * dismisses that dialog and disposes the last download subscription.
 */
package com.talravel.crossborder.old_zhiyi.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.PictureDetailPageActivity
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.trial_limit.delegate.AbsTrialRestrictionViewDelegate
import com.talravel.crossborder.utils.trial_limit.delegate.TrialRestrictionViewDelegate

import io.reactivex.disposables.Disposable

import java.util.UUID

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses provide the adapter and layout manager. T must extend BasePicturePresenter, so
 * mPresenter offers the page, next-page and download calls used here.
 */
abstract class BasePictureActivity<T : BasePicturePresenter<*>> : BaseInjectActivity<T>(),
    BasePictureContract.View {

    /**
     * Set in initRecycler. onScrollToPosition reads the manager back from the RecyclerView and
     * scrolls only for grid or staggered grid managers.
     */
    var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Set once in initRecycler. Every later use is a safe call, so presenter callbacks that arrive
     * before then do nothing.
     */
    open var mPictureAdapter: BaseZhiYiPictureAdapter? = null

    /**
     * Only used here to have the detail screen refresh after a page is appended. It stays null
     * unless it is assigned elsewhere.
     */
    open var mDetailFragment: PictureDetailPageActivity? = null

    /**
     * Holds only the latest download permission subscription, since each download tap replaces it;
     * onDestroy disposes this one.
     */
    open var mDisposable: Disposable? = null

    var mBasePictureDialog: BasePictureDialog? = null

    /**
     * A random UUID followed by the runtime class name, so two instances of the same subclass get
     * different values.
     */
    var mSourcePage:String = UUID.randomUUID().toString() + this@BasePictureActivity.javaClass.name

    /**
     * The list is wired during widget setup, so the adapter exists when loadData's first page
     * comes back.
     */
    override fun initWidget() {
        super.initWidget()
        initRecycler()
    }

    /**
     * The first page arrives through onNewListResult, or through onListResultEmptyError when it is
     * empty.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getFirstPictureList(true)
    }

    /**
     * The layout manager and adapter are attached before setIsLoadMore, which binds the adapter's
     * load-more listener to this same RecyclerView.
     */
    private fun initRecycler() {
        mLayoutManager = createLayoutManager()
        findViewById<RecyclerView>(R.id.mRvList).layoutManager = mLayoutManager
        mPictureAdapter = createAdapter()
        findViewById<RecyclerView>(R.id.mRvList).adapter = mPictureAdapter
        setLongClick()
        setIsLoadMore()
        // A decoration is added only when the subclass overrides createItemDecoration; the default
        // adds none.
        createItemDecoration()?.let {
            findViewById<RecyclerView>(R.id.mRvList).addItemDecoration(it)
        }
        mPictureAdapter?.closeLoadAnimation()
        mPictureAdapter?.setOnItemClickListener { _, _, position ->
            startPictureDetail(mPictureAdapter?.data, position)
        }
    }

    abstract fun createAdapter(): BaseZhiYiPictureAdapter

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    open fun createItemDecoration(): RecyclerItemDecoration?{
        return null
    }

    /**
     * index must be inside data. The sticky event is posted while the Intent is built, before
     * startActivity, so the detail screen can still receive the list when it registers later.
     */
    open fun startPictureDetail(data: List<BasePictureBean>?, index: Int) {
        data?.let {
            val pictureBean = it[index]
        }
        startActivity(Intent(this@BasePictureActivity, InspirationPictureDetailPageActivity::class.java).apply {
            EventBus.getDefault().postSticky(InspirationPictureDetailPageDataEvent(data,index))
        })
    }

    /**
     * Installs the same tap handler that initRecycler installs; subclasses can call it to restore
     * that handler.
     */
    open fun setAdapterOnItemClickListener() {
        mPictureAdapter?.setOnItemClickListener { _, _, position ->
            startPictureDetail(mPictureAdapter?.data,position)
        }
    }

    /**
     * When the adapter reaches the end of the list, it asks for the next page. The answer comes
     * back through onAddListResult or onListResultNextError.
     */
    open fun setIsLoadMore() {
        mPictureAdapter?.setOnLoadMoreListener({
            mPresenter.getNextPictureList()
        }, findViewById<RecyclerView>(R.id.mRvList))
    }

    @SuppressLint("CheckResult")
    open fun setLongClick() {
        // A new dialog is built for each long press and receives the pressed bean. The three
        // lambdas are the collect, download and empty third actions, in that order.
        mPictureAdapter?.longClickEvent { bean ->
            mBasePictureDialog =
                BasePictureDialog(this, {
                    //收藏到灵感

                    if (!AppUtils.isFastClick()) {
                        // A null id becomes an empty string and a null platform becomes 11. The
                        // bean is then wrapped in a one-item list.
                        val bean1 = AddIntoInspirationBlogBean(
                            bean.imageGroupEntityId ?: "",
                            bean.platformId ?: 11
                        )
                        val list = ArrayList<AddIntoInspirationBlogBean>()
                        list.add(bean1)
                        // The callback is registered before quickCollect. When it runs, it posts
                        // the list as JSON in a sticky event and opens the add screen with the
                        // main URL.
                        mQuickCollectManager.registerOnCollectByManualCallback {
                            EventBus.getDefault().postSticky(
                                BaseEventBean(
                                    16,
                                    GsonUtil.mGson.toJson(list)
                                )
                            )
                            startActivity(
                                Intent(
                                    this@BasePictureActivity,
                                    AddIntoInspirationActivity::class.java
                                ).putExtra("url", bean.mainUrl)
                            )
                            overridePendingTransition(
                                R.anim.activity_pop_open,
                                R.anim.activity_pop_stay
                            )
                        }
                        mQuickCollectManager.quickCollect(list)
                    }
                }, {
                    //下载图片
                    mDisposable = RxPermissions(this).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe { t ->
                        if (t.granted) {
                            // Runs only when every requested permission is granted. A null mainUrl
                            // becomes a single space.
                            val strings: ArrayList<String> = ArrayList()
                            strings.add(bean.mainUrl ?: " ")
                            mPresenter.startDownload(strings)
                        } else if (t.shouldShowRequestPermissionRationale) {
                            // Reached when a permission was denied but can still be asked for. The
                            // else branch covers a permanent denial, so it points the user to
                            // system settings.
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
                }, {
                }, false)
            mBasePictureDialog?.setOnPicSearch {
                // This also needs CAMERA. The subscription is not kept, so onDestroy does not
                // dispose it.
                RxPermissions(this).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe { t ->
                    if (t.granted) {
                        val intent =
                            Intent(this@BasePictureActivity, CameraActivity::class.java)
                        // Missing values become platform 999 and an empty URL.
                        intent.putExtra("platformId", bean.platformId ?: 999)
                        intent.putExtra("url", bean.mainUrl ?: "")
                        startActivity(intent)
                    } else if (t.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                    }
                }
            }
            // Show and dismiss are passed to onOnDialogStatusChanged, which does nothing unless a
            // subclass overrides it.
            mBasePictureDialog?.setOnShowListener {
                onOnDialogStatusChanged(true)
            }
            mBasePictureDialog?.setOnDismissListener {
                onOnDialogStatusChanged(false)
            }
            mBasePictureDialog?.show()
        }
    }

    open fun onOnDialogStatusChanged(isShow: Boolean) {}

    override fun onListResultEmptyError() {
        // isUseEmpty(true) combined with null data makes the adapter show its empty view.
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(null)
    }

    override fun onNewListResult(
        data: List<BasePictureBean>?,
        noMore: Boolean,
        isNotTrueEmpty: Boolean?
    ) {

        // The trial delegate is reset on each fresh first page; onAddListResult may wrap it again
        // when paging ends.
        mTrialRestrictionViewDelegate?.resetWrapper()

        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)

        // The list scrolls back to the top only when the new page has items.
        if (!data.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.mRvList)?.scrollToPosition(0)
        }

        // Load-more ends only when noMore is true and isNotTrueEmpty is explicitly false. For
        // example, noMore=true with isNotTrueEmpty=null calls loadMoreComplete, so paging stays
        // open.
        if (noMore && isNotTrueEmpty == false) {
            mPictureAdapter?.loadMoreEnd()
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
    }

    override fun onAddListResult(
        data: List<BasePictureBean>?,
        noMore: Boolean,
        isNotTrueEmpty: Boolean?
    ) {
        // Null data appends nothing, but the load-more state below is still updated.
        if (data != null) {
            mPictureAdapter?.isUseEmpty(true)
            mPictureAdapter?.addData(data)
            mDetailFragment?.notifyDataList()
        }

        if (noMore && isNotTrueEmpty == false) {
            // The delegate decides whether the end footer is wrapped. With no delegate, wrapFooter
            // is false.
            val wrapFooter = mTrialRestrictionViewDelegate?.wrapTrialRestrictionView() ?: false
            mPictureAdapter?.loadMoreEnd(wrapFooter)
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
    }


    override fun onListResultNextError() {
        mPictureAdapter?.loadMoreFail()
    }

    private fun startFavoriteActivity(model: BasePictureBean, type: String) {
    }

    override fun onDestroy() {
        super.onDestroy()

        // A dialog that is still showing is dismissed so it does not outlive the activity window.
        mBasePictureDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mDisposable?.dispose()
        EventBus.getDefault().unregister(this@BasePictureActivity)
    }

    fun onScrollToPosition(position: Int) {
        when(val manager = findViewById<RecyclerView>(R.id.mRvList).layoutManager){
            is GridLayoutManager -> {
                manager.scrollToPositionWithOffset(position, 0)
            }
            is StaggeredGridLayoutManager -> {
                manager.scrollToPositionWithOffset(position, 0)
            }
        }
        // Example: with 50 items, size is 40, so only a scroll to position 40 requests the next
        // page. Position 41 does not. With 10 or fewer items, size is 0 or less.
        val size = (mPictureAdapter?.data?.size ?: 0) - 10

        if (position == size){
            mPresenter.getNextPictureList()
        }

    }

    override fun createTrialRestrictionViewDelegate(): AbsTrialRestrictionViewDelegate?{
        // Bound to the same list that onNewListResult resets and onAddListResult wraps.
        return TrialRestrictionViewDelegate(this,findViewById<RecyclerView>(R.id.mRvList))
    }
}
