/*
 * A bottom dialog that lets the user pick team members to share with, keeps the chosen user ids in
 * mIdList, and passes them to mOnEditFinish on confirm. show creates the presenter.
 * initMemberIdList must come after it: it stores the activity, builds the adapter and asks the
 * presenter for the member list, and that request is skipped while the presenter is null. Members
 * whose memberType is "1" are added to the selection when results arrive and cannot be toggled
 * off, yet confirm leaves them out of the returned ids. Confirm is enabled only while mIdList is
 * non-empty.
 */
package com.talravel.crossborder.mvp.social_media.view.activity.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.DialogEditGroupSelectMemberBinding
import com.talravel.crossborder.databinding.LayoutBaseEmptyBinding
import com.talravel.crossborder.mvp.social_media.impl.SelectShareMemberContract
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.mvp.social_media.presenter.SelectShareMemberPresenter
import com.talravel.crossborder.mvp.social_media.view.adapter.SelectShareMemberAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils

class SelectShareMemberDialog(context: Context, private var mOnEditFinish: (List<String>) -> Unit ) :
    BaseBottomDialog<DialogEditGroupSelectMemberBinding>(context, R.layout.dialog_edit_group_select_member, DialogEditGroupSelectMemberBinding::inflate),
    SelectShareMemberContract.View {
    private var mAdapter: SelectShareMemberAdapter? = null
    private lateinit var mRootView: View
    private var mViewLoading: View? = null
    private var mPresenter: SelectShareMemberPresenter? = null
    /**
     * Selected user ids, shared by the row toggle, the result handler and confirm; seeded by
     * initMemberIdList.
     */
    private var mIdList = ArrayList<String>()
    private var mMemberList = mutableListOf<TeamManageMemberBean>()
    private var mActivity: Activity? = null
    override fun initView(rootView: View) {
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }

        // Walks adapter rows in list order and keeps selected, non-empty, non-type-"1" ids.
        // Example: rows a (type "2") and b (type "1") with mIdList [a, b, c] return [a]; c is
        // dropped because no row holds it.
        mBinding.mTvConfirm.setOnClickListener {
            val idList = arrayListOf<String>()
            mAdapter?.data?.forEach {
                if(!it.userId.isNullOrEmpty() && it.memberType != "1"){
                    if (mIdList.contains(it.userId)){
                        idList.add(it.userId!!)
                    }
                }
            }
            mOnEditFinish.invoke(idList)

            dismiss()
        }

        this.mRootView = rootView
        mViewLoading = rootView.findViewById(R.id.viewLoading)
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        // Height is recomputed on every refresh as screen height minus 68dp.
        mBinding.mCl.layoutParams?.height = AppUtils.getScreenHeight() - AppUtils.dp2px(68.0F)
        mAdapter?.notifyDataSetChanged()
    }

    override fun complete() {

    }

    private fun initAdapter(){
        // Only initMemberIdList calls this, and it sets mActivity first, so the assertion holds on
        // that path.
        mAdapter = SelectShareMemberAdapter(mActivity!!)
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = mAdapter?.data?.get(position)
            // Rows without a user id, or of type "1", ignore taps, so fixed members stay selected.
            if (!bean?.userId.isNullOrEmpty() && bean?.memberType != "1") {
                if (mIdList.contains(bean?.userId)) {
                    mIdList.remove(bean?.userId)
                } else {
                    mIdList.add(bean?.userId ?: "-1")
                }
                // Confirm enabling and the count label follow the selection size after each
                // toggle.
                if(mIdList.size > 0){
                    mBinding.mTvConfirm.isEnabled = true
                    mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
                }else{
                    mBinding.mTvConfirm.isEnabled = false
                    mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color_trans_40))
                }
                mBinding.mTvSelectNumber.text = String.format(AppUtils.getResource().getString(R.string.select_member_num),mIdList.size.toString())
                // Passes the updated selection to the adapter after each toggle.
                mAdapter?.setIdList(mIdList)
            }
        }
        mBinding.mRvMemberList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        mBinding.mRvMemberList.adapter = mAdapter
        setEmptyView()
    }

    /**
     * Copies the caller's ids into mIdList, so later toggles change only this dialog's list. Each
     * call builds a new adapter and issues a new search.
     */
    fun initMemberIdList(idList:ArrayList<String>,activity: Activity){
        this.mActivity = activity
        mIdList.clear()
        mIdList.addAll(idList)
        if(mIdList.size > 0){
            mBinding.mTvConfirm.isEnabled = true
            mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
        }else{
            mBinding.mTvConfirm.isEnabled = false
            mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color_trans_40))
        }
        mBinding.mTvSelectNumber.text = String.format(AppUtils.getResource().getString(R.string.select_member_num),mIdList.size.toString())

        initAdapter()
        // Does nothing if show has not yet created the presenter.
        mPresenter?.searchTeamMember()
    }

    private fun setEmptyView(){
        val mEmptyView = LayoutBaseEmptyBinding.inflate(layoutInflater)
        mEmptyView.mTvNoPictureTitle.visibility = View.GONE
        mEmptyView.mTvNoPicture.text = AppUtils.getString(R.string.recommend_empty_tips)
        // The empty view appears when the adapter has no members.
        mAdapter?.setEmptyView(mEmptyView.root)
        mAdapter?.isUseEmpty(true)
    }

    override fun onSearchTeamMemberError(errorDesc: String?) {
        errorDesc?.let {
            ToastUtils.showToast(it)
        }
    }

    override fun onSearchTeamMemberSuc(result: List<TeamManageMemberBean>?) {
        mMemberList.clear()
        // Read with a default of 0 and compared as a string, so the default excludes only a member
        // whose id is "0".
        val currentUserId: Int by SpUserInfoUtils("userId", 0)

        // The current user is left out of the list; members of type "1" are always selected
        result?.filter {
            // First pass over non-self members: adds type "1" ids not already present, so repeated
            // responses add no duplicates.
            it.userId != currentUserId.toString()
        }?.forEach {
            if(it.memberType == "1"){
                if(it.userId != null){
                    if(!mIdList.contains(it.userId)){
                        mIdList.add(it.userId!!)
                    }
                }
            }
        }
        // Second pass with the same filter fills the displayed list, replacing any earlier result.
        result?.filter {
            it.userId != currentUserId.toString()
        }?.let { mMemberList.addAll(it) }

        mAdapter?.setIdList(mIdList)
        mAdapter?.setNewData(mMemberList)

        // The count is mIdList.size, which includes type "1" members and preselected ids that
        // match no row.
        mBinding.mTvSelectNumber.text = String.format(AppUtils.getResource().getString(R.string.select_member_num),mIdList.size.toString())


        if(mIdList.size > 0){
            mBinding.mTvConfirm.isEnabled = true
            mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
        }else{
            mBinding.mTvConfirm.isEnabled = false
            mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color_trans_40))
        }
    }

    override fun showError(msg: String?) {
        msg?.let {
            com.talravel.crossborder.utils.ToastUtils.showToast(it)
        }
    }

    override fun showInvalidAccount(type: Int) {
        dismiss()
        // Dismissing first also detaches the presenter. Only a BaseInjectActivity host is told
        // about the invalid account; otherwise the dialog just closes.
        if (mActivity is BaseInjectActivity<*>){
            (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    override fun showLoading() {
        mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewLoading?.visibility = View.GONE
    }


    override fun show() {
        super.show()
        // The presenter is created and attached only on the first show and kept for later shows.
        if (mPresenter == null) {
            mPresenter = SelectShareMemberPresenter()
            mPresenter!!.attachView(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Detaches after the dialog closes, so later presenter callbacks are no longer routed
        // here.
        mPresenter?.detachView()

    }

}
