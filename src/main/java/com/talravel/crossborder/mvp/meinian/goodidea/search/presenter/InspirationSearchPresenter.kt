/*
 * Drives the inspiration search screen by sending network requests through the injected
 * RetrofitHelper and passing results back to the view. Each request is scheduled with
 * rxSchedulerHelper, observed by a BaseSubscriber bound to mView, and registered with
 * addSubscribe. Category loading is a chain: loadCategoryList fills mFilterDataList with server
 * filter data, then loadGenderList runs for "女装", "鞋靴" and "童装" in that order, each success adding
 * one tree and starting the next. Only the last step hands the full list to the view, and any
 * failure stops the chain and reports what was gathered so far.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSearchContract
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationSearchPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<InspirationSearchContract.View>(),
    InspirationSearchContract.Presenter<InspirationSearchContract.View> {

    /**
     * Sends fixed query values "2" and "1". The view is told only when success is true; a false or
     * null success is dropped without any message.
     */
    override fun getMemberList() {
        val params = HashMap<String, String>()
        params["type"] = "2"
        params["queryType"] = "1"
        mRetrofit.getMemberList(params)
            .compose(rxSchedulerHelper<BaseResponse<BasePageResponse<MemberInfoBean>>>())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                    if (mData.success == true) {
                        mView?.OnMemberListSuc(mData.result)
                    }
                }

            })
            .apply { addSubscribe(this) }
    }

    /**
     * Fetches all inspiration data for the fixed argument "3". On failure it toasts errorDesc, or
     * an empty string when errorDesc is null.
     */
    override fun getAllInspiration() {
        mRetrofit.getAllInspiration("3")
            .compose(rxSchedulerHelper<BaseResponse<AllInspirationBean>>())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<AllInspirationBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<AllInspirationBean>) {
                    if (mData.success == true) {
                        mView?.onAllInspirationResultSuc(mData.result)
                    }else{
                        ToastUtils.showToast(mData.errorDesc?:"")
                    }
                }

            })
            .apply { addSubscribe(this) }
    }

    /**
     * Shared by loadCategoryList and every step of loadGenderList. In this class it is only
     * appended to, except for the single replacement made for the "女装" tree.
     */
    var mFilterDataList = ArrayList<FliterDataBean>()

    override fun loadCategoryList() {
        mRetrofit.getFliterData()
            .compose(rxSchedulerHelper<BaseResponse<ArrayList<FliterDataBean>>>())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<ArrayList<FliterDataBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<ArrayList<FliterDataBean>>) {
                    if (mData.success == true) {
                        // A null or empty result still starts the gender chain, so the list can
                        // end up holding only the three category trees.
                        if (!mData.result.isNullOrEmpty()) {
                            mFilterDataList.addAll(mData.result!!)
                        }
                        //加载服装分类
                        loadGenderList("女装")
                    } else {
                        // If this call fails, the chain never starts and the view gets null
                        // instead of a partial list, unlike failures inside loadGenderList.
                        mView?.onListResultError(null)
                        mView?.showError(mData.errorDesc)
                    }
                }

            })
            .apply { addSubscribe(this) }
    }

    /**
     * One step of the category chain. The gender string picks both the display name of the new
     * entry and the gender that is loaded next.
     */
    private fun loadGenderList(gender: String) {
        mRetrofit.getGenderCategoryList(gender)
            .compose(rxSchedulerHelper<BaseResponse<ItemTreeValueBean>>())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<ItemTreeValueBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<ItemTreeValueBean>) {
                    if (mData.success == true && mData.result != null) {
                        // Only "女装" and "鞋靴" map to localized resource names. Any other value,
                        // which is "童装" in this chain, uses the raw gender string as its itemName.
                        val bean = when (gender) {
                            "女装" -> FliterDataBean(
                                itemName = AppUtils.getResource().getString(R.string.goods_type),
                                itemTreeValue = mData.result
                            )
                            "鞋靴" -> {
                                FliterDataBean(
                                    itemName = AppUtils.getResource().getString(R.string.shoes_category),
                                    itemTreeValue = mData.result
                                )
                            }
                            else -> {
                                FliterDataBean(
                                    itemName = gender,
                                    itemTreeValue = mData.result
                                )
                            }
                        }
                        when (gender) {
                            "女装" -> {
                                // Looks for an entry already named with the goods_type string and
                                // removes it, so the fresh tree replaces it instead of appearing
                                // twice. If nothing matches, s is null and remove leaves the list
                                // unchanged.
                                val s =
                                    mFilterDataList.filter { it.itemName == AppUtils.getResource().getString(R.string.goods_type) }
                                        .getOrNull(0)
                                mFilterDataList.remove(s)
                                mFilterDataList.add(bean)
                                // A full success runs "女装", then "鞋靴", then "童装". It ends with the
                                // server groups plus three trees before onListResultSuc is called
                                // once.
                                loadGenderList("鞋靴")

                            }
                            "鞋靴" -> {
                                mFilterDataList.add(bean)
                                loadGenderList("童装")
                            }
                            else -> {
                                // This branch ends the chain. It is the only place where
                                // onListResultSuc is called.
                                mFilterDataList.add(bean)
                                mView?.onListResultSuc(mFilterDataList)
                            }
                        }
                    } else {
                        // A null result also counts as failure. The view receives everything
                        // gathered before this step; for example, if "鞋靴" fails, it gets the
                        // server groups and the "女装" tree.
                        mView?.onListResultError(mFilterDataList)
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
            .apply { addSubscribe(this) }
    }
}
