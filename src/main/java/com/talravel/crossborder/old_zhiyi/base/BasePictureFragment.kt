/*
 * Base fragment that shows a paged picture list in mRvList and feeds presenter results into a
 * subclass-supplied adapter. initWidget wires the recycler once, loadData asks for the first page,
 * and scrolling near the end asks for later pages, which come back through onNewListResult,
 * onAddListResult or the error callbacks. A long press opens a BasePictureDialog whose actions add
 * the image to the inspiration library, download it after storage permission, or start a camera
 * search after camera permission. When a page ends the list with isNotTrueEmpty == false, the
 * trial restriction delegate may wrap the list before load-more is closed.
 */
package com.talravel.crossborder.old_zhiyi.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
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
import kotlinx.android.synthetic.main.layout_reswipe_recycler.*
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * Relies on mPresenter, mRvList from the synthetic layout, mQuickCollectManager and
 * mTrialRestrictionViewDelegate, all reached from the base class or layout rather than declared
 * here.
 */
abstract class BasePictureFragment<T : BasePicturePresenter<*>> : BaseInjectFragment<T>(), BasePictureContract.View{

    var mLayoutManager : RecyclerView.LayoutManager? = null
    /**
     * A non-null adapter also marks the recycler as wired, which is what the early return in
     * initRecycler checks.
     */
    open var mPictureAdapter : BaseZhiYiPictureAdapter? = null
    /**
     * While null, onAddListResult skips notifying a detail page about appended items.
     */
    open var mDetailFragment : PictureDetailPageActivity? = null

    var mIsAdd = false

    var mBasePictureDialog: BasePictureDialog? = null
    open var mDisposable: Disposable? = null
    /**
     * Each instance gets its own value from a random UUID plus the class name, so two fragments of
     * the same subclass still differ.
     */
    var mSourcePage = "${UUID.randomUUID()}${javaClass.name}"

    override fun initWidget() {
        super.initWidget()

        initRecycler()

    }

    override fun loadData() {
        super.loadData()

        mPresenter.getFirstPictureList(true)
    }

    protected open fun initRecycler(){
        //为了避免重复添加
        if (mPictureAdapter != null) return
        // The layout manager and adapter must be attached before setIsLoadMore, because the
        // load-more listener is bound to both the adapter and mRvList.
        mLayoutManager = createLayoutManager()
        mRvList.layoutManager = mLayoutManager

        mPictureAdapter = createAdapter()
        mRvList.adapter = mPictureAdapter

        //长按
        setLongClick()

        //设置上拉加载更多
        setIsLoadMore()

        //添加分割线
        val itemDecoration = createItemDecoration()
        itemDecoration?.let {
            mRvList.addItemDecoration(itemDecoration)
        }
        mPictureAdapter?.closeLoadAnimation()

        //注册item点击事件
        mPictureAdapter?.setOnItemClickListener { adapter, view, position ->
            startPictureDetail(mPictureAdapter?.data, position)
        }
    }

    abstract fun createAdapter(): BaseZhiYiPictureAdapter

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    open fun createItemDecoration(): RecyclerItemDecoration?{
        return null
    }

    /**
     * 子类可以重写这个方法设置adapter点击监听
     */
    open fun setAdapterOnItemClickListener(){
        mPictureAdapter?.setOnItemClickListener { adapter, view, position ->
            startPictureDetail(mPictureAdapter?.data, position)
        }
    }

    /**
     * 跳转到详情页
     */
    open fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int){
        // The list and index go out as a sticky event before the activity starts, so the detail
        // page can still receive them when it subscribes after creation.
        val intent = Intent(activity, InspirationPictureDetailPageActivity::class.java)
        EventBus.getDefault().postSticky(InspirationPictureDetailPageDataEvent(data, index))
        activity?.startActivity(intent)
    }

    protected open fun isShowShield() = false

    protected open fun onItemLongClick(pictureBean: BasePictureBean, mBasePictureDialog: BasePictureDialog) {}

    open fun setIsLoadMore() {
        // Reaching the list end asks for the next page; the presenter answers through
        // onAddListResult or onListResultNextError.
        mPictureAdapter?.setOnLoadMoreListener(
                {
                    mPresenter.getNextPictureList()
                },
                mRvList)
    }

    // 版本控制蒙层代理
    override fun createTrialRestrictionViewDelegate(): AbsTrialRestrictionViewDelegate {
        return TrialRestrictionViewDelegate(supportActivity, mRvList)
    }

    /**
     * 图片长按弹窗
     */
    open fun setLongClick() {

        //加进灵感库
        mPictureAdapter?.longClickEvent { pictureBean ->
            mBasePictureDialog = BasePictureDialog(requireContext(),
                    {
                        // isFastClick drops repeated taps so a double tap does not collect the
                        // same image twice.
                        if (!AppUtils.isFastClick()) {
                            ArrayList<AddIntoInspirationBlogBean>().apply {
                                // Missing fields fall back to an empty blog id and platform 11 so
                                // the bean can always be built.
                                val aidataTagInfoBean = AddIntoInspirationBlogBean(
                                        blogId = pictureBean.imageGroupEntityId ?: "",
                                        platformId = pictureBean.platformId ?: 11,
                                        inspirationId = pictureBean.inspirationId
                                )
                                add(aidataTagInfoBean)

                                // The manual-collect callback is registered before quickCollect
                                // runs; if triggered, it posts this list as JSON in a sticky
                                // BaseEventBean with code 16 and opens AddIntoInspirationActivity
                                // with the image url.
                                mQuickCollectManager.registerOnCollectByManualCallback {
                                    EventBus.getDefault().postSticky(BaseEventBean(16, GsonUtil.mGson.toJson(this)))
                                    val intent = Intent(activity, AddIntoInspirationActivity::class.java)
                                    intent.putExtra("url", pictureBean.mainUrl)
                                    activity?.startActivity(intent)
                                    activity?.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
                                }

                                mQuickCollectManager.quickCollect(this)
                            }
                        }
                    },
                    //保存到本地
                    {
                        // Kept in mDisposable so onDestroyView can dispose it; a new save request
                        // replaces the previous reference.
                        mDisposable = RxPermissions(this)
                                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe {
                                    // requestEachCombined emits one combined result: granted only
                                    // when both permissions are granted; otherwise the rationale
                                    // flag picks between a plain retry toast and a hint to open
                                    // system settings.
                                    if (it.granted) {
                                        val imgUrlList = arrayListOf<String>()
                                        imgUrlList.add(pictureBean?.mainUrl ?: " ")
                                        mPresenter.startDownload(imgUrlList)
                                    } else {
                                        if (it.shouldShowRequestPermissionRationale) {
                                            ToastUtils.showToast("请先授权所需权限")
                                        } else {
                                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                                        }
                                    }
                                }
                    },
                    {},
                    false,
                    isShowShield = isShowShield()
            )

            // Subclasses can adjust the dialog here, before the search, show and dismiss listeners
            // are attached and before it is shown.
            onItemLongClick(pictureBean, mBasePictureDialog!!)

            mBasePictureDialog?.setOnPicSearch {
                // Search also needs CAMERA; once granted, CameraActivity gets the image url (empty
                // if missing) and platform id 999 when the bean has none.
                RxPermissions(this).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe {
                    if (it.granted) {
                        val intent = Intent(activity, CameraActivity::class.java)
                        intent.putExtra("platformId", pictureBean?.platformId ?: 999)
                        intent.putExtra("url", pictureBean?.mainUrl ?: "")
                        startActivity(intent)
                    } else {
                        if (it.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
                }
            }
            // Show and dismiss both go through onOnDialogStatusChanged, so subclasses can react to
            // the dialog's visibility without touching the dialog itself.
            mBasePictureDialog?.setOnShowListener {
                onOnDialogStatusChanged(true)
            }
            mBasePictureDialog?.setOnDismissListener {
                onOnDialogStatusChanged(false)
            }
            mBasePictureDialog?.show()
        }

    }

    open fun onOnDialogStatusChanged(isShow: Boolean) {

    }

    /**
     * Enabling the empty view and then clearing the data makes the empty state appear instead of a
     * blank list.
     */
    override fun onListResultEmptyError() {
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(null)
    }

    override fun onNewListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean?) {
        // The restriction wrapper is reset before a fresh first page, so a wrap left by an earlier
        // list does not carry over.
        mTrialRestrictionViewDelegate?.resetWrapper()
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)

        mRvList?.let {
            // Posting defers the scroll until after the new data has been laid out, so the
            // refreshed list starts at its top.
            it.post {
                it.scrollToPosition(0)
            }
        }
        // Only noMore with isNotTrueEmpty exactly false ends loading; with true or null it falls
        // through to loadMoreComplete, so noMore=true, isNotTrueEmpty=null still leaves load-more
        // open.
        if (noMore) {
            //是不是一个有效的空
            if (isNotTrueEmpty == false) {
                // Whether the delegate wrapped the list is passed straight to loadMoreEnd.
                val isWrapped = mTrialRestrictionViewDelegate?.wrapTrialRestrictionView() ?: false
                mPictureAdapter?.loadMoreEnd(isWrapped)
                return
            }

        }
        mPictureAdapter?.loadMoreComplete()
    }

    override fun onAddListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean?) {
        // A null page appends nothing, yet the load-more state below is still settled so the
        // footer does not stay stuck loading.
        data?.let {
            mPictureAdapter?.isUseEmpty(true)
            mPictureAdapter?.addData(it)
            //加载下一页时通知detail页也要执行一次
            mDetailFragment?.notifyDataList()
        }
        if (noMore) {
            //是不是一个有效的空
            if (isNotTrueEmpty == false) {
                val isWrapped = mTrialRestrictionViewDelegate?.wrapTrialRestrictionView() ?: false
                mPictureAdapter?.loadMoreEnd(isWrapped)
                return
            }
        }
        mPictureAdapter?.loadMoreComplete()
    }

    override fun onListResultNextError() {
        mPictureAdapter?.loadMoreFail()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The dialog is dismissed here so it does not outlive the view that created it.
        if (mBasePictureDialog?.isShowing == true) {
            mBasePictureDialog?.dismiss()
        }
        mDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 滚动到指定子项
     *
     * @param position
     */
    fun onScrollToPosition(position: Int){
        // Only grid and staggered grid managers are scrolled; any other layout manager skips the
        // scroll but still runs the preload check below.
        val layoutManager = mRvList.layoutManager
        if (layoutManager is GridLayoutManager){
            layoutManager.scrollToPositionWithOffset(position, 0)
        }  else if (layoutManager is StaggeredGridLayoutManager){
            layoutManager.scrollToPositionWithOffset(position, 0)
        }

        //滚动到倒数第10个就开始加载更多
        val size = (mPictureAdapter?.data?.size ?: 0) - 10
        if (position == size) {
            mPresenter.getNextPictureList()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Every item is rebound so its views are drawn again under the new configuration.
        mPictureAdapter?.notifyDataSetChanged()
    }
}
