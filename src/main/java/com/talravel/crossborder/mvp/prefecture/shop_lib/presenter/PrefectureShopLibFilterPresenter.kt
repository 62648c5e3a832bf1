/*
 * Loads the option lists for the shop library filter through Retrofit calls registered with
 * addSubscribe. The style list is handed straight to the view. Sale areas, main industries and
 * shop addresses are cached in the public lists for later reads. Shop addresses arrive as an area
 * tree and are turned into FirstItem and Child nodes by ShopAreaTransform, which calls back into
 * transformToNodes here.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.prefecture.shop_lib.impl.PrefectureShopLibContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import javax.inject.Inject

class PrefectureShopLibFilterPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<PrefectureShopLibContract.View>(), PrefectureShopLibContract.Presenter<PrefectureShopLibContract.View> {
    /**
     * Each cache is cleared and refilled only in its loader's onSuccess. It keeps its older
     * contents until a call succeeds, and it ends up empty when the result is null.
     */
    val mSaleAreaList: MutableList<BaseLabelSelectionDto> = mutableListOf()
    val mIndustryList: MutableList<BaseLabelSelectionDto> = mutableListOf()
    val mShopAddressList: MutableList<FirstItem> = mutableListOf()

    override fun getStyle() {
        addSubscribe(
            mRetrofit.getTikTokShopStyleList()
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        // A null result is sent to the view as an empty list.
                        mView?.onGetStyleListSuc(mData.result ?: emptyList())
                    }
                })
        )
    }

    override fun loadSiteArea() {
        addSubscribe(
            mRetrofit.get1688MainSaleArea()
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mSaleAreaList.clear()
                        mData.result?.let { mSaleAreaList.addAll(it) }
                    }
                })
        )
    }

    override fun loadSiteMainIndustry() {
        addSubscribe(
            mRetrofit.get1688MainIndustry()
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mIndustryList.clear()
                        mData.result?.let { mIndustryList.addAll(it) }
                    }
                })
        )
    }


    /**
     * The area tree is converted into nodes before rxSchedulerHelper is applied. A null conversion
     * becomes an empty list, so the cache receives nodes rather than the raw area beans.
     */
    override fun loadShopAddress() {
        addSubscribe(
            mRetrofit.get1688ShopArea()
                .map { response -> response.generate { ShopAreaTransform(this)(it) ?: arrayListOf() } }
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<FirstItem>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<FirstItem>) {
                        mShopAddressList.clear()
                        mData.result?.let { mShopAddressList.addAll(it) }
                    }
                })
        )
    }

    /**
     * Returns null for null input. Otherwise the list starts with an unrestricted "不限" option
     * whose id is empty, followed by one item per area, with null labels and values turned into
     * empty strings. Two areas give three items.
     */
    fun transformToNodes(areaBeans: List<AreaBean>?): MutableList<FirstItem>? {
        if (areaBeans == null) {
            return null
        }
        return mutableListOf<FirstItem>().apply {
            add(
                FirstItem(
                    displayName = "不限",
                    id = ""
                )
            )
            areaBeans.forEach { bean ->
                add(
                    FirstItem(
                        displayName = bean.label ?: "",
                        id = bean.value ?: ""
                    ).apply {
                        children = transformToNode(bean)
                    }
                )
            }
        }
    }


    /**
     * Builds a node's child list recursively and returns null when the bean has no children or an
     * empty list, so leaves carry null children.
     */
    private fun transformToNode(areaBean: AreaBean): MutableList<Child>? {
        areaBean.children?.let { trees ->
            if (trees.isNullOrEmpty()) {
                return null
            }
            // Each level starts with a "不限" child labelled with the parent's name, so a province
            // with three cities yields four children.
            return mutableListOf<Child>().apply {
                add(
                    Child(
                        parentName = areaBean.label ?: "",
                        displayName = "不限",
                        level = firstOrNull()?.level ?: -1

                    )
                )
                trees.forEach { bean ->
                    add(
                        Child(
                            parentName = areaBean.label ?: "",
                            displayName = bean.label ?: "",
                            id = bean.value ?: "",
                            level = bean.level ?: -1
                        ).apply {
                            // The recursion follows the depth of the area tree, with one call per
                            // node.
                            children = transformToNode(bean)
                        }
                    )
                }
            }
        }
        return null
    }
}
