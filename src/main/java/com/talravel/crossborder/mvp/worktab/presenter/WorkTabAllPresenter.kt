/*
 * Fetches a paged picture list for a work tab and loads the filter, gender-category, member and
 * collector data shown around it. getPictureList can first rewrite the platform filter in mParam
 * and then hands off to the base presenter, while getRequestFlow builds the JSON request body from
 * fixed paging and rank fields, mParam, mRankType and markStatus. Each network call is scheduled
 * with rxSchedulerHelper, registered through addSubscribe, and reports its result or error to
 * mView.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabAllContract
import com.talravel.crossborder.mvp.worktab.model.CollectorBean
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.BasePicturePresenter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class WorkTabAllPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : BasePicturePresenter<WorkTabAllContract.View>(mRetrofit), WorkTabAllContract.Presenter<WorkTabAllContract.View> {
    /**
     * Caller-set filters merged last in getRequestFlow, so any key here overrides pageSize, start
     * or the sort fields; getPictureList may replace its platformId entry with platformIdList.
     */
    var mParam =mutableMapOf<String,Any?>()
    /**
     * Sent as markStatus only when it is not blank, so an empty or whitespace value leaves the
     * field out of the request.
     */
    var markStatus = ""
    /**
     * "1" sends sortOrderStatus "0" and any other value sends "1"; setRank turns null into "1".
     */
    var mRankType="1"
    override fun getPictureList(isShowLoading: Boolean) {
        // -1005 stands for all site platforms: resolve them into a platformIdList first
        if((mParam["platformId"]) == -1005)  {
            ZhiKuanSitePlatformDataSource.getAllPlatformSites(object : ZhiKuanSitePlatformDataSource.OnResultCallback {
                override fun onGetData(sitePlatforms: List<ZkSitePlatformBean>) {

                    mParam.remove("platformId")
                    // Sites with a null platformId are dropped, so an empty site list sends an
                    // empty platformIdList.
                    mParam["platformIdList"] = sitePlatforms.map { it.platformId }.filterNotNull()
                    // The recursive call no longer finds platformId -1005, so it takes the else
                    // branch; if the callback never fires, no request is made.
                    getPictureList(isShowLoading)
                }
            })
        } else {

            super.getPictureList(isShowLoading)
        }
    }
    override fun getRequestFlow(): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>> {
        val params = HashMap<String, Any?>()
        params["pageSize"] = 20
        params["inspirationId"] = ""
        params["start"] = mStart
        params["rankStatus"]="1"
        if(mRankType=="1") {
            params["sortOrderStatus"] = "0"
        }else{
            params["sortOrderStatus"] = "1"
        }
        // Because putAll runs after the defaults, mParam["pageSize"] = 50 would send 50 instead of
        // 20.
        params.putAll(mParam)


        // Any? compared with an Int literal uses equals, so only an Int 0 or 2 matches; a String
        // "2" or a Long 2 is sent unchanged.
        if(params["platformId"]==0) {
            params.remove("platformId")
        }else if(params["platformId"]==2) {
            params.remove("platformId")
            // Platform 2 is widened to the pair "2" and "46" instead of a single platformId.
            params["platformIdList"]= listOf("2","46")
        }


        if(markStatus.isNotBlank()){
            params["markStatus"]= markStatus
        }




        // When mSortValues is null, any sortValues copied in from mParam is removed, so the field
        // only ever comes from mSortValues.
        if (mSortValues != null) {
            params["sortValues"] = mSortValues!!
        } else {
            params.remove("sortValues")
        }

        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))

        return mRetrofit.getInspirationDetailList(body)
    }

    override fun loadCategoryList() {
        mRetrofit.getFliterData()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ArrayList<FliterDataBean>>>(mView,true) {
                override fun onSuccess(mData: BaseResponse<ArrayList<FliterDataBean>>) {
                    // The three gender category loads start only after the filter data succeeds;
                    // they run independently and may finish in any order.
                    if (mData.success == true) {
                        mView?.onListResultSuc(mData.result)
                        loadGenderList("女装")
                        loadGenderList("鞋靴")
                        loadGenderList("童装")
                    } else {
                        mView?.onListResultError(mData.result)
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
            .run { addSubscribe(this) }
    }

    private fun loadGenderList(gender: String) {
        mRetrofit.getGenderCategoryList(gender)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ItemTreeValueBean>>(mView,true) {
                override fun onSuccess(mData: BaseResponse<ItemTreeValueBean>) {
                    // A successful response with a null result still takes the error path, passing
                    // null to onGenderListResultError.
                    if (mData.success == true && mData.result != null) {
                        mView?.onGenderListResultSuc(gender, mData.result)
                    } else {
                        mView?.onGenderListResultError(mData.result)
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
            .run { addSubscribe(this) }
    }

    override fun setRank(rank: String?) {
        mRankType=rank?:"1"
    }

    override fun onResultSuccess(data: BaseResponse<BasePageResponse<BasePictureBean>>, start: Int) {
        super.onResultSuccess(data, start)
        // A missing result or resultCount is reported as 0 styles.
        mView?.onGetStyleAmountSuccess(data.result?.resultCount?:0)
    }


    override fun getMemberList() {
        val params = HashMap<String, String>()
        params["type"] = "2"

        params["queryType"] = "1"
        mRetrofit.getMemberList(params)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView){
                override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                    // A response whose success flag is not true makes no view call from this
                    // method.
                    if (mData.success==true){
                        mView?.OnMemberListSuc(mData.result)
                    }
                }
            }).run { addSubscribe(this) }


    }

    override fun getCollectorList() {
        mRetrofit.getCollectorList().compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<CollectorBean>>(mView) {
            override fun onSuccess(mData: BaseListResponse<CollectorBean>) {
                if (mData.success == true) {
                    // A null result is replaced by an empty list, so the view always receives a
                    // non-null list.
                    mView?.onCollectorListSuc(mData.result ?: ArrayList())
                }
            }
        }).run { addSubscribe(this) }
    }

}
