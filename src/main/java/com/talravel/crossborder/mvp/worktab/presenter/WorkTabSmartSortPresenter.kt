/*
 * Loads the option lists for a smart-sort filter screen and hands them to the view as one
 * WorkTabSmartSortBean. getSmartSortDetail starts one request per title in mTotalTitleList, and
 * every reply goes through setDataResult, which stores the list under its title in mResultParams.
 * Only when every title has a key does it fetch the site platforms and build the combined bean;
 * source entries that belong to a site platform are folded into one synthetic "-1005" entry,
 * renamed through SmartSortMap and sorted. mParam is shared across all of these requests and is
 * filled by the caller before getSmartSortDetail runs. Member and inspiration loading are separate
 * single requests.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabSmartSortContract
import com.talravel.crossborder.mvp.worktab.model.SmartSortMap
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable

import javax.inject.Inject

class WorkTabSmartSortPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<WorkTabSmartSortContract.View>(), WorkTabSmartSortContract.Presenter<WorkTabSmartSortContract.View> {
    var mParam: HashMap<String, Any> = HashMap()
    private var mResultParams: HashMap<String, Any?> = HashMap()
    /**
     * These titles both choose the request and serve as the keys in mResultParams, so a title
     * added here needs a branch below and a read in setDataResult.
     */
    private var mTotalTitleList: List<String> = listOf("来源", "品类", "设计要素", "色系", "时间")
    override fun getSmartSortDetail() {
        // Each title starts its own asynchronous request, so replies can arrive, and reach
        // setDataResult, in any order.
        mTotalTitleList.forEach { getSmartSortDetailList(it) }
    }


    private fun getSmartSortDetailList(type: String) {
        // The body is serialized right after this, so each request gets "classifyType" even though
        // the design-element branch removed it on an earlier pass through this loop.
        mParam["classifyType"] = "1"
        val jsonStr = GsonUtil.mGson.toJson(mParam)
        val requestBody = NetworkUtils.buildJsonMediaType(jsonStr)
        val platformInfo: Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> = when (type) {
            "品类" -> {
                mRetrofit.getSmartSortCategoryList(requestBody)
            }
            "来源" -> {
                mRetrofit.getSmartSortSourceList(requestBody)
            }
            "色系" -> {
                mRetrofit.getSmartSortColorList(requestBody)
            }
            "设计要素" -> {
                // Design elements use their own request and response shape, so the early return
                // skips the shared subscription below.
                getDesignElementList()
                return
            }
            else -> {
                // Every title not matched above, which here is only "时间", falls through to the
                // time list.
                mRetrofit.getSmartSortTimeList(requestBody)
            }
        }
        addSubscribe(platformInfo.compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<WorkTabSmartSortBean.ItemBean>>(mView, true) {
            override fun onSuccess(mData: BaseListResponse<WorkTabSmartSortBean.ItemBean>) {
                if (mData.success == true) {
                    setDataResult(type, mData.result)
                } else {
                    // Storing null still creates the key, so this title counts as finished and the
                    // combined result can still be sent.
                    setDataResult(type, null)
                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                }
            }
        }))
    }


    private fun getDesignElementList() {
        // Removing the key keeps "classifyType" out of this body only; the next title's request
        // sets it again before serializing.
        mParam.remove("classifyType")
        val jsonStr = GsonUtil.mGson.toJson(mParam)
        val requestBody = NetworkUtils.buildJsonMediaType(jsonStr)
        val platformInfo = mRetrofit.getSmartSortDesignElementList(requestBody)
        addSubscribe(platformInfo
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<ArrayList<WorkTabSmartSortBean.ItemBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<ArrayList<WorkTabSmartSortBean.ItemBean>>) {
                        if (mData.success == true) {
                            // The reply is a list of groups, and each group becomes one parent
                            // entry whose name, type and platformId come from its first child. For
                            // example, group [A, B] with A.rootClassifyName "X" gives a parent
                            // with rootClassifyName and classifyName "X" and children [A, B]. An
                            // empty group gives a parent whose copied fields are all null.
                            var setList: ArrayList<WorkTabSmartSortBean.ItemBean> = ArrayList()
                            mData.result?.forEach {
                                setList.add(WorkTabSmartSortBean.ItemBean(rootClassifyName = it.firstOrNull()?.rootClassifyName, classifyName = it.firstOrNull()?.rootClassifyName, type = it.firstOrNull()?.type, childrenList = ArrayList(it), platformId = it.firstOrNull()?.platformId))
                            }
                            setDataResult("设计要素", setList)
                        } else {
                            setDataResult("设计要素", null)
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }
                    }
                }))
    }

    fun setDataResult(type: String, result: ArrayList<WorkTabSmartSortBean.ItemBean>?) {
        mResultParams[type] = result
        // containsKey is true for titles stored as null, so failed titles count toward completion
        // just like loaded ones.
        val intersection = mTotalTitleList.filter { mResultParams.containsKey(it) }
        if (intersection.size == mTotalTitleList.size) { //进行中的参数要与总的参数一致才能进行以下操作
            // The bean is built inside this callback, so the view hears of it only after the site
            // platforms have been fetched.
            ZhiKuanSitePlatformDataSource.getAllPlatformSites(object : ZhiKuanSitePlatformDataSource.OnResultCallback {
                override fun onGetData(sitePlatforms: List<ZkSitePlatformBean>) {
                    mView?.apply {
                        onGetSmartSortDataSuc(WorkTabSmartSortBean(
                                categoryList = mResultParams["品类"] as? ArrayList<WorkTabSmartSortBean.ItemBean>,
                                designList = mResultParams["设计要素"] as? ArrayList<WorkTabSmartSortBean.ItemBean>,
                                color = mResultParams["色系"] as? ArrayList<WorkTabSmartSortBean.ItemBean>,
                                //来源：合并知款站点平台，并替换bean的rootClassifyName
                                sourceList = generateSourceList(sitePlatforms, mResultParams["来源"] as? List<WorkTabSmartSortBean.ItemBean>),
                                yearList = (mResultParams["时间"] as? ArrayList<WorkTabSmartSortBean.ItemBean>)?.filterTo(ArrayList()) {
                                    // Entries without "-" go to yearList and entries with "-" go
                                    // to monthList. An entry with a null classifyName matches
                                    // neither filter and is dropped from both.
                                    it.classifyName?.contains("-") == false
                                },
                                monthList = (mResultParams["时间"] as? ArrayList<WorkTabSmartSortBean.ItemBean>)?.filterTo(ArrayList()) {
                                    it.classifyName?.contains("-") == true
                                }
                        ))
                    }
                }
            })

        }
    }

    /**
     * Returns null when the source request failed; otherwise it returns the merged, renamed,
     * filtered list sorted by totalNumber.
     */
    private fun generateSourceList(allZkSitePlatforms: List<ZkSitePlatformBean>, sourceList: List<WorkTabSmartSortBean.ItemBean>?): ArrayList<WorkTabSmartSortBean.ItemBean>? {
        if (sourceList == null) {
            return null
        }
        //移除platformId为46的来源
        val zkPlatform = sourceList.filter { it.platformId != "46" }
        // Sources with platformId "46" are dropped before merging, so they never add to the merged
        // site entry's total.
        return mergeAllZkSitePlatforms(allZkSitePlatforms, zkPlatform)
                .map { bean ->
                    val id = bean.platformId?.toIntOrNull() ?: 0
                    val nameId = SmartSortMap.mapName(id)
                    bean.apply {
                        bean.rootClassifyName = if (nameId.isBlank()) {
                            bean.rootClassifyName
                        } else {
                            nameId
                        }
                    }
                }
                .filter {
                    // An id that does not parse is checked as -1. The merged entry is always kept
                    // because of the "-1005" string match.
                    val platformId = it.platformId?.toIntOrNull() ?: -1
                    SmartSortMap.hasPlatformId(platformId) || it.platformId == "-1005"
                }
                .sortedByDescending {
                    // A null total sorts as 0, and the largest totals come first.
                    it.totalNumber ?: 0
                }
                .toArrayList()


    }

    /**
     * Sources whose platformId matches a site platform are replaced by one entry that sums their
     * totals and keeps their ids. For example, sources p1 (5), p2 (3) and p9 (2), with site
     * platforms p1 and p2, give [p9 (2), merged (8, ids [p1, p2], "-1005")].
     */
    private fun mergeAllZkSitePlatforms(allZkSitePlatforms: List<ZkSitePlatformBean>, sourcePlatforms: List<WorkTabSmartSortBean.ItemBean>): List<WorkTabSmartSortBean.ItemBean> {
        /**
         * sourcePlatforms中筛选出来的部分平台属于ZkSitePlatform平台，后续手动插入一个平台ZK
         * 或者sourcePlatforms中的平台全部转移到ZK
         * */
        val (zkSitePlatforms, otherSitePlatforms) = sourcePlatforms.partition { item ->
            allZkSitePlatforms.any { it.platformId == item.platformId }
        }
        val mergeZkSitePlatforms: WorkTabSmartSortBean.ItemBean? = if (zkSitePlatforms.isNotEmpty()) {
            WorkTabSmartSortBean.ItemBean(
                    classifyName = "知款站点",
                    totalNumber = zkSitePlatforms.sumOf { it.totalNumber ?: 0 },
                    rootClassifyName = null,
                    platformId = "-1005",
                    zhikuanSitePlatformIds = zkSitePlatforms.mapNotNull { it.platformId })
        } else {
            null
        }
        // The merged entry is appended last, so its final position comes only from the later sort.
        val otherSitePlatform = otherSitePlatforms.toMutableList().apply {
            mergeZkSitePlatforms?.let(this::add)
        }
        return otherSitePlatform
    }

    /**
     * Requests members with fixed "type" and "queryType" values. Only a successful reply reaches
     * the view; an unsuccessful one is ignored without a toast.
     */
    override fun getMemberList() {
        val map = HashMap<String, String>()
        map["type"] = "2"
        map["queryType"] = "1"
        addSubscribe(mRetrofit.getMemberList(map).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
            override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                if (mData.success == true) {
                    mView?.OnMemberListSuc(mData.result)
                }
            }
        }))
    }

    /**
     * On failure the toast shows errorDesc, or an empty message when errorDesc is null.
     */
    override fun getAllInspiration() {
        addSubscribe(mRetrofit.getAllInspiration("3")
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<AllInspirationBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<AllInspirationBean>) {
                        if (mData.success == true) {
                            mView?.onAllInspirationResultSuc(mData.result)
                        } else {
                            ToastUtils.showToast(mData.errorDesc ?: "")
                        }

                    }

                }))
    }


}
