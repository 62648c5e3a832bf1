/*
 * Bottom dialog that keeps its own copies of a member list, shows them filtered by a search
 * keyword and a department, and hands the full list back on commit. Role edits go out through
 * mChangeCurrentStatus, and the caller applies them with setUserStatus, which edits the copies and
 * refilters. setAdapter must run before setData(list), setDepartment or any typing, because each
 * of these ends in the private setData, which uses the lateinit mAdapter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAddMemberAuthBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.MemberAuthManageAdapter
import com.talravel.crossborder.utils.AppUtils

class AddMemberAuthDialog(private val mActivity: Activity, private var mCurrentRole: String,
                          private val mSelectResult: (ArrayList<CooperationMemberBean>) -> Unit,
                          private val mStartSelect: (String) -> Unit,
                          private val mChangeCurrentStatus: (String, String, Boolean) -> Unit) :
    BaseBottomDialog<DialogAddMemberAuthBinding>(mActivity, R.layout.dialog_add_member_auth, DialogAddMemberAuthBinding::inflate) {

    /**
     * Department filter id: setDepartment stores "" for 所有部门, which setData treats as no filter,
     * and "-1" for 无部门.
     */
    private var mDepartmentType: String = ""

    /**
     * Holds copies of the caller's beans, so role edits change these copies until commit returns
     * them.
     */
    private val mList = arrayListOf<CooperationMemberBean>()
    private lateinit var mAdapter: MemberAuthManageAdapter


    private lateinit var mEtSearch: EditText
    private var mKeyWords = ""

    override fun initView(rootView: View) {
        mEtSearch = mBinding.mEtSearch
        mBinding.mTvBack.setOnClickListener { dismiss() }
        mBinding.mTvCommit.setOnClickListener {
            // Returns the whole mList, not the filtered view, so members hidden by the search are
            // still included.
            mSelectResult.invoke(mList)
            dismiss()
        }
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                // Each edit refilters, including the programmatic clear in setData(list).
                mKeyWords = p0.toString()
                setData()
            }

        })
        val list = mutableListOf<String>()
        list.add("审核者")
        list.add("采集者")
        list.add("查看者")

        // Gives the caller's picker the current filter id; setDepartment applies the chosen
        // department.
        mBinding.mViewDepartment.setOnClickListener { mStartSelect.invoke(mDepartmentType) }
    }

    fun setDepartment(name: String, id: String) {
        val departmentId = when (name) {
            "所有部门" -> {
                ""
            }
            "无部门" -> {
                "-1"
            }
            else -> {
                id
            }
        }

        mDepartmentType = departmentId
        mBinding.mTvDepartment.text = name
        setData()
    }

    private fun setData() {
        // A member with both nickName and phone null is dropped even when the keyword is empty,
        // since contains("") is true only on a non-null field. Example: keyword "138" with
        // department filter "-1" keeps a member whose phone contains 138 and whose departmentId is
        // "-1".
        val list = mList.filter { ((it.nickName?.contains(mKeyWords) == true || it.phone?.contains(mKeyWords) == true) &&
                (mDepartmentType == "" || it.departmentId == mDepartmentType)) }
        // These adapter flags are set again on every refilter, before the new list is handed over.
        mAdapter.mHasAuthEdit = true
        mAdapter.mCurrentRole = mCurrentRole
        mAdapter.setNewData(list)

    }

    fun setAdapter() {
        // The callback may get a null bean; userId then defaults to "", role to "0", and the
        // marker flag is true only for "1". The keyboard is hidden first.
        mAdapter = MemberAuthManageAdapter(mActivity) {
            AppUtils.hideInputMethod(mActivity, mEtSearch)
            mChangeCurrentStatus.invoke(it?.userId ?: "", it?.role ?: "0", it?.isMarker == "1")
        }
        // Consumes long presses and does nothing else with them.
        mAdapter.setOnItemLongClickListener { adapter, view, position -> true }
        mBinding.mRvList.layoutManager = LinearLayoutManager(mActivity)
        mBinding.mRvList.adapter = mAdapter
    }

    /**
     * Every bean with a matching userId gets the new role. If none matches, the list still
     * refilters unchanged.
     */
    fun setUserStatus(userId: String, status: String) {
        mList.forEach {
            if (it.userId == userId) {
                it.role = status
            }
        }
        setData()
    }

    override fun onStart() {
        super.onStart()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun setData(list: ArrayList<CooperationMemberBean>) {
        mList.clear()
        list.forEach {
            // Builds a new bean field by field, so later role edits do not touch the caller's
            // objects.
            mList.add(CooperationMemberBean(it.avatar, it.inspirationPermissions, it.isMarker,
                it.memberType, it.parentRole, it.phone, it.createdAt, it.role, it.userId,
                it.nickName, it.userName, it.departmentId, it.departmentName,
                it.roleInherit, it.roleInheritOperateAccess))
        }
        // Clearing the text runs the TextWatcher, which resets the keyword and shows the new list.
        mBinding.mEtSearch.setText("")
    }

    override fun initWindow() {
        super.initWindow()
        // Lets the window lay out past the screen insets. The soft-input mode below is set again
        // in onStart.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        rootView.layoutParams?.apply {
            // Height is the screen height minus 62dp, applied only when layoutParams is not null.
            rootView.layoutParams.height = AppUtils.screenHeight - AppUtils.dp2px(62f)
        }
        rootView.requestLayout()
    }
}
