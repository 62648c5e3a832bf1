package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.view.View
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.MarkPicManageDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.PicDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.ToastUtils

// Fragment that shows the detail of an inspiration picture: click handlers for the mark
// actions, the sample process list handling and the sample upgrade flow.
class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {

    private var mPictureDetailBean: PictureDetailBean? = null

    private var mSampleProcessList: List<SampleProcessBean>? = null

    // Marks the picture; it becomes status 1 once the needed mark count is reached, otherwise status 3.
    private fun onMarkGenerateClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            if ((mPictureDetailBean?.needMarkTimes ?: 0) <= (mPictureDetailBean?.markTimes ?: 0) + 1) 1 else 3,
            if ((mPictureDetailBean?.markStatus ?: 0) == 0) 1 else (mPictureDetailBean?.markTimes ?: 0) + 1,
            false, false
        )
    }

    private fun onMarkRejectClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            2, (mPictureDetailBean?.markTimes ?: 0) + 1, false, false
        )
    }

    private fun onMarkWaitingClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            3, 0, false, false
        )
    }

    private fun onCreateSampleClick(view: View) {
        // The permission value comes from stored user info. It defaults to 0, which is treated as
        // having no permission.
        val sampleClothingAuth: Int by SpUserInfoUtils("meinian_sample_clothing", 0)
        if (sampleClothingAuth == 0) {
            context?.resources?.getString(R.string.no_auth)?.let {
                ToastUtils.showCenterToast(it)
            }
            return
        }
        // A sample can only be created from a picture with mark status 1
        if (mPictureDetailBean?.markStatus != 1) {
            ToastUtils.showToast(getString(R.string.tips_pic_create_sample))
            return
        }
        upgradeSample()
    }

    private fun onDeleteClick(view: View) {
        val picDeleteDialog = PicDeleteDialog(requireContext()) {
            // The final true flag marks this call as a delete. The mark is sent only after the
            // user confirms in the dialog.
            mPresenter.markPic(
                mPictureDetailBean?.inspirationId ?: "",
                mPictureDetailBean?.imageGroupEntityId ?: "",
                0, 0, false, true
            )
        }
        picDeleteDialog.show()
    }

    private fun onRemarkGenerateClick(view: View) {
        val needMarkTimes = mPictureDetailBean?.needMarkTimes ?: 0
        val markTimes = mPictureDetailBean?.markTimes ?: 0
        var markStatus = 3
        // The status becomes 1 only when this remark is exactly the last one needed and the
        // picture is currently in status 3. In every other case it stays 3. For example, with
        // needMarkTimes 3, markTimes 2 and status 3, the result is 1.
        if (needMarkTimes == markTimes + 1 && (mPictureDetailBean?.markStatus ?: 0) == 3) {
            markStatus = 1
        }
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            markStatus,
            if ((mPictureDetailBean?.markStatus ?: 0) == 0) 0 else (mPictureDetailBean?.markTimes ?: 0) + 1,
            false, false
        )
    }

    private fun onRemarkRejectClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            2, (mPictureDetailBean?.markTimes ?: 0) + 1, false, false
        )
    }

    private fun onCancelMarkClick(view: View) {
        // The true flag before the delete flag marks this call as a cancel, with status and count
        // both reset to 0.
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            0, 0, true, false
        )
    }

    private fun onMarkManageClick(view: View) {
        val dialog = MarkPicManageDialog(requireActivity(), {
            mPresenter.markPic(
                mPictureDetailBean?.inspirationId ?: "",
                mPictureDetailBean?.imageGroupEntityId ?: "",
                0, 0, true, false
            )
        }, {
            onDeleteClick(view)
        })
        dialog.show()
    }

    private fun showSampleProcessSelectDialog(callback: (SampleProcessBean) -> Unit): Boolean {
        val sampleProcessList = mSampleProcessList ?: return false
        // A single process is applied straight away without a dialog. The false result still tells
        // the caller that no dialog was shown.
        if (sampleProcessList.size == 1) {
            sampleProcessList[0]?.let { callback(it) }
            return false
        }
        // The dialog is created on first use and then reused. Its callback and data are reset on
        // every call, so a stale selection callback never fires.
        if (!::mSampleProcessSelectDialog.isInitialized) {
            mSampleProcessSelectDialog = SampleProcessSelectDialog(supportActivity)
        }
        mSampleProcessSelectDialog.setOnSelectCallback(SampleProcessSelectDialog.OnSelectCallback {
            callback(it)
        })
        sampleProcessList.let {
            mSampleProcessSelectDialog.data = it
            // The first process is preselected. This is only reached with two or more entries, so
            // first() has an element.
            mSampleProcessSelectDialog.setSelectItem(it.first())
        }
        mSampleProcessSelectDialog.show()
        return true
    }

    private lateinit var mSampleProcessSelectDialog: SampleProcessSelectDialog

    private fun upgradeSample() {
        // An empty list uploads with an empty process id, so no dialog is shown. A non-empty list
        // either picks the only entry or opens the selection dialog.
        if (mSampleProcessList?.isEmpty() == true) {
            onRequestUpgradeSampleStep("")
        } else {
            showSampleProcessSelectDialog {
                onRequestUpgradeSampleStep(it.id ?: "")
            }
        }
    }

    private fun onRequestUpgradeSampleStep(processId: String) {
        mPresenter.uploadSample(HashMap<String, String>().apply {
            put("inspirationId", mPictureDetailBean?.inspirationId ?: "")
            put("processId", processId)
            put("blogId", mPictureDetailBean?.imageGroupEntityId ?: "")
            put("collectId", mPictureDetailBean?.collectId ?: "")
            // The platform id is sent as a string. It is always 11 in this fragment.
            put("platformId", "$mPlatformId")
        })
    }

    override fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>) {
        // The stored list is read later when a sample is upgraded. Until it arrives, the list is
        // null.
        mSampleProcessList = list
    }

    private var mPlatformId = 11
}
