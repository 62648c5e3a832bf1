/*
 * Bottom sheet that lists members for single or multiple choice and returns the chosen ids.
 * setData fills the selection and row lists and resizes the sheet. show builds the adapter once
 * and pushes the current selection and rows to it. Item clicks edit mSelectList, commit hands that
 * list to onSelect, and every dismiss calls the dismiss listener, so that listener must be set
 * first.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogTeamMemberPropertyChooseBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.TeamMemberPropertyAdapter
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils

//团队成员列表选择弹窗
class TeamMemberListChooseDialog(
    activity: Activity, multi: Boolean, title: String, onSelect: (ArrayList<String>) -> Unit
) : BaseBottomDialog<DialogTeamMemberPropertyChooseBinding>(
    activity, R.layout.dialog_team_member_property_choose, DialogTeamMemberPropertyChooseBinding::inflate
) {

    private var mAdapter: TeamMemberPropertyAdapter? = null
    private var mActivity = activity
    private var mMulti = multi
    private var mOnSelect: (selectList: ArrayList<String>) -> Unit = onSelect
    /**
     * Holds the selected member ids. show gives the adapter this same list object, while clicks
     * give it a copy.
     */
    private var mSelectList: ArrayList<String> = ArrayList()
    private var mDataList: ArrayList<MemberInfoBean> = ArrayList()
    private var mTitle: String = title

    private lateinit var mOnDismissListener: (() -> Unit)

    override fun initView(rootView: View) {

        mBinding.mTvCommit.setOnClickListener {
            // The callback receives the dialog's own list object, not a copy.
            mOnSelect.invoke(mSelectList)
            dismiss()
        }
        mDataList = ArrayList<MemberInfoBean>()
        mBinding.mTvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        if (mAdapter == null) {
            mBinding.mRvList.layoutManager = LinearLayoutManager(mActivity)
            mAdapter = TeamMemberPropertyAdapter(mMulti)
            mBinding.mRvList.adapter = mAdapter
            // In single mode with [a] selected, clicking b clears the list and adds b, giving [b].
            // Clicking a again keeps [a], because deselection only happens in multi mode. The
            // null-id row clears every selection.
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                val data = (mAdapter!!.data[position]) as MemberInfoBean
                val id = data.id
                if (id.isNullOrEmpty()) {//不限
                    mSelectList.clear()
                } else if (mSelectList.contains(id)) {//已选中
                    if (mMulti) {//可以多选时 取消选择
                        mSelectList.remove(id)
                    }
                } else {//未选中
                    //清除之前选择的（单选）
                    if (!mMulti) {
                        mSelectList.clear()
                    }
                    //选中当前点击的
                    mSelectList.add(id)
                }

                // The adapter gets a snapshot of the selection rather than mSelectList itself.
                val temList = ArrayList<String>()
                temList.addAll(mSelectList)
                mAdapter!!.selectList(temList)

            }
        }

        mBinding.mTvTitle.text = mTitle
        mAdapter!!.selectList(mSelectList)
        mAdapter!!.setNewData(mDataList)

    }

    fun setData(selectList: ArrayList<String>?, list: ArrayList<MemberInfoBean>?) {
        mSelectList.clear()
        if (selectList != null) {
            mSelectList.addAll(selectList)
        }
        mDataList.clear()
        if (!mMulti) {
            // In single mode a leading row with a null id is added. The click handler treats that
            // null id as "clear selection".
            mDataList.add(MemberInfoBean(null,null,null,null,"不限",null,null,null,null,null,null,null,null,null,null,null,null,null))
        }
        if (list != null) {
            mDataList.addAll(list)
        }

        // When mRoot is null, no height is applied here.
        mRoot?.let {
            refreshViewProperty(it)
        }

    }


    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        setDialogHeight(mDataList, rootView)

    }



    private fun setDialogHeight(
        list: ArrayList<MemberInfoBean>,
        rootView: View
    ) {

        // The height is a 64dp header plus 60dp per row, clamped to between 30% and 80% of the
        // screen height. At 3x density on a 2000px screen, 5 rows give 192 + 900 = 1092px, which
        // is kept as is. 20 rows give 3792px, which is capped at 1600.
        var height = if( (AppUtils.dp2px(64f) + AppUtils.dp2px(60f) * list.size) > (AppUtils.getScreenHeight() * 0.8)
        ){
            (AppUtils.getScreenHeight() * 0.8).toInt()
        }else{
            (AppUtils.dp2px(64f) + AppUtils.dp2px(60f) * list.size)
        }

        // A short list is raised to 30% of the screen height, for example 600px on a 2000px
        // screen.
        if( height < (AppUtils.getScreenHeight() * 0.3).toInt()){
            height = (AppUtils.getScreenHeight() * 0.3).toInt()
        }

        rootView.layoutParams?.height = height
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        mOnDismissListener = onDismissListener
    }

    fun getOnDismissListener(): () -> Unit {
        return mOnDismissListener
    }

    override fun dismiss() {
        super.dismiss()
        // If setOnDismissListener was never called, this access to the lateinit property throws.
        // That includes dismisses from the commit and close buttons.
        mOnDismissListener.invoke()
    }

}
