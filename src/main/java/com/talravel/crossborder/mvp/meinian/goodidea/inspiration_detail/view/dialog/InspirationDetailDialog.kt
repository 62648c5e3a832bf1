/*
 * Shows the details of one inspiration record in a bottom dialog and gates its actions by
 * permission codes. The constructor takes a delete callback and a link callback. initView only
 * wires the close icon, and initData then fills every view from an InspirationDetailBean, so it
 * must run once mBinding is available. Row and button visibility comes from
 * bean.loginUserInfo.inspirationPermissions, with one set of codes when parentId is null or at
 * most 0 and another when it is above 0. Edit and member taps start other activities with Intent
 * extras, while delete and shop-link taps go to the callbacks.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInspirationDetailBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationMemberAuthManageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.social_media.view.adapter.TagAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils

//灵感详情弹窗
class InspirationDetailDialog(
    activity: Activity,
    private val onDeleteFunction: () -> Unit,
    private val onLinkClickFunction: (String) -> Unit
) : BaseBottomDialog<DialogInspirationDetailBinding>(
    activity,
    R.layout.dialog_inspiration_detail,
    DialogInspirationDetailBinding::inflate
) {
    private var mRootView: View? = null
    /**
     * Kept so the click listeners can build Intents against the host activity and start them from
     * it.
     */
    private val mActivity = activity
    private var mBean: InspirationDetailBean? = null

    override fun initView(rootView: View) {
        mRootView = rootView
        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }
    }

    fun initData(bean: InspirationDetailBean){
        mBean = bean
        // When layoutParams is still null the height is left alone. Otherwise the sheet is the
        // screen height minus 62dp; if dp2px(62f) gives 186 on a 2400px screen, the height is
        // 2214.
        mBinding.root.layoutParams?.let {
            it.height = AppUtils.getScreenHeight() - AppUtils.dp2px(62f)
        }
        (bean.loginUserInfo?.inspirationPermissions)?.let {
            for(permission in it){
                Log.d("quanxian", permission)
            }
        }
        mBinding.mTvName.text = bean.name
        if(bean.parentInspirationName.isNullOrEmpty()){
            mBinding.mLlParent.visibility = View.GONE
        }else{
            mBinding.mLlParent.visibility = View.VISIBLE
            mBinding.mTvParent.text = bean.parentInspirationName
        }
        mBinding.mTvOwner.text = bean.ownerName ?: ""
        mBinding.mTvCreater.text = bean.creator?.userName ?: ""
        mBinding.mTvCreateDate.text = DateUtils.formatToYMDHM(bean.createdAt,"yyyy.MM.dd/HH:mm")
        // When there is no update time the row shows "无" instead of a formatted date.
        mBinding.mTvLastUpdateTime.text = if(bean.updatedAt.isNullOrEmpty()) "无" else DateUtils.formatToYMDHM(bean.updatedAt,"yyyy.MM.dd/HH:mm")
        if(bean.introduction.isNullOrEmpty()){
            mBinding.mTvDes.visibility = View.GONE
        }else{
            mBinding.mTvDes.visibility = View.VISIBLE
            mBinding.mTvDes.text = bean.introduction
        }
        val permissions = bean.loginUserInfo?.inspirationPermissions
        // A top-level record needs F06 to show the collaborator row and a sub-record needs FC07.
        // Null permissions count as no permission.
        val hasAuthEditRole = if((bean.parentId ?: 0) <= 0){
            permissions?.contains("F06") == true
        }else{
            permissions?.contains("FC07") == true
        }
        if(hasAuthEditRole){
            mBinding.mLlCooperationUser.visibility = View.VISIBLE
            val userList = bean.userList
            // Two or more users give the first two shortened names joined by 、 plus the total, so
            // ["Alexander","Bo","Cy"] becomes "Ale...、Bo等3人". One user shows that name alone, and
            // an empty or null list shows "无".
            val autoUserStr = if((userList?.size ?: 0) >= 2){
                "${changeNameLength(userList?.get(0)?.userName ?: "")}、${changeNameLength(userList?.get(1)?.userName ?: "")}等${userList?.size ?: 0}人"
            }else{
                if((userList?.size ?: 0) == 1){
                    changeNameLength(userList?.get(0)?.userName ?: "无")
                }else{
                    "无"
                }
            }
            mBinding.mTvCooperationUser.text = autoUserStr
            if(hasAuthEditRole){
                mBinding.mIconNext.visibility = View.VISIBLE
                mBinding.mTvCooperationUser.setOnClickListener {
                    var intent = Intent(mActivity, InspirationMemberAuthManageActivity::class.java)
                    intent.putExtra("id", bean.id)
                    // The member screen gets its own edit flag. A sub-record needs both FC08 and
                    // FC09, and a top-level record needs both F07 and F08.
                    val hasAuthEditRole = if((bean.parentId ?: 0) > 0){
                        permissions?.contains("FC08") == true && permissions?.contains("FC09") == true
                    }else{
                        permissions?.contains("F07") == true && permissions?.contains("F08") == true
                    }
                    intent.putExtra("hasAuthEditRole", hasAuthEditRole)
                    // parentId is sent as a string, "0" when absent. isSub is true only when
                    // parentId is above 0.
                    intent.putExtra("parentId", (bean.parentId ?: 0).toString())
                    intent.putExtra("isSub", (bean.parentId ?: 0) > 0)
                    mActivity.startActivity(intent)
                }
            }else{
                mBinding.mIconNext.visibility = View.GONE
            }
        }else{
            mBinding.mLlCooperationUser.visibility = View.GONE
        }
        val markerList = bean.markerList
        // Markers use the same summary rule as collaborators but are shown with no permission
        // check.
        val markerStr =  if((markerList?.size ?: 0) >= 2){
            "${changeNameLength(markerList?.get(0)?.userName ?: "")}、${changeNameLength(markerList?.get(1)?.userName ?: "")}等${markerList?.size ?: 0}人"
        }else{
            if((markerList?.size ?: 0) == 1){
                changeNameLength(markerList?.get(0)?.userName ?: "无")
            }else{
                "无"
            }
        }
        mBinding.mTvMarker.text = markerStr
        if(bean.relatedShopName.isNullOrEmpty()){
            mBinding.mLlRelateShop.visibility = View.GONE
        }else{
            mBinding.mLlRelateShop.visibility = View.VISIBLE
            mBinding.mTvRelateShop.text = bean.relatedShopName
            mBinding.mTvRelateShop.setOnClickListener {
                // A null relatedShop reaches the callback as an empty string.
                onLinkClickFunction.invoke(bean.relatedShop ?: "")
            }
        }

        if(bean.relatedInspirationName.isNullOrEmpty()){
            mBinding.mLlRelateInspiration.visibility = View.GONE
        }else{
            mBinding.mLlRelateInspiration.visibility = View.VISIBLE
            mBinding.mTvRelateInspiration.text =  bean.relatedInspirationName
        }
        // Delete needs F04 on a top-level record and FC05 on a sub-record. The tap only invokes
        // the callback and leaves closing the dialog to it.
        if((bean.parentId ?: 0) <= 0){
            val hasAuthDeleteRole = permissions?.contains("F04") == true
            if(hasAuthDeleteRole){
                mBinding.mTvDelete.visibility = View.VISIBLE
                mBinding.mTvDelete.setOnClickListener {
                    onDeleteFunction.invoke()
                }
            }else{
                mBinding.mTvDelete.visibility = View.GONE
            }
        }else{
            val hasAuthDeleteRole = permissions?.contains("FC05") == true
            if(hasAuthDeleteRole){
                mBinding.mTvDelete.visibility = View.VISIBLE
                mBinding.mTvDelete.setOnClickListener {
                    onDeleteFunction.invoke()
                }
            }else{
                mBinding.mTvDelete.visibility = View.GONE
            }
        }
        // Edit needs F03 on a top-level record and FC04 on a sub-record.
        if((bean.parentId ?: 0) <= 0){
            val hasAuthEditRole = permissions?.contains("F03") == true
            if(hasAuthEditRole){
                mBinding.mTvEdit.visibility = View.VISIBLE
                mBinding.mTvEdit.setOnClickListener {
                    var intent = Intent(mActivity, InspirationEditActivity::class.java)
                    intent.putExtra("id", bean.id)
                    // In this branch parentId is at most 0, so the intent carries isHideParent
                    // rather than parent extras.
                    if((bean.parentId ?: 0) > 0){
                        intent.putExtra("parentId", (bean.parentId ?: 0).toString())
                        intent.putExtra("parentName", bean.parentInspirationName ?: "")
                    }else{
                        intent.putExtra("isHideParent", true)
                    }
                    mActivity.startActivity(intent)
                    // The dialog closes itself after launching the editor, unlike the delete path.
                    dismiss()
                }
            }else{
                mBinding.mTvEdit.visibility = View.GONE
            }
        }else{
            val hasAuthEditRole = permissions?.contains("FC04") == true
            if(hasAuthEditRole){
                mBinding.mTvEdit.visibility = View.VISIBLE
                mBinding.mTvEdit.setOnClickListener {
                    var intent = Intent(mActivity, InspirationEditActivity::class.java)
                    intent.putExtra("id", bean.id)
                    // In this branch parentId is above 0, so the editor receives the parent id as
                    // a string and the parent name, empty if null.
                    if((bean.parentId ?: 0) > 0){
                        intent.putExtra("parentId", (bean.parentId ?: 0).toString())
                        intent.putExtra("parentName", bean.parentInspirationName ?: "")
                    }else{
                        intent.putExtra("isHideParent", true)
                    }
                    mActivity.startActivity(intent)
                    dismiss()
                }
            }else{
                mBinding.mTvEdit.visibility = View.GONE
            }
        }
        // The tag list is hidden only when tagNameList is non-null and empty. A null list goes to
        // the else branch and is passed on to setNewData.
        if(bean.tagNameList != null && bean.tagNameList?.isEmpty() == true){
            mBinding.mRvTagList.visibility = View.GONE
        }else{
            mBinding.mRvTagList.visibility = View.VISIBLE
            val ficAdapter = TagAdapter(R.layout.item_search_blogger_tag)
            mBinding.mRvTagList.adapter = ficAdapter
            // Tags scroll in a single horizontal row.
            mBinding.mRvTagList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL ,false)
            ficAdapter.setNewData(bean.tagNameList)
        }
    }

    /**
     * Keeps the first three characters and appends "...", so "Alexander" becomes "Ale...". Names
     * of three or fewer characters, including the empty string, come back unchanged.
     */
    private fun changeNameLength(userName : String):String{
        if(userName.length > 3){
            return userName.substring(0, 3) + "..."
        }else{
            return userName
        }
    }
}
