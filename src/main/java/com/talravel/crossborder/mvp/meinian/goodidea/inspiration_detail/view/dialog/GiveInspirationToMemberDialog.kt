/*
 * A bottom sheet that lets the user pick one team member and hand an inspiration over to them.
 * Callers must call initView(inspirationId, activity) before show(), because the adapter needs the
 * activity and the first show() searches members with mInspirationId. The first show() creates and
 * attaches the presenter and starts the member search. Tapping a row toggles the selection and the
 * confirm button's state. Confirm opens GiveInspirationConfirmDialog, whose callback asks the
 * presenter for the transfer. On success the sheet closes, finishes the host activity and posts an
 * event.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.DialogGiveInspirationToMemberBinding
import com.talravel.crossborder.databinding.LayoutBaseEmptyBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.GiveInspirationToMemberContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.GiveInspirationToMemberPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.GiveInspirationToMemberAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 获取灵感详情页-分配灵感
 */
class GiveInspirationToMemberDialog(context: Context) :
    BaseBottomDialog<DialogGiveInspirationToMemberBinding>(
        context, R.layout.dialog_give_inspiration_to_member,
        DialogGiveInspirationToMemberBinding::inflate
    ),
    GiveInspirationToMemberContract.View {

    private var mActivity: Activity? = null
    var mAdapter: GiveInspirationToMemberAdapter? = null
    var mPresenter: GiveInspirationToMemberPresenter? = null
    private var mRootView: View? = null
    private var mViewLoading: View? = null

    /**
     * Holds the userId of the chosen member, or "" when nothing is chosen. It is passed to the
     * adapter through setId, and confirm reads the adapter's copy.
     */
    private var mSelectedId: String = ""

    var mInspirationId: String = ""

    private val mMemberList = arrayListOf<CooperationMemberBean>()

    override fun initView(rootView: View) {
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
        mBinding.mTvConfirm.setOnClickListener {
            // Finds the nickname of the adapter row whose userId matches the selection. If no row
            // matches or the nickname is empty, the tap does nothing.
            val selectedName = mAdapter?.data?.filter { it.userId == mAdapter?.mSelectedId }?.getOrNull(0)?.nickName
            if (selectedName.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val dialog = GiveInspirationConfirmDialog(context, mOnConfirm = {
                mPresenter?.giveInspirationToMember(mAdapter?.mSelectedId?:"",mInspirationId)
            })
            dialog.show()
            // The title is set after show() because initTitle writes into the confirm dialog's
            // binding.
            dialog.initTitle(selectedName)
        }

        val cl = mBinding.mCl
        // Fixes the sheet at 80% of the screen height. For example, 2000px gives 1600px, truncated
        // by toInt().
        cl.layoutParams.height = (AppUtils.getScreenHeight() * 0.8).toInt() //底部布局：整块dialog布局

        mViewLoading = rootView.findViewById(R.id.viewLoading)

    }

    private fun initAdapter() {
        val adapter = GiveInspirationToMemberAdapter(mActivity!!)
        this.mAdapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter?.data?.get(position)
            val id = bean?.userId
            if (id.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // Tapping the selected row again clears the selection to "". Tapping a different row
            // replaces it, so at most one member is selected at a time.
            mSelectedId = if (mSelectedId == id) "" else id
            if (mSelectedId != "") {
                mBinding.mTvConfirm.isEnabled = true
                mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.blue_2f54eb))
            } else {
                mBinding.mTvConfirm.isEnabled = false
                mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.blue_2f_40))
            }
            mAdapter?.setId(mSelectedId)
        }
        mBinding.mRvMemberList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.mRvMemberList.adapter = mAdapter
        // The empty view is attached once, when the adapter is created, and shows the
        // recommend_empty_tips text whenever the data list is empty.
        setEmptyView()
    }

    fun initView(inspirationId: String, activity: Activity) {
        mActivity = activity
        initAdapter()
        mInspirationId = inspirationId
    }

    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null, false)
        val emptyBinding = LayoutBaseEmptyBinding.bind(emptyView)
        emptyBinding.mTvNoPictureTitle.visibility = View.GONE
        emptyBinding.mTvNoPicture.text = AppUtils.getString(R.string.recommend_empty_tips)
        mAdapter?.setEmptyView(emptyView)
        mAdapter?.isUseEmpty(true)
    }

    override fun complete() {
    }

    override fun onSearchTeamMemberError(errorDesc: String?) {
        if (errorDesc != null) {
            ToastUtils.showToast(errorDesc)
        }
    }

    override fun onSearchTeamMemberSuc(result: ArrayList<CooperationMemberBean>?) {
        mMemberList.clear()
        // The stored userId is an Int with a default of 0, while member ids are strings, so it is
        // compared through toString().
        val userId: Int by SpUserInfoUtils("userId", 0)
        // the current user is left out of the list
        val list = result?.filter { it.userId != userId.toString() }
        if (list != null) {
            mMemberList.addAll(list)
        }
        // If result is null, list is null too and is handed to setNewData as null.
        mAdapter?.setNewData(list)
    }

    override fun giveInspirationToMemberError(errorDesc: String?) {
        // When errorDesc is null, the fallback text is shown. The third argument is true when
        // errorDesc is null or empty.
        ToastUtils.showCenterToast(TipsToastUtils.FAIL,errorDesc?:"转移资源失败，请稍后重试",errorDesc.isNullOrEmpty())
    }

    override fun giveInspirationToMemberSuc() {
        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"转移资源成功")
        // dismiss() also detaches the presenter. The host activity is finished only if it is not
        // already finishing.
        dismiss()
        mActivity?.let {
            if (it.isFinishing) {
                return@let
            }
            it.finish()
        }
        EventBus.getDefault().post(BaseEventBean(66))
    }

    override fun showError(msg: String?) {
        if (msg != null) {
            ToastUtils.showToast(msg)
        }
    }

    override fun showInvalidAccount(type: Int) {
        dismiss()
        // After closing, the invalid-account prompt is delegated to the host, but only when the
        // host is a BaseInjectActivity.
        if (mActivity is BaseInjectActivity<*>) (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(
            type
        )
    }

    override fun showLoading() {
        mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewLoading?.visibility = View.GONE
    }

    override fun show() {
        super.show()
        // mPresenter is null only on the first show(). Later shows reuse it and do not search
        // again.
        if (mPresenter==null){
            mPresenter= GiveInspirationToMemberPresenter()
            mPresenter?.attachView(this)
            mPresenter?.searchTeamMember(mInspirationId)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every close, including after a successful transfer and an invalid account.
        mPresenter?.detachView()
    }
}
