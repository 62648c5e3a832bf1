/*
 * Final step of the trial-opening chain, started by OpenTrialPresenter.getTeamInfo. A successful
 * team-info response has its team and department fields written through SpUserInfoUtils, the
 * permission list from the earlier UserTeamInfo response is recorded, and the view is told the
 * trial opened. An unsuccessful response logs the user out instead.
 */
package com.talravel.crossborder.mvp.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.trial.impl.OpenTrialContract
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class GetTeamInfoSubscriber(
    private val permissionData: BaseResponse<UserTeamInfo>,
    private val presenter: OpenTrialPresenter,
    view: OpenTrialContract.View?
) : BaseSubscriber<BaseResponse<TeamInfoBean>>(view) {
    /**
     * Each field reads and writes through SpUserInfoUtils under the quoted key, falling back to
     * the given default.
     */
    private var memberCount by SpUserInfoUtils("MEMBER_COUNT", 0)
    private var departmentId by SpUserInfoUtils("departmentId", "")
    private var departmentName by SpUserInfoUtils("department_NAME", "")
    private var departmentCreateTime by SpUserInfoUtils("department_create_time", "")
    private var spTeamId by SpUserInfoUtils("teamId", "")
    private var memberType by SpUserInfoUtils("memberType", "")
    private var spTeamName by SpUserInfoUtils("teamName", "")

    override fun onSuccess(mData: BaseResponse<TeamInfoBean>) {
        if (mData.success == true) {
            // A missing result or count is stored as 0 and missing strings below as empty, so all
            // seven keys are overwritten on every success.
            memberCount = (mData.result?.memberCount ?: 0).toInt()
            departmentId = mData.result?.department?.id ?: ""
            departmentName = mData.result?.department?.title ?: ""
            departmentCreateTime = mData.result?.teamCreatedAt ?: ""
            spTeamId = mData.result?.teamId ?: ""
            memberType = mData.result?.memberType ?: ""
            spTeamName = mData.result?.teamName ?: ""
            // Permissions come from permissionData rather than mData; a null list is recorded as
            // an empty one.
            DataSourcePermissionManager.recordPermission(permissionData.result?.permList ?: listOf())
            presenter.mView?.openTrialSuccess()
        } else {
            presenter.logout(true)
        }
    }
}
