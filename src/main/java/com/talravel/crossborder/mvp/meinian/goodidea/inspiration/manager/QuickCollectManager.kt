/*
 * Runs a one-tap collect of blogs into an inspiration set: it asks the repository for a target
 * inspiration based on the first blog, adds the whole list to it, and then offers a dialog for
 * moving the added blogs to another inspiration. Each request is a subscription kept in the
 * current RxManager. onCreate disposes that RxManager and replaces it, and onDestroy disposes it.
 * Certain error codes, and a refused add, hand control to the callback given to
 * registerOnCollectByManualCallback. A successful add or move posts EventBus events and stores a
 * guide flag.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.manager

import android.app.Activity
import android.content.Intent
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.RxManager
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BlogParam
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.error.QuickCollectException
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.repository.QuickCollectRepository
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.EmptyView
import org.greenrobot.eventbus.EventBus

/**
 * Every BaseSubscriber reports to mHost, while mActivity is needed only for the selection dialog
 * and for starting the edit screen.
 */
class QuickCollectManager {
    private val mRetrofit = App.instance.mApiComponent.getRetrofitHelper()
    private val mQuickCollectRepository = QuickCollectRepository(mRetrofit)
    /**
     * Declared var so that onCreate can put a fresh instance in place after disposing the old one;
     * each subscription made here goes into whichever instance is current at that moment.
     */
    private var mRxManager = RxManager()

    private val mHost: BaseContract.BaseView
    /**
     * May be null; showSelectInspirationDialog then returns without showing anything.
     */
    private val mActivity: Activity?

    constructor(activity: BaseInjectActivity<*>) {
        mHost = activity
        mActivity = activity
    }

    constructor(fragment: BaseInjectFragment<*>) {
        mHost = fragment
        mActivity = fragment.supportActivity
    }

    constructor(baseView: EmptyView) {
        mHost = baseView
        mActivity = baseView.activity
    }

    /**
     * Disposes any requests from an earlier lifecycle before starting a new RxManager, so repeated
     * calls do no harm.
     */
    fun onCreate() {
        mRxManager.dispose()
        mRxManager = RxManager()
    }

    fun quickCollect(blogList: ArrayList<AddIntoInspirationBlogBean>) {
        // Only the first blog decides which inspiration is fetched; when the list is empty, or a
        // field is missing, empty strings are sent instead.
        val first = blogList.getOrNull(0)
        val subscribeWith = mQuickCollectRepository.getQuickInspiration(first?.blogId ?: "",
            first?.platformId?.toString() ?: "",
            first?.colorId ?: "")
            .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(mHost, true) {
                override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                    // Even a successful response leads to manual collection when the result has a
                    // blank id or currentCollectFlag equals 1; onError below gives code INS0068
                    // the same handling as the auth error.
                    if (mData.success == true && mData.result != null) {
                            if (mData.result?.id.isNullOrBlank() || mData.result?.currentCollectFlag == 1) {
                                throw QuickCollectException(code = "INS0068")
                        }
                        autoCollect(blogList, mData.result!!)
                    } else {
                        throw QuickCollectException(mData.errorDesc ?: "", mData.errorCode ?: "")
                    }
                }

                // This override handles only QuickCollectException. Codes
                // MEINIAN_MEAL_AUTH_ERROR_0020 and INS0068 switch to manual collection, and any
                // other code shows the exception message as a toast; other throwables get no
                // handling here.
                override fun onError(e: Throwable) {
                    if (e is QuickCollectException
                        && (e.code == "MEINIAN_MEAL_AUTH_ERROR_0020" || e.code == "INS0068")
                    ) {
                        doCollectByManual()
                    } else if (e is QuickCollectException) {
                        e.message?.let { ToastUtils.showToast(it) }
                    }
                }
            })
        mRxManager.add(subscribeWith)
    }

    /**
     * Adds every blog in the list to the inspiration chosen by quickCollect, using that
     * inspiration's id.
     */
    private fun autoCollect(blogList: ArrayList<AddIntoInspirationBlogBean>, inspiration: InspirationDetailBean) {
        val subscribeWith = mQuickCollectRepository.addToInspiration(blogList, inspiration.id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(mHost, true) {
                override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                    if (mData.success == true) {
                        val blogIds = mData.result?.blogIdList ?: emptyList<String>()
                        // Server ids are matched to blogs by position. With blogIdList ["a", "",
                        // "c"] and three blogs, the first and third blogs get generateBlogId set
                        // and the second keeps its old value; getOrNull ignores extra or missing
                        // ids.
                        blogList.forEachIndexed { index, addIntoInspirationBlogBean ->
                            if (!blogIds.getOrNull(index).isNullOrBlank()) {
                                addIntoInspirationBlogBean.generateBlogId = blogIds.getOrNull(index) ?: ""
                            }
                        }
                        onAutoCollectSuccess(blogList, inspiration)
                    } else {
                        // INSPIRATION_BLOG_ERROR_0006 only shows the server's message, while every
                        // other failure falls back to manual collection.
                        if (mData.errorCode == "INSPIRATION_BLOG_ERROR_0006") {
                            ToastUtils.showToast(mData.errorDesc ?: "")
                        } else {
                            doCollectByManual()
                        }
                    }
                }
            })
        mRxManager.add(subscribeWith)
    }

    private fun onAutoCollectSuccess(
        blogList: ArrayList<AddIntoInspirationBlogBean>,
        inspiration: InspirationDetailBean
    ) {
        // The prefix is added to the text only when parentId is positive, meaning the target is a
        // child inspiration. Tapping the TYPE_MODIFY toast opens the dialog for moving these
        // blogs.
        ToastUtils.showClickToast("已加入到${if ((inspiration.parentId ?: 0) > 0) "子" else ""}灵感集${inspiration.name ?: ""}",
            "",
            "",
            "",
            ToastUtils.ClickType.TYPE_MODIFY) { v, item -> showSelectInspirationDialog(blogList, inspiration) }
        notifyAddInspirationSuccess(inspiration.id)
    }

    /**
     * Set through registerOnCollectByManualCallback; as long as it is null, every switch to manual
     * collection does nothing.
     */
    private var onCollectByManualCallback: (() -> Unit)? = null

    private fun notifyAddInspirationSuccess(inspirationId: String?) {
        // Posts three BaseEventBean events in a fixed order, using numeric codes 83, 66 and 17;
        // the last two carry the inspiration id.
        EventBus.getDefault().post(BaseEventBean(83))
        EventBus.getDefault().post(BaseEventBean(66, "", inspirationId))
        // Delegated property stored through SpUtils under this key; the assignment to true below
        // writes the flag.
        var addedGuide by SpUtils("guide_zk_inspiration_added,", false)
        EventBus.getDefault().post(BaseEventBean(17, inspirationId))
        addedGuide = true
    }

    private fun showSelectInspirationDialog(
        blogList: ArrayList<AddIntoInspirationBlogBean>,
        oldInspiration: InspirationDetailBean
    ) {
        val activity = mActivity ?: return
        // Preselects the current target. For a child inspiration with parentId 12 and id 34, the
        // main slot gets "12" and the sub slot "34"; for a top-level inspiration, the main slot
        // gets its own id and the sub slot stays empty.
        var mSelectedInspirationId = if ((oldInspiration.parentId ?: 0) > 0) oldInspiration.parentId.toString() else oldInspiration.id.toString()
        var mSelectedInspirationSubId = if ((oldInspiration.parentId ?: 0) > 0) oldInspiration.id.toString() else ""
        var mSelectedInspirationSubName = ""
        // A type 1 pick takes the parent id from data and the child id from subData, and a type 2
        // pick clears the child; either way the move starts right away. The second callback opens
        // InspirationEditActivity and passes a parent only when both id and name are present.
        val mSelectInspirationDialog = UploadInspirationSelectDialogV2(activity, { data, subData, type ->
            // 1: a child inspiration was picked, 2: a parent inspiration was picked
            if (type == 1) {
                mSelectedInspirationId = data?.parentId ?: ""
                mSelectedInspirationSubId = subData
                mSelectedInspirationSubName = data?.name ?: ""
            } else if (type == 2) {
                mSelectedInspirationId = data?.id ?: ""
                mSelectedInspirationSubId = ""
                mSelectedInspirationSubName = data?.name ?: ""
            }
            moveBlogToInspiration(blogList,
                oldInspiration,
                mSelectedInspirationId,
                mSelectedInspirationSubId,
                mSelectedInspirationSubName)
        }, { id, name ->
            val intent = Intent(mActivity, InspirationEditActivity::class.java)
            if (id.isNotEmpty() && !name.isNullOrEmpty()) {
                intent.putExtra("parentId", id)
                intent.putExtra("parentName", name)
            }
            activity.startActivity(intent)
        })
        val first = blogList.getOrNull(0)
        // The dialog is given the first blog's three ids, the same ones quickCollect sent.
        mSelectInspirationDialog.bindIds(mapOf("blogId" to (first?.blogId ?: ""), "platformId" to first?.platformId.toString(), "colorId" to (first?.colorId ?: "")))
        mSelectInspirationDialog.setText("采集至")
        mSelectInspirationDialog.show()
        mSelectInspirationDialog.setSelectId(mSelectedInspirationId, mSelectedInspirationSubId)
    }

    private fun doCollectByManual() {
        onCollectByManualCallback?.invoke()
    }

    /**
     * Keeps only the most recently registered callback.
     */
    fun registerOnCollectByManualCallback(callback: () -> Unit) {
        this.onCollectByManualCallback = callback
    }

    private fun moveBlogToInspiration(
        blogList: ArrayList<AddIntoInspirationBlogBean>,
        inspiration: InspirationDetailBean,
        toInspirationId: String,
        toInspirationSubId: String,
        toInspirationSubName: String,
    ) {
        // Each blog is identified by the generateBlogId set in autoCollect and by the inspiration
        // it currently belongs to.
        val params = ArrayList<BlogParam>()
        blogList.forEach {
            params.add(BlogParam(it.generateBlogId, inspiration.id))
        }
        // A non-blank child id takes precedence over the parent id, and that same id is sent with
        // the success events.
        val inspirationId = if (toInspirationSubId.isBlank()) toInspirationId else toInspirationSubId
        val subscribeWith = mQuickCollectRepository.moveBlogToInspiration(params, inspirationId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mHost, true) {
                override fun onSuccess(mData: BaseResponse<String>) {
                    if (mData.success == true) {
                        ToastUtils.showClickToast("已加入到${if (toInspirationSubId.isNotBlank()) "子" else ""}灵感集$toInspirationSubName",
                            toInspirationId, toInspirationSubId, toInspirationSubName) { v, mItemBean -> }
                        notifyAddInspirationSuccess(inspirationId)
                    } else {
                        // A failed move shows only a generic toast and does not switch to manual
                        // collection.
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL, "采集失败，请稍后再试",
                            isSystemTips = true)
                    }
                }
            })
        mRxManager.add(subscribeWith)
    }

    /**
     * Disposes all pending requests; onCreate puts a fresh RxManager in place for any later use.
     */
    fun onDestroy() {
        mRxManager.dispose()
    }
}
