/*
 * Forwards pictures passed in the intent to the upload manager under one style. With the skip flag
 * and a preselected id, it uploads and closes at once. Otherwise it shows a selection dialog: a
 * pick there fills the style fields and uploads, and dismissing the dialog closes the screen.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.content.Intent
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager

class UploadSinglePicIntoStyleActivity : BaseActivity() {
    var mUploadStyleManager: UploadStyleManager = App.instance.mApiComponent.getUploadStyleManager()
    private var mAlbumList: ArrayList<String> = ArrayList()
    private var mSelectedInspirationId = ""
    private var mSelectedInspirationName = ""
    private var mSelectedParentInspirationId = ""
    private var notShowInspirationSelector = false
    override fun initWidget() {
        super.initWidget()
        //拿到所有图片
        mAlbumList = intent.getStringArrayListExtra("picList") ?: ArrayList(1)
        //拿到选择挖来的款式id
        mSelectedInspirationId = intent.getStringExtra("inspirationId") ?: ""
        //拿到选择挖来的款式name
        mSelectedInspirationName = intent.getStringExtra("inspirationName") ?: ""
        //拿到选择挖来的款式pid
        mSelectedParentInspirationId = intent.getStringExtra("pInspirationId") ?: ""
        //是否显示选择款式Dialog
        notShowInspirationSelector = intent.getBooleanExtra("notShowInspirationSelector", false)
        // Both the flag and a non-blank id are needed to skip the dialog; the flag alone still
        // shows it.
        if (notShowInspirationSelector && mSelectedInspirationId.isNotBlank()) {
            uploadStyle()
            finish()
        } else {
            showInspirationSelectDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.act_upload_single_pic_into_style

    private fun showInspirationSelectDialog() {
        UploadInspirationSelectDialogV2(this, { inspiration: InspirationTreeNodeBean?, selectedTabType: String, type: Int ->
            mSelectedInspirationId = ""
            mSelectedInspirationName = ""
            mSelectedParentInspirationId = ""
            // Type 1 takes selectedTabType as the id and keeps the node's parentId; type 2 takes
            // the node's own id; other types leave all fields empty.
            when (type) {
                1 -> {
                    mSelectedParentInspirationId = inspiration?.parentId ?: ""
                    mSelectedInspirationId = selectedTabType
                    mSelectedInspirationName = inspiration?.name ?: ""
                }

                2 -> {
                    mSelectedInspirationId = inspiration?.id ?: ""
                    mSelectedInspirationName = inspiration?.name ?: ""
                }
            }
            uploadStyle()
        }, { parentId, parentName ->
            //跳转到款式创建二级页面
            val intent = Intent(this, InspirationEditActivity::class.java)
            // The parent extras are added only when both the id and the name are non-empty.
            if (parentId.isNotEmpty() && !parentName.isNullOrEmpty()) {
                intent.putExtra("parentId", parentId)
                intent.putExtra("parentName", parentName)
            }
            startActivity(intent)
        }).apply {
            // A parent id that is non-blank and not -1 is preselected, with the style id as the
            // second argument; otherwise the style id goes first, alone.
            if (!mSelectedParentInspirationId.isNullOrBlank() && mSelectedParentInspirationId != "-1") {
                this.setSelectId(mSelectedParentInspirationId, mSelectedInspirationId)
            } else {
                this.setSelectId(mSelectedInspirationId, "")
            }
            setOnDismissListener {
                finish()
            }
            // The pending count is this batch plus the manager's processing count, e.g. 3 pictures
            // and 2 processing give 5.
            setPendingAddToInspirationNum(mAlbumList.size + mUploadStyleManager.getProcessingTransmitMessage())
        }.show()
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
    }

    override fun finish() {
        super.finish()
        // Runs on every close, including the direct-upload path, and replaces the default exit
        // with this animation.
        overridePendingTransition(0, R.anim.activity_trial_pop_close)
    }


    private fun uploadStyle() {
        // Sends whatever id, name and picture list are set at the moment it is called.
        mUploadStyleManager.uploadSinglePicToStyle(mSelectedInspirationId, mSelectedInspirationName, mAlbumList)
        ToastUtils.showToast( "正在上传款式")
    }
}
