/*
 * Shows the member permission list of one inspiration item and lets the user search it, filter it
 * by department and role, and add, change or remove member roles. initWidget reads the ids and
 * flags from the intent and hands the ids to the presenter, and loadData asks the presenter for
 * the members. onGetMemberListSuc keeps them in mMemberList, and setData filters that local copy
 * into the adapter using the presenter's mKeyWord, mDepartment and mRole, so search and filters
 * never refetch. Every role change goes to mPresenter.editInspirationUserAuth as a list of
 * UsersBean, and onEditUserSuc patches mMemberList in place and renders again. For a sub
 * inspiration, granted access is tracked through roleInherit rather than role.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomTypeDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.InspirationMemberAuthManageContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.InspirationMemberAuthManagePresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.InspirationMemberAuthManagePresenter.UsersBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.MemberAuthManageAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.AddMemberAuthDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.MemberAuthDeleteDialog
import kotlinx.android.synthetic.main.activity_inspiration_manage_auth.*
import org.greenrobot.eventbus.EventBus

class InspirationMemberAuthManageActivity : BaseInjectActivity<InspirationMemberAuthManagePresenter>(), InspirationMemberAuthManageContract.View {
    override fun getLayoutId(): Int = R.layout.activity_inspiration_manage_auth


    /**
     * Assigned in initAdapter. setData reads and writes its mCurrentRole, so setData must not run
     * before initAdapter.
     */
    lateinit var mMemberAuthManageAdapter: MemberAuthManageAdapter

    /**
     * Full unfiltered member list. Null roles are stored as "0", meaning not added. The dialogs,
     * the filters and the member count are all derived from it, and onEditUserSuc edits its
     * entries in place.
     */
    var mMemberList= arrayListOf<CooperationMemberBean>()

    var mDepartmentDialog:BaseBottomTypeDialog?=null
    private var mRoleDialog:BaseBottomTypeDialog?=null
    private var mInspirationId:String = ""
    private var mHasAuthEditRole:Boolean = false
    private var mIsSubInspiration:Boolean = false

    private var mMemberAuthDeleteDialog: MemberAuthDeleteDialog? = null
    private var mBaseBottomTypeDialog: BaseBottomTypeDialog? = null
    /**
     * Set after any successful role edit. onDestroy posts an event only when it is true.
     */
    private var mIsEdit = false

    /**
     * Created on the first tap of mIvAdd and reused on later taps. It receives mCurrentRole as it
     * was at that first tap.
     */
    var mAddMemberAuthDialog:AddMemberAuthDialog?=null

    override fun initWidget() {
        super.initWidget()
        mTvBack.setOnClickListener{
            finish()
        }
        // Missing extras become "" or false.
        mInspirationId = intent.getStringExtra("id") ?: ""
        mHasAuthEditRole = intent.getBooleanExtra("hasAuthEditRole",false)
        mIsSubInspiration = intent.getBooleanExtra("isSub",false)
        // The presenter needs both ids before loadData requests the list.
        mPresenter.mInspirationId = mInspirationId
        mPresenter.mPInspirationId = intent.getStringExtra("parentId") ?: ""
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(paramEditable: Editable) {
                // An empty keyword turns off the keyword condition in setData.
                if (paramEditable.isEmpty()) {
                    mPresenter.mKeyWord = ""
                } else {
                    mPresenter.mKeyWord = paramEditable.toString()
                }
                // Each edit of the search text filters the cached list again, with no request.
                setData()
            }

            override fun beforeTextChanged(paramCharSequence: CharSequence, paramInt1: Int, paramInt2: Int, paramInt3: Int) {}

            override fun onTextChanged(paramCharSequence: CharSequence, paramInt1: Int, paramInt2: Int, paramInt3: Int) {}
        })
        initAdapter()
        initTitle()

    }


    /**
     * The result arrives in onGetMemberListSuc.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getInspirationCooperationMemberList()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun initTitle(){
        // Only the visibility changes. The click listener below is still attached.
        if (mIsSubInspiration || !mHasAuthEditRole){
            mIvAdd.visibility = View.GONE
        }
        mIvAdd.setOnClickListener {
            if (mAddMemberAuthDialog == null){
                // Takes three callbacks: the edited member list when the dialog is confirmed, a
                // department picker given the currently chosen department id, and a role picker
                // for one user.
                mAddMemberAuthDialog = AddMemberAuthDialog(this,mMemberAuthManageAdapter.mCurrentRole,{
                    // == calls equals, which for lists compares sizes and then elements pairwise
                    // with their own equals. If the lists match, no request is sent.
                    if (mMemberList == it){
                        Log.d("editList","数据无变化")
                        return@AddMemberAuthDialog
                    }
                    // Pairs each returned member with the stored one by userId and keeps only
                    // those whose role changed. For example, stored "3" and returned "4" gives
                    // UsersBean("4", id).
                    val editList = arrayListOf<UsersBean>()
                    it.forEach { newBean ->
                        // collect members whose role differs from the current list
                        mMemberList.forEach {  oldBean ->
                            if (newBean.userId == oldBean.userId && newBean.role != oldBean.role){
                                // A role of "0" (not added) or a null role is sent as "-1", which
                                // removes the member.
                                val role:String = if (newBean.role == "0"){
                                    "-1"
                                }else{
                                    newBean.role ?: "-1"
                                }
                                editList.add(UsersBean(role,newBean.userId ?: ""))
                            }

                        }
                    }
                    // No role differs, so no request is made.
                    if (editList.size == 0){
                        Log.d("editList","没有数据")
                        return@AddMemberAuthDialog
                    }
                    mPresenter.editInspirationUserAuth(editList)
                },{
                    // it is the selected department id. departmentName ends up as the name of the
                    // last member with that id, or "" if none matches.
                    var departmentName = ""
                    val departmentList = arrayListOf<String>()
                    // "所有部门" always comes first. Other names are added once, in first-seen order,
                    // skipping department "-1" and empty names.
                    departmentList.add("所有部门")
                    mMemberList.forEach {  oldBean ->
                        if (oldBean.departmentId ==  it){
                            departmentName = oldBean.departmentName ?: ""
                        }
                        if (!departmentList.contains(oldBean.departmentName) && oldBean.departmentId != "-1"){
                            if (!oldBean.departmentName.isNullOrEmpty()){
                                departmentList.add(oldBean.departmentName.toString())
                            }
                        }
                    }

                    // "无部门" is appended last only when some member has department "-1".
                    var flag = mMemberList.filter {
                        it.departmentId == "-1"
                    }

                    if (flag.isNotEmpty()){
                        // members without a department
                        departmentList.add("无部门")
                    }

                    // The chosen name is mapped back to the departmentId of the first member with
                    // that name, where a null name counts as "无部门". If no member matches, "-1" is
                    // used.
                    mDepartmentDialog = BaseBottomTypeDialog(this, departmentName, departmentList) { s ->
                        mAddMemberAuthDialog!!.setDepartment(s,
                            mMemberList.filter { o1 -> o1.departmentName ?: "无部门" == (s) }
                                .getOrNull(0)?.departmentId ?: "-1")
                    }
                    mDepartmentDialog?.setSelectedType(departmentName)
                    mDepartmentDialog?.initData()
                    mDepartmentDialog?.show()
                }, { userId: String, role: String, hasRole:Boolean ->

                    var selectedType = ""
                    // The "审核者" option is offered only when hasRole is true and the current user's
                    // role is "2".
                    val typeList = arrayListOf<String>()
                    if (hasRole){
                        if (mMemberAuthManageAdapter.mCurrentRole == "2"){
                            typeList.add("审核者")
                        }
                    }
                    typeList.add("采集者")
                    typeList.add("查看者")
                    // For an existing role ("1", "3" or "4"), that label is preselected and "未添加"
                    // is offered so the role can be cleared. For example, role "3" with an owner
                    // viewing gives [审核者, 采集者, 查看者, 未添加] with 采集者 selected.
                    when (role) {
                        "1" -> {
                            selectedType = "审核者"
                            typeList.add("未添加")
                        }
                        "3" -> {
                            selectedType = "采集者"
                            typeList.add("未添加")
                        }
                        "4" -> {
                            selectedType = "查看者"
                            typeList.add("未添加")
                        }
                    }
                    // The label is mapped back to a role code. "未添加" and any other label give "0",
                    // which the confirm callback later sends as "-1".
                    val dialog = BaseBottomTypeDialog(this, selectedType , typeList) { s ->
                        val state = when (s) {
                            "审核者" -> {
                                "1"
                            }
                            "采集者" -> {
                                "3"
                            }
                            "查看者" -> {
                                "4"
                            }
                            else -> {
                                "0"
                            }
                        }
                        mAddMemberAuthDialog!!.setUserStatus(userId , state)
                    }
                    dialog.setSelectedType(selectedType)
                    dialog.initData()
                    dialog.show()
                })
            }
            // Each opening refreshes the dialog with a new list that holds the members whose role
            // is "0". The list contains the same bean objects as mMemberList.
            mAddMemberAuthDialog?.setAdapter()
            val dataList = arrayListOf<CooperationMemberBean>()
            // only members that have not been added yet
            val list = mMemberList.filter { member -> member.role == "0" }
            dataList.addAll(list)
            mAddMemberAuthDialog?.setData(dataList)




            mAddMemberAuthDialog?.show()
        }
        // Sub inspirations hide the filter bar. Their branch in setData ignores mDepartment
        // anyway.
        if (mIsSubInspiration){
            mClTop.visibility = View.GONE
        }else{
            mViewDepartment.setOnClickListener {
                val departmentList = arrayListOf<String>()
                departmentList.add("所有部门")
                mMemberList.forEach {  oldBean ->
                    if (!departmentList.contains(oldBean.departmentName) && oldBean.departmentId != "-1"){
                        if (!oldBean.departmentName.isNullOrEmpty()){
                            departmentList.add(oldBean.departmentName.toString())
                        }


                    }
                }
                var flag = mMemberList.filter {
                    it.departmentId == "-1"
                }
                if (flag.isNotEmpty()){
                    // members without a department
                    departmentList.add("无部门")
                }
                // Sets mDepartment to "" for all departments or "-1" for none. For any other name
                // it uses the first matching member's departmentId, falling back to "-1". The
                // label shows the chosen name.
                mDepartmentDialog = BaseBottomTypeDialog(this,mTvDepartmentType.text.toString() , departmentList) { s ->
                    val selectedDepartmentId = s
                    mPresenter.mDepartment = when (s) {
                        "所有部门" -> {
                            ""
                        }
                        "无部门" -> {
                            "-1"
                        }
                        else -> {
                            mMemberList.filter { o -> o.departmentName ?: "无部门" == (s)  }.getOrNull(0)?.departmentId ?: "-1"
                        }
                    }
                    mTvDepartmentType.text = selectedDepartmentId
                    setData()
                }
                mDepartmentDialog?.setSelectedType(mTvDepartmentType.text.toString())
                mDepartmentDialog?.initData()
                mDepartmentDialog?.show()
            }
            // Built once and read by index, so its order must match the when below: 1→"1", 2→"3",
            // 3→"4". Index 0 ("全部权限") gives "", which turns off the role filter.
            val roleList = arrayListOf<String>()
            roleList.add("全部权限")
            roleList.add("审核者")
            roleList.add("采集者")
            roleList.add("查看者")
            mViewAuth.setOnClickListener {
                mRoleDialog = BaseBottomTypeDialog(this,mTvAuthType.text.toString() , roleList) { s ->
                    val selectedRole = s
                    mPresenter.mRole = when (roleList.indexOf(s)) {
                        1 -> {
                            "1"
                        }
                        2 -> {
                            "3"
                        }
                        3 -> {
                            "4"
                        }
                        else -> {
                            ""
                        }
                    }
                    mTvAuthType.text = selectedRole

                    setData()
                }
                mRoleDialog?.setSelectedType(mTvAuthType.text.toString())
                mRoleDialog?.initData()
                mRoleDialog?.show()
            }

        }

    }



    private fun initAdapter(){
        // Tap callback on a member. In a sub inspiration it toggles access directly: an inherited
        // member is sent "-1", otherwise the member's own role is sent, defaulting to "4".
        mMemberAuthManageAdapter = MemberAuthManageAdapter(this,{
            if (mIsSubInspiration){
                // "-1" removes an inherited role
                val role:String = if (it?.roleInherit == true){
                    "-1"
                }else{
                    it?.role ?: "4"
                }
                val list = arrayListOf<UsersBean>()
                list.add(UsersBean(role, it?.userId ?: ""))
                mPresenter.editInspirationUserAuth(list)
            }else{
                // The current role label preselects the picker. Role "2" and unknown roles have no
                // matching option in typeList.
                val selectedType = when(it?.role){
                    "1" -> {
                        "审核者"
                    }
                    "2" -> {
                        "拥有者"
                    }
                    "3" -> {
                        "采集者"
                    }
                    "4" -> {
                        "查看者"
                    }
                    else -> {
                        "未添加"
                    }
                }
                val typeList = arrayListOf<String>()
                // The reviewer option appears only for members with isMarker "1", and only when
                // the current user is an owner ("2").
                if (it?.isMarker == "1"){
                    if (mMemberAuthManageAdapter.mCurrentRole == "2"){
                        typeList.add("审核者")
                    }
                }

                typeList.add("采集者")
                typeList.add("查看者")

                // The chosen label is turned into a role code and sent at once as a one-element
                // request. Unmatched labels give "-1".
                mBaseBottomTypeDialog = BaseBottomTypeDialog(this,selectedType , typeList) { s ->
                    val state = when (s) {
                        "审核者" -> {
                            "1"
                        }
                        "采集者" -> {
                            "3"
                        }
                        "查看者" -> {
                            "4"
                        }
                        else -> {
                            "-1"
                        }
                    }
                    val list = arrayListOf<UsersBean>()
                    list.add(UsersBean(state, it?.userId ?: ""))
                    mPresenter.editInspirationUserAuth(list)
                }
                mBaseBottomTypeDialog?.setSelectedType(selectedType)
                mBaseBottomTypeDialog?.initData()
                mBaseBottomTypeDialog?.show()
            }

        })
        // Long press offers deletion according to the rules below. For example, a current role "1"
        // can delete a member with role "3" but not one with role "1".
        mMemberAuthManageAdapter.setOnItemLongClickListener { adapter,view,position ->
            val item:CooperationMemberBean = adapter.data[position] as CooperationMemberBean
            val isShowDeleteDialog = if (!mMemberAuthManageAdapter.mHasAuthEdit){
                false
            }else if (mMemberAuthManageAdapter.mCurrentRole == "2") {
                // an owner may remove anyone but other owners
                item.role != "2"
            }else if (mMemberAuthManageAdapter.mCurrentRole == "1") {
                // a reviewer may remove neither reviewers nor owners
                item.role != "1" && item.role != "2"
            }else{
                false
            }
            if (!isShowDeleteDialog){
                // Returning true consumes the long press even when no dialog is shown.
                return@setOnItemLongClickListener true
            }


            // Confirming sends "-1" for that user, which removes their role.
            mMemberAuthDeleteDialog = MemberAuthDeleteDialog(this,
                {
                    val list = arrayListOf<UsersBean>()
                    list.add(UsersBean("-1", item.userId ?: ""))
                    mPresenter.editInspirationUserAuth(list)
                })
            mMemberAuthDeleteDialog?.show()
            return@setOnItemLongClickListener true

        }
        // The flags are copied after construction. The click callbacks read mIsSubInspiration
        // directly, not these copies.
        mMemberAuthManageAdapter.mIsSub = mIsSubInspiration
        mMemberAuthManageAdapter.mHasAuthEdit = mHasAuthEditRole
        mRvList.layoutManager = LinearLayoutManager(this)
        mRvList.adapter = mMemberAuthManageAdapter
    }

    /**
     * A null or empty result keeps the previous mMemberList but still renders it again.
     */
    override fun onGetMemberListSuc(list: ArrayList<CooperationMemberBean>?) {
        if (list?.isNotEmpty() == true){
            mMemberList.clear()
            // Null roles are normalised to "0" before storing, so the filters and the add dialog
            // treat those members as not added.
            list.forEach {  oldBean ->
                if (oldBean.role == null) oldBean.role = "0"
            }
            mMemberList.addAll(list)
        }
        setData()
    }

    fun setData(){
        // The logged-in user id is read through the SpUserInfoUtils delegate with key "userId" and
        // default 0.
        val userId: Int by SpUserInfoUtils("userId", 0)
        val dataList = arrayListOf<CooperationMemberBean>()
        // Both branches require a matching role when mRole is set. They also require the keyword
        // as a substring of nickName or phone, and a role other than "0". A sub inspiration
        // further needs roleInherit or roleInheritOperateAccess. A main one instead needs the
        // department to match when mDepartment is set.
        val list =
            if (mIsSubInspiration) {
                mMemberList.filter {
                    (mPresenter.mRole.isEmpty() || mPresenter.mRole == it.role) &&
                            (mPresenter.mKeyWord.isEmpty() || it.nickName?.contains(mPresenter.mKeyWord) == true || it.phone?.contains(mPresenter.mKeyWord) == true) &&
                            (it.roleInheritOperateAccess == true || it.roleInherit == true)&&
                            // role "0" means not added
                            it.role != "0"
                }
            } else {
                mMemberList.filter {
                    (mPresenter.mRole.isEmpty() || mPresenter.mRole == it.role) &&
                            (mPresenter.mKeyWord.isEmpty() || it.nickName?.contains(mPresenter.mKeyWord) == true || it.phone?.contains(mPresenter.mKeyWord) == true) &&
                            // role "0" means not added
                            (it.role ?: "0") != "0"&&
                            (mPresenter.mDepartment.isEmpty() || it.departmentId == mPresenter.mDepartment)

                }
            }
        dataList.addAll(list)
        // role of the logged-in user
        mMemberAuthManageAdapter.mCurrentRole = mMemberList.filter { it.userId == userId.toString() }.getOrNull(0)?.role ?: ""
        // Checks the adapter's old data, before the new list replaces it.
        if (mMemberAuthManageAdapter.data.size > 0){
            mRvList?.scrollToPosition(0)
        }
        // For a sub inspiration only inherited members are counted. For example, 5 filtered
        // members with 3 inherited show "(3)".
        mTvMemberNumber.text = "(${list.filter { if (mIsSubInspiration) it.roleInherit == true else true }.size})"
        mMemberAuthManageAdapter.setNewData(dataList)
    }

    /**
     * Patches the first member with each returned userId and skips ids not found. "-1" clears
     * roleInherit (sub) or sets role "0" (main). Any other value sets roleInherit true (sub) or
     * copies the role (main). The list is not fetched again.
     */
    override fun onEditUserSuc(list: List<UsersBean>) {
        list.forEach { bean ->
            if (bean.role == "-1"){
                // the member's role was removed
                if (mIsSubInspiration){
                    mMemberList.filter {  oldBean ->
                        oldBean.userId == bean.userId
                    }.getOrNull(0)?.roleInherit = false
                }else{
                    mMemberList.filter {  oldBean ->
                        oldBean.userId == bean.userId
                    }.getOrNull(0)?.role = "0"
                }
            }else{
                if (mIsSubInspiration){
                    mMemberList.filter {  oldBean ->
                        oldBean.userId == bean.userId
                    }.getOrNull(0)?.roleInherit = true
                }else{
                    mMemberList.filter {  oldBean ->
                        oldBean.userId == bean.userId
                    }.getOrNull(0)?.role = bean.role
                }
            }
        }
        mIsEdit = true
        setData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mIsEdit){
            // Posted only if an edit succeeded while the screen was open. It carries event code 66
            // and the inspiration id.
            EventBus.getDefault().post(BaseEventBean(66, null, mInspirationId))
        }
    }


}
