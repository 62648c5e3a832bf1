/*
 * Loads three option lists for the 1688 shop root screen: main sale areas, main industries and
 * shop addresses. Each list is kept in a public mutable field. Each load method sends its own
 * Retrofit request through rxSchedulerHelper, and on success clears its list before refilling it,
 * so a repeat load replaces the list instead of appending to it. The address response is first
 * reshaped in the stream from an AreaBean tree into a FirstItem/Child tree that has a leading "不限"
 * entry at every level that has children. Every subscription is passed to addSubscribe on the base
 * presenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.Shop1688RootContract
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

import javax.inject.Inject

class Shop1688RootPresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<Shop1688RootContract.View>(), Shop1688RootContract.Presenter<Shop1688RootContract.View> {

    /**
     * Empty until loadSiteArea succeeds; whoever holds the presenter reads the latest sale areas
     * straight from this list.
     */
    val mSaleAreaList = mutableListOf<BaseLabelSelectionDto>()

    val mIndustryList = mutableListOf<BaseLabelSelectionDto>()

    /**
     * Top level of the address tree built by transformToNodes; it is replaced as a whole on each
     * successful loadShopAddress.
     */
    val mShopAddressList = mutableListOf<FirstItem>()

    override fun loadSiteArea() {
        val subscribeWith = retrofit.get1688MainSaleArea()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        // The list is cleared before the null check, so a response whose result is
                        // null leaves the list empty instead of keeping the old entries.
                        mSaleAreaList.clear()
                        mData.result?.let {
                            mSaleAreaList.addAll(it)
                        }

                    }
                })
        addSubscribe(subscribeWith)
    }

    override fun loadSiteMainIndustry() {
        val subscriber = retrofit.get1688MainIndustry()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mIndustryList.clear()
                        mData.result?.let {
                            mIndustryList.addAll(it)
                        }

                    }
                })
        addSubscribe(subscriber)
    }

    override fun loadShopAddress() {
        val subscribeWith = retrofit.get1688ShopArea()
                .map {
                    it.generate {
                        it.transformToNodes()?.toArrayList() ?: arrayListOf()
                    }
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<FirstItem>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<FirstItem>) {
                        mShopAddressList.clear()
                        mData.result?.let {
                            mShopAddressList.addAll(it)
                        }

                    }
                })
        addSubscribe(subscribeWith)
    }

    /**
     * Returns null for a null list. Otherwise the result starts with a "不限" item that has an empty
     * value, followed by one FirstItem per area in input order, so two areas give three items.
     */
    private fun List<AreaBean>?.transformToNodes(): List<FirstItem>? {
        if (this == null) {
            return null
        }
        val list = mutableListOf<FirstItem>()
        // leading "no limit" option
        list.add(FirstItem("不限", ""))
        forEach {
            val firstItem = FirstItem(it.label ?: "", it.value ?: "")
            firstItem.children = it.transformToNode()
            list.add(firstItem)
        }
        return list
    }

    /**
     * Builds the Child subtree recursively and returns null for a leaf (null or empty children).
     * Each non-leaf level gets a leading "不限" Child, and every Child takes the parent's label as
     * its first argument.
     */
    private fun AreaBean.transformToNode(): MutableList<Child>? {
        if (!children.isNullOrEmpty()) {
            val list = mutableListOf<Child>()
            // The list is still empty here, so firstOrNull() yields null and this item's level is
            // always -1.
            val noLimitItem = Child(label ?: "", "不限", level = list.firstOrNull()?.level ?: -1)
            list.add(noLimitItem)
            children!!.forEach {
                // A missing label or value becomes an empty string, and a missing level becomes
                // -1.
                val child = Child(label ?: "", it.label ?: "", it.value ?: "", level = it.level ?: -1)
                child.children = it.transformToNode()
                list.add(child)
            }
            return list
        }
        return null
    }


}
