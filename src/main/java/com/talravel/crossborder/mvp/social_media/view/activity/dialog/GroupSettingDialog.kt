/*
 * Shows a bottom sheet of blogger groups, each with a toggle for whether the entity with the given
 * id is in it. Finish either sends the checked group ids through the presenter or passes them to a
 * callback. The first show() registers on the EventBus, creates and attaches the presenter, and
 * requests recommended groups; results come back through the contract's view methods, which fill
 * the adapter. Group-change events for this dialog's platform fetch the list again, and dismiss()
 * detaches the presenter and unregisters only when a presenter exists.
 */
package com.talravel.crossborder.mvp.social_media.view.activity.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.databinding.DialogAddIntoGroupBinding
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.social_media.impl.BaseMonitorBloggerGroupContract
import com.talravel.crossborder.mvp.social_media.presenter.BaseMonitorBloggerGroupPresenter
import com.talravel.crossborder.mvp.social_media.view.adapter.InGroupSettingAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * platformType defaults to empty and is passed unchanged to every presenter call and to
 * GroupEditDialog.
 */
class GroupSettingDialog(
    activity: Activity,
    id: String,
    platformId: String,
    platformType: String = "",
) :
    BaseBottomDialog<DialogAddIntoGroupBinding>(
        activity,
        R.layout.dialog_add_into_group,
        DialogAddIntoGroupBinding::inflate
    ),
    BaseMonitorBloggerGroupContract.View {

    private val mId: String = id
    private val mPlatformId: String = platformId
    private val mPlatformType: String = platformType
    private val mActivity: Activity = activity

    var mAdapter: InGroupSettingAdapter? = null
    private var mPresenter: BaseMonitorBloggerGroupPresenter? = null

    var mViewLoading: View? = null
    var onGetGroupIdListCallback: ((List<String>?) -> Unit)? = null
    /**
     * When true, Finish hands the checked ids to onGetGroupIdListCallback and closes without any
     * presenter request.
     */
    var onlyGetGroupIdList = false

    /**
     * Set by a "create" event so that the next list result arrives with index 0 checked; it is
     * cleared once applied.
     */
    private var mSelectFirst = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAdapter = InGroupSettingAdapter()
        // Null entityInGroup counts as false, so the first tap on an unset row checks it; only
        // that row is redrawn.
        mAdapter?.setOnItemClickListener { _, _, i ->
            val bean = mAdapter?.data?.get(i)
            bean?.entityInGroup = bean?.entityInGroup != true
            mAdapter?.notifyItemChanged(i)
        }
        mBinding.mRvList.adapter = mAdapter
        mBinding.mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mViewLoading = findViewById(R.id.viewLoading)

        mBinding.mTvFinish.setOnClickListener {
            // Ids are collected in adapter order, a null id becomes an empty string rather than
            // being skipped, and an empty list is still sent.
            val idList = arrayListOf<String>()
            mAdapter?.data?.forEach {
                if (it.entityInGroup == true) {
                    idList.add(it.id.orEmpty())
                }
            }

            sendAddRequest(idList)
        }

        mBinding.mTvCreate.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }

            // hide() keeps this dialog, its presenter and its subscription alive while the edit
            // dialog is open; dismissing that dialog calls show() again, which fetches nothing
            // because mPresenter is already set.
            val dialog = GroupEditDialog(mActivity, mPlatformId, mPlatformType)
            dialog.setOnDismissListener {
                show()
            }
            dialog.show()
            hide()
        }

        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        rootView.layoutParams?.width = AppUtils.getScreenWidth()
        // Height is 70% of the screen, e.g. 2000 px gives 1400 px; multiplying before dividing
        // keeps the integer 7/10 from truncating to zero.
        rootView.layoutParams?.height = AppUtils.getScreenHeight() * 7 / 10
    }

    private fun sendAddRequest(idList: ArrayList<String>) {
        if (onlyGetGroupIdList) {
            onGetGroupIdListCallback?.invoke(idList)
            dismiss()
            return
        }

        mPresenter?.addIntoGroup(mId, mPlatformId, idList, mPlatformType)
    }

    override fun onAddIntoGroupSuc() {
        dismiss()
    }

    override fun onGetGroupSuc(bloggerId: String, list: ArrayList<BaseGroupBean>?) {
        // Only index 0 can be preselected, and only while mSelectFirst is set.
        list?.forEachIndexed { index, baseGroupBean ->
            if (mSelectFirst && index == 0) {
                baseGroupBean.entityInGroup = true
                mSelectFirst = false
            }
        }

        mAdapter?.setNewData(list)
    }

    override fun onGetGroupFail(errorDesc: String?) {
        // Clearing the adapter on failure keeps groups from an earlier result off screen.
        mAdapter?.setNewData(null)
        errorDesc?.let { ToastUtils.showToast(it) }
    }

    override fun showError(msg: String?) {
        msg?.let { ToastUtils.showToast(it) }
    }

    override fun complete() {
    }

    override fun showInvalidAccount(type: Int) {
        dismiss()
        if (mActivity is BaseInjectActivity<*>) {
            (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    override fun showLoading() {
        mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewLoading?.visibility = View.GONE
    }

    override fun dismiss() {
        super.dismiss()
        // A null presenter means show() never ran, so there is nothing to detach or unregister;
        // the reference is kept after detaching.
        mPresenter?.let {
            it.detachView()
            EventBus.getDefault().unregister(this)
        }
    }

    override fun show() {
        super.show()

        // Only the first show registers and fetches; later shows, such as returning from
        // GroupEditDialog, reuse the existing presenter.
        if (mPresenter == null) {
            EventBus.getDefault().register(this)

            mPresenter = BaseMonitorBloggerGroupPresenter()
            mPresenter?.attachView(this)
            mPresenter?.getRecommendGroup(mId, mPlatformId, mPlatformType)
        }
    }

    @Subscribe
    fun onEvent(event: BaseEventBean) {
        val eventId = event.eventId
        val platformId = event.eventSubObj as? String
        val isCurrentEvent = transPlatformIdToEvent(eventId, platformId)

        // 是否自己的事件
        if (isCurrentEvent) {
            // Every matching event resets the flag, only one whose eventObjId is "create" sets it
            // again, and the list is then requested again.
            mSelectFirst = false
            if (event.eventObjId == "create") {
                mSelectFirst = true
            }

            mPresenter?.getRecommendGroup(mId, mPlatformId, mPlatformType)
        }
    }

    // Maps this dialog's platform id to the event id its group changes are posted with
    private fun transPlatformIdToEvent(eventId: Int?, platformId: String?): Boolean {
        // Ids outside the fixed cases fall back to the SiteConfigDataSource lists, and an id in
        // none of them yields 0.
        val type = when (mPlatformId) {
            "-1" -> 93
            "-9" -> 91
            "11", "50", "95" -> 92
            "-3", "-4", "-5", "-10" -> 94
            "-1000" -> 95
            else -> if (SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformId)
                || SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformId)
                || SiteConfigDataSource.getTikTokPlatformIdList().contains(mPlatformId)
            ) 94 else 0
        }
        // Matches only when eventId is non-null, equals the derived type, and eventSubObj is a
        // String equal to mPlatformId; a non-String eventSubObj becomes null and never matches.
        return eventId != null && eventId == type && mPlatformId == platformId
    }
}
