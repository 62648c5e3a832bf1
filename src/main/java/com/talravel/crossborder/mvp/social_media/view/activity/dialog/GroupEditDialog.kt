/*
 * Bottom dialog that creates a blogger group, or edits or deletes an existing one, and sets who
 * the group is shared with. The finish button builds a request and sends it through
 * GroupManagePresenter; the presenter reports back through the GroupManageContract.View callbacks
 * (onEditSuc, onGetBloggerGroupInfoSuc, showError and the loading hooks). The share choice is kept
 * in mShareType together with mIdList, and initMember redraws the three option rows from those two
 * values. The presenter is created only in show(), so show() must run before initGroupData for the
 * resource-type "11" fetch to be sent; dismiss() detaches it.
 */
package com.talravel.crossborder.mvp.social_media.view.activity.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.DialogEditGroupBinding
import com.talravel.crossborder.mvp.social_media.impl.GroupManageContract
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.mvp.social_media.model.GroupEditBean
import com.talravel.crossborder.mvp.social_media.model.GroupUserIdBean
import com.talravel.crossborder.mvp.social_media.presenter.GroupManagePresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils

/**
 * 创建分组
 * 修改组名
 * 删除分组
 */
class GroupEditDialog(private val mActivity: Activity, private val mResourceType: String,
                      /* 平台区分 */
                      private val mPlatformType: String) : BaseBottomDialog<DialogEditGroupBinding>(mActivity, R.layout.dialog_edit_group, { inflate, root -> DialogEditGroupBinding.inflate(inflate, root, false) }), GroupManageContract.View {
    // Set in initView; refreshViewProperty uses it to hide the keyboard and skips that step while
    // it is still null.
    private var mEt: EditText? = null
    // Non-null only in edit mode, where it holds the loaded values that a save is compared
    // against; while it is null, finish creates a group instead.
    private var mResourceBean: GroupEditBean? = null


    // "2" sends isAllShare, "1" sends the picked ids as shareUsers, and "0" sends neither; the
    // default "2" matches the all-share row selected at the end of initView.
    private var mShareType = "2"
    // Selected member ids, filled by setIdList and cleared when the user switches to "2" or "0".
    private val mIdList = arrayListOf<String>()
    private var mPresenter: GroupManagePresenter? = null
    private var mRootView: View? = null
    var mViewLoading: View? = null

    override fun initView(rootView: View) {
        mRootView = rootView
        mViewLoading = rootView.findViewById<View>(R.id.viewLoading)
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
        mBinding.mTvFinish.setOnClickListener {
            if (mBinding.mTvEditTitle.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            AppUtils.hideInputMethod(context, mBinding.mEtGroupName)
            /*修改信息*/
            if (mResourceBean != null) {
                // The edit path reuses the loaded groupId and takes the current name, share mode
                // and ids.
                val bean = GroupEditBean(mResourceBean!!.groupId, mBinding.mEtGroupName.text.toString(), mShareType, mIdList)
                // If nothing differs from the loaded values, the dialog closes without a request;
                // ArrayList equality compares elements in order.
                if (bean.groupName == mResourceBean?.groupName && bean.idList == mResourceBean?.idList && bean.shareType == mResourceBean?.shareType) {
                    dismiss()
                    return@setOnClickListener
                }
                sendEditQuest(bean)
            } else {
                sendCreateQuest(GroupEditBean("", mBinding.mEtGroupName.text.toString(), mShareType, mIdList))
            }

        }
        mEt = mBinding.mEtGroupName
        mBinding.mEtGroupName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The finish button is enabled only while the name has non-blank text.
                mBinding.mTvFinish.isEnabled = !s.isNullOrBlank()
                if (!s.isNullOrBlank()) {
                    mBinding.mTvFinish.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
                } else mBinding.mTvFinish.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.mLlSelectAll.setOnClickListener {
            mShareType = "2"
            initMember()
        }
        mBinding.mLlSelected.setOnClickListener {
           showSelectMemberDialog()
        }
        mBinding.mLlNone.setOnClickListener {
            mShareType = "0"
            initMember()
        }
        mBinding.mLlChooseMember.setOnClickListener {
            showSelectMemberDialog()
        }
        mBinding.mViewSelectedAll.isSelected = true
    }

    // Example: shareType "1" with ids ["5","9"] gives shareUsers with two GroupUserIdBean entries;
    // "0" sends only groupName, plus platformType when it is non-empty.
    private fun sendCreateQuest(bean: GroupEditBean) {
        val map = hashMapOf<String, Any>().also {
            it["groupName"] = bean.groupName
            if (bean.shareType == "2") {
                it["isAllShare"] = true
            } else if (bean.shareType == "1") {
                val list = arrayListOf<GroupUserIdBean>()
                bean.idList.forEach { one ->
                    list.add(GroupUserIdBean(one))
                }
                it["shareUsers"] = list
            }
            if (mPlatformType.isNotEmpty()) {
                it["platformType"] = mPlatformType
            }
        }
        // The first argument "1" marks a create; sendEditQuest passes "2".
        mPresenter?.saveBloggerGroupInfo("1", mResourceType, map)
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        if (mEt != null) {
            AppUtils.hideInputMethod(context, mEt!!)
        }
        // Fixes the sheet at 80% of screen height, e.g. 2000 px becomes 1600.
        rootView.layoutParams?.height = (AppUtils.getScreenHeight() * 0.8).toInt()
    }

    private fun sendEditQuest(bean: GroupEditBean) {
        val map = hashMapOf<String, Any>()
        if (mPlatformType.isNotEmpty()) {
            map["platformType"] = mPlatformType
        }
        // platformType goes into the map only when non-empty, the same rule as in create.
        mPresenter?.saveBloggerGroupInfo("2", mResourceType, map)
    }

    // Unknown share values match no branch and leave the views unchanged. For "1" with three ids
    // the count reads "3位成员".
    private fun initMember() {
        when (mShareType) {
            "2" -> {
                mBinding.mViewSelectedAll.isSelected = true
                mBinding.mViewSelected.isSelected = false
                mBinding.mViewNone.isSelected = false
                mBinding.mLlChooseMember.visibility = View.GONE
                mBinding.mTvMemberNum.text = ""
                mBinding.mTvPleaseChoose.visibility = View.VISIBLE
                mIdList.clear()
            }
            "0" -> {
                mBinding.mViewSelectedAll.isSelected = false
                mBinding.mViewSelected.isSelected = false
                mBinding.mViewNone.isSelected = true
                mBinding.mLlChooseMember.visibility = View.GONE
                mBinding.mTvMemberNum.text = ""
                mBinding.mTvPleaseChoose.visibility = View.VISIBLE
                mIdList.clear()
            }
            "1" -> {
                mBinding.mViewSelectedAll.isSelected = false
                mBinding.mViewSelected.isSelected = true
                mBinding.mViewNone.isSelected = false
                mBinding.mLlChooseMember.visibility = View.VISIBLE
                mBinding.mTvMemberNum.text = "${mIdList.size}位成员"
                mBinding.mTvPleaseChoose.visibility = View.GONE
            }
        }
    }

    /**
     * 展示选择成员的对话框
     */
    private fun showSelectMemberDialog() {
        val dialog = SelectShareMemberDialog(context) {
            // The result is copied into a fresh list, so if the picker hands back mIdList itself,
            // the clear in setIdList cannot empty it.
            val list = arrayListOf<String>()
            list.addAll(it)
            setIdList(list)
        }.also {
            // This dialog is re-shown whenever the picker closes, whether or not a choice was
            // made.
            it.setOnDismissListener { show() }
            it.show()
        }
        dialog.initMemberIdList(mIdList, mActivity)
        // hide() rather than dismiss() keeps the entered state and the attached presenter while
        // the picker is open.
        hide()
    }

    private fun setIdList(idList: ArrayList<String>) {
        mIdList.clear()
        mIdList.addAll(idList)
        // Any picker result switches to mode "1", even an empty one, which shows "0位成员".
        mShareType = "1"
        initMember()
    }


    fun initGroupData(bean: GroupEditBean) {
        mBinding.mTvTitle.text = "编辑分组"
        mBinding.mTvDelete.visibility = View.VISIBLE
        mBinding.mTvOther.visibility = View.VISIBLE
        mBinding.mViewSlip.visibility = View.VISIBLE
        mBinding.mTvDelete.setOnClickListener {
            deleteBloggerGroup()
        }
        // For type "11" the group is loaded from the server and onGetBloggerGroupInfoSuc fills the
        // fields; until that returns, mResourceBean stays null.
        if (mResourceType == "11") {
            mPresenter?.getGroupInfo(bean.groupId, mResourceType)
        } else {
            this.mResourceBean = bean
            mShareType = bean.shareType
            mBinding.mEtGroupName.setText(bean.groupName)
            // With no ids the bean's own share type is drawn as is; with ids, setIdList forces
            // mode "1".
            if (bean.idList.isNullOrEmpty()) {
                initMember()
            } else {
                setIdList(bean.idList)
            }
        }
        mBinding.mEtGroupName.setSelection(mBinding.mEtGroupName.text.length)
    }

    fun openKeyboard(activity: Activity) {
        AppUtils.openKeyboard(mBinding.mEtGroupName, activity)
    }

    /**
     * 删除分组
     */
    private fun deleteBloggerGroup() {
        GroupDeleteComfirmDialog(context) {
            // Falls back to an empty groupId when no group has been loaded, e.g. a type "11" fetch
            // that has not returned.
            mPresenter?.deleteBloggerGroup(mResourceBean?.groupId ?: "", mResourceType)
        }.show()
    }

    override fun show() {
        super.show()
        // Created once; the re-show after the picker closes reuses the same presenter.
        if (mPresenter == null) {
            mPresenter = GroupManagePresenter().also {
                it.attachView(this)
            }

        }
    }

    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    override fun onEditSuc() {
        // Guards against dismissing a dialog that is no longer showing.
        if (isShowing) {
            dismiss()
        }
    }

    override fun onGetBloggerGroupInfoSuc(bean: BloggerGroupListBean.Self?) {
        val list = arrayListOf<String>()
        // The current user's id comes from stored user info, with 0 as the default.
        val userId: Int by SpUserInfoUtils("userId", 0)
        bean?.userList?.forEach {
            // Keeps users other than the current one whose memberType is not 1; e.g. users 7
            // (self), 12 (memberType 1) and 15 give ["15"].
            if (it?.userId != userId) {
                if (it?.memberType != 1) {
                    list.add(it?.userId.toString())
                }
            }
        }
        // A null cooperation counts as 0, so the share mode becomes "0".
        mResourceBean = GroupEditBean(bean?.id.toString(), bean?.groupName ?: "", (bean?.cooperation ?: 0).toString(), list)
        mShareType = (bean?.cooperation ?: 0).toString()
        mBinding.mEtGroupName.setText(bean?.groupName ?: "")
        // The ids are applied only in mode "1"; otherwise the rows are redrawn from mShareType
        // alone.
        if (list.isNotEmpty() && mShareType == "1") {
            setIdList(list)
        } else {
            initMember()
        }

    }

    override fun complete() {
    }

    override fun showError(msg: String?) {
        // Null messages produce no toast.
        if (msg != null) {
            ToastUtils.showCenterToast(TipsToastUtils.FAIL, msg, false)
        }
    }

    override fun showInvalidAccount(type: Int) {
        // The dialog closes first, and the host is told only when it is a BaseInjectActivity.
        dismiss()
        if(mActivity is BaseInjectActivity<*>){
            (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    override fun showLoading() {
        // mViewLoading is looked up in initView, so before that this does nothing.
        mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewLoading?.visibility = View.GONE
    }

    override fun initWindow() {
        super.initWindow()
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Stops the keyboard from resizing or panning the window, so the sheet keeps the fixed
        // height set in refreshViewProperty.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
