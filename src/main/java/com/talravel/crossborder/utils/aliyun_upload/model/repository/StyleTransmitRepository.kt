/*
 * StyleTransmitRepository keeps the StyleTransmitInfo upload records in a greenDAO table and
 * answers the upload code's queries about them. Saves stamp updateTime before writing. Each query
 * and bulk delete first reads the current userId through SpUserInfoUtils, with 0 as the default,
 * and filters on it. A record with a null ParentImageId is top-level, and a child record points to
 * its parent through that id.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.repository

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.utils.DataBaseManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.State
import com.talravel.crossborder.utils.aliyun_upload.model.entity.Step
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo
import com.talravel.crossborder.utils.greendao.StyleTransmitInfoDao

object StyleTransmitRepository {

    /**
     * The DAO is taken once, when the object is first used, so DataBaseManager must be ready
     * before any call here.
     */
    private val mDao = DataBaseManager.getInstance().daoSession.styleTransmitInfoDao

    fun saveStyleTransmitInfo(info: StyleTransmitInfo) {
        info.updateTime = System.currentTimeMillis()
        mDao.save(info)
    }

    /**
     * A null list does nothing. Each record gets its own currentTimeMillis stamp, then all are
     * written in one transaction.
     */
    fun batchSaveStyleTransmitInfo(info: List<StyleTransmitInfo>?) {
        if (info == null) return

        for (info1 in info) {
            info1.updateTime = System.currentTimeMillis()
        }

        mDao.saveInTx(info)
    }

    fun deleteStyleTransmitInfo(info: StyleTransmitInfo?) {
        mDao.delete(info)
    }

    fun deleteAllCompleteRecord() {
        // The userId is read again on each call rather than cached, so a change of user applies to
        // the next delete or query.
        val userId: Int by SpUserInfoUtils("userId", 0)
        val list = mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentStep.eq(Step.COMPLETE.step))
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .list()
        // An empty result skips the delete call.
        if (list.isNotEmpty()) mDao.deleteInTx(list)
    }

    fun queryStyleTransmitInfoWithNotComplete(): List<StyleTransmitInfo> {
        val userId: Int by SpUserInfoUtils("userId", 0)

        // Only top-level records that have not reached COMPLETE are returned, and child records
        // are fetched separately by parent id. A null list() result becomes an empty list.
        return mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentStep.notEq(Step.COMPLETE.step))
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .where(StyleTransmitInfoDao.Properties.ParentImageId.isNull)
            .list() ?: arrayListOf()
    }

    fun queryChildStyleTransmitInfoWithNotComplete(parentImageId: String): List<StyleTransmitInfo> {
        val userId: Int by SpUserInfoUtils("userId", 0)

        return mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentStep.notEq(Step.COMPLETE.step))
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .where(StyleTransmitInfoDao.Properties.ParentImageId.eq(parentImageId))
            .list() ?: arrayListOf()
    }


    /**
     * Completed records are returned newest-updated first, and MULTI-type requests are left out.
     */
    fun queryStyleTransmitInfoWithComplete(): List<StyleTransmitInfo> {
        val userId: Int by SpUserInfoUtils("userId", 0)
        return mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentStep.eq(Step.COMPLETE.step))
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .where(StyleTransmitInfoDao.Properties.RequestType.notEq(BaseUploadRequest.RequestType.MULTI.value))
            .orderDesc(StyleTransmitInfoDao.Properties.UpdateTime)
            .list() ?: arrayListOf()
    }

    /**
     * This query tests CurrentState rather than CurrentStep, so a failed record is returned
     * whatever step it stopped at. Only top-level records are included.
     */
    fun queryStyleTransmitInfoWithFailed(): List<StyleTransmitInfo> {
        val userId: Int by SpUserInfoUtils("userId", 0)
        return mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentState.eq(State.UPLOAD_FAILED.state))
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .where(StyleTransmitInfoDao.Properties.ParentImageId.isNull)
            .orderDesc(StyleTransmitInfoDao.Properties.UpdateTime)
            .list() ?: arrayListOf()
    }

    fun deleteOldStyleTransmitInfo() {
        val userId: Int by SpUserInfoUtils("userId", 0)

        // completed records created more than 30 days ago
        val list = mDao.queryBuilder()
            .where(StyleTransmitInfoDao.Properties.CurrentStep.eq(Step.COMPLETE.step))
            .where(
                StyleTransmitInfoDao.Properties.CreateTime.lt(
                    DateUtils.getDateInMillis(
                        -30
                    )
                )
            )
            .where(StyleTransmitInfoDao.Properties.Userid.eq(userId))
            .list()
        // The cutoff is checked against CreateTime, not updateTime, so a completed record that was
        // updated recently is still removed.
        if (list.isNotEmpty()) mDao.deleteInTx(list)
    }


}
