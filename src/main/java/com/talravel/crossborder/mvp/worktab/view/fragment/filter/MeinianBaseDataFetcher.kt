/*
 * Builds the option lists for filter entries, choosing the source by the affected entry's
 * itemType_2. Gender, design-consideration and colour options are built on the spot from string
 * arrays or from trees that NetworkUtils.getItemName returns, while inspirations, members,
 * categories and style tags come from network requests whose results arrive later in a subscriber
 * callback. Results are passed to mView.onGetFilterItemDataSuccess together with the same
 * affectedItem. Local branches return null, and request branches return the Disposable from the
 * call so the caller can cancel it. Nested data is wrapped in FilterChildItemGroup, and "不限"
 * entries with a null value are placed first as the no-restriction choice.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ChildrenBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemColorTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

open class MeinianBaseDataFetcher : BaseDataFetcher() {
    /**
     * Returns null when the list was delivered before returning, or when nothing is loaded.
     * Otherwise it returns the pending request so the caller can dispose of it before the callback
     * fires.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // Keys are matched exactly, including case, so the mixed-case keys such as
        // "Meinian_design_considerations_collar_type" must be used exactly as written.
        when(affectedItem.itemType_2){
            "Meinian_GENDER" -> {
                //不限 + 性别选项
                val genderList = mutableListOf<String>()
                // The no-restriction option goes at index 0, ahead of the resource genders. The
                // "Meinian_UNSUPPORT_UNLIMIT_GENDER" branch builds the same list without it.
                genderList.add("不限")
                genderList.addAll(AppUtils.getResource().getStringArray(R.array.inspiration_array_gender))
                // The label and the value are both the display string.
                val list = genderList.map { FilterChildItem(it,it) }
                mView?.onGetFilterItemDataSuccess(affectedItem,list)
                return null
            }
            "Meinian_INSPIRATION" -> {
                // The fixed "3" argument is passed through as is. Only onSuccess is overridden
                // here, so on a request error this branch never reports a list.
                return mRetrofit.getAllInspiration("3")
                    .compose(rxSchedulerHelper<BaseResponse<AllInspirationBean>>())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<AllInspirationBean>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<AllInspirationBean>) {
                            // A null success flag counts as failure.
                            if (mData.success == true) {
                                val list = mutableListOf<FilterChildItem<*>>()
                                // Both groups are always added, even when their children are null
                                // because result or the source list is missing.
                                val groupOne = FilterChildItemGroup(
                                    groupName = "我创建的",
                                    group = "我创建的",
                                    children = mData.result?.ownerList?.map {FilterChildItem(it.name?:"",it)}
                                )
                                list.add(groupOne)
                                val groupTwo = FilterChildItemGroup(
                                    groupName = "我协作的",
                                    group = "我协作的",
                                    children = mData.result?.cooperationList?.map {FilterChildItem(it.name?:"",it)}
                                )
                                list.add(groupTwo)
                                // The unchecked cast is needed because the list is typed with a
                                // star projection, while the callback expects
                                // FilterChildItem<Any>.
                                mView?.onGetFilterItemDataSuccess(affectedItem, list as List<FilterChildItem<Any>>)
                            } else {
                                // A failed response reports an empty list, so the view receives a
                                // result instead of keeping stale options.
                                mView?.onGetFilterItemDataSuccess(affectedItem, mutableListOf<FilterChildItem<Any>>())
                            }

                        }
                    })
            }
            "Meinian_COLLECT_USER" -> {
                // The request uses fixed type and queryType values.
                val params = hashMapOf<String, String>()
                params["type"] = "2"
                params["queryType"] = "1"
                return mRetrofit.getMemberList(params)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
                        override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                            if (mData.success == true){
                                // A missing page result becomes an empty list, so the view still
                                // receives a reply.
                                val list = mData.result?.resultList?: mutableListOf()
                                val childList = list.map { FilterChildItem(it.name?:"",it) }
                                mView?.onGetFilterItemDataSuccess(affectedItem,childList)
                            }else{
                                // Mapping an empty list produces an empty list with the same
                                // element type as the success path.
                                val childList = mutableListOf<MemberInfoBean>().map { FilterChildItem(it.name?:"",it) }
                                mView?.onGetFilterItemDataSuccess(affectedItem,childList)
                            }
                        }

                        // After the base error handling runs, an empty list is still delivered, so
                        // the entry is not left waiting.
                        override fun onError() {
                            super.onError()
                            val childList = mutableListOf<MemberInfoBean>().map { FilterChildItem(it.name?:"",it) }
                            mView?.onGetFilterItemDataSuccess(affectedItem,childList)
                        }
                    })
            }
            "Meinian_UNSUPPORT_UNLIMIT_GENDER" ->{
                // Same resource genders as the first branch, but with no "不限" entry.
                val genderList = AppUtils.getResource().getStringArray(R.array.inspiration_array_gender)
                val genderChildList = genderList.map { FilterChildItem(it,it) }
                mView?.onGetFilterItemDataSuccess(affectedItem, genderChildList)
                return null
            }
            "Meinian_CATEGORY" -> {
                //仅在选择了具体性别时加载品类
                val genderEntity = updateItems.firstOrNull { it.itemType_2 == "Meinian_GENDER" }
                val gender = genderEntity?.selectChildItem?.firstOrNull()?.itemName
                // With no gender, a blank one, or one that checkIsUnLimit flags, nothing is
                // requested and the view is never called for this entry.
                if (gender.isNullOrBlank() || checkIsUnLimit(gender)){
                    return null
                }
                // The lambda receives the category list once the lookup completes, and its return
                // value is handed back to the caller.
                return NetworkUtils.getZkCategoryByGender(gender,mView as BaseContract.BaseView?,true){
                    val data = it.map { childItem ->
                        FilterChildItemGroup(groupName = childItem.name ?: "", group = childItem,
                            children = childItem.children?.run {
                                // For each category that has children, "不限" with a null value is
                                // placed first. A category with null children keeps null instead
                                // of an empty list.
                                val childList = mutableListOf<FilterChildItem<ChildrenBean>>()
                                childList.add(FilterChildItem("不限", null))
                                childList.addAll(map { FilterChildItem(it.name ?: "", it) })
                                childList
                            })
                    }.toMutableList()
                    // The leading "不限" group is added only when categories exist. For example, 3
                    // categories give 4 groups, and 0 categories give an empty list.
                    if (data.isNotEmpty()){
                        data.add(0, FilterChildItemGroup<ChildrenBean, ChildrenBean>("不限",null))
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, data)
                }
            }
            "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE" -> {
                //设计考量 - 廓型
                val list = getDesignPrimaryDataList(AppUtils.getString(R.string.silhouette))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_collar_type" -> {
                //设计考量 - 领型方向二级数据
                val list = getDesignTwoLevelDataList(AppUtils.getString(R.string.collar_type))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_technology"->{
                //设计考量 - 工艺方向二级数据
                val list = getDesignTwoLevelDataList(AppUtils.getString(R.string.technology))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_lining" -> {
                //设计考量 - 衬里方向二级数据
                val list = getDesignTwoLevelDataList(AppUtils.getString(R.string.lining))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_pattern" -> {
                //设计考量 - 图案方向二级数据
                val list = getDesignTwoLevelDataList(AppUtils.getString(R.string.patterns))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_ingredients" -> {
                //设计考量 - 成分方向二级数据
                val list = getDesignTwoLevelDataList(AppUtils.getString(R.string.ingredients))
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_design_considerations_color" ->{
                //设计考量 - 色系
                val list = mutableListOf<FilterChildItem<*>>()
                // Looks up the "色系" node inside the design-consideration tree. A null result
                // leaves the list empty.
                val data = NetworkUtils.getItemName(AppUtils.getString(R.string.cloth_design_consideration),"色系")
                data?.let {
                    // Serializing and parsing again converts the returned object into
                    // ItemColorTreeValueBean, whose children carry colour data.
                    val itemTreeValueBean = GsonUtil.mGson.fromJson(GsonUtil.mGson.toJson(it), ItemColorTreeValueBean::class.java)
                    val item = FilterChildItem<ColorsBean>("不限", null)
                    val childList = itemTreeValueBean.children ?: mutableListOf()
                    val childFilter = childList.map { childrenBean ->
                        FilterChildItem(childrenBean.name ?: "", childrenBean)
                    }
                    list.add(item)
                    list.addAll(childFilter)
                }
                // This is reported even when the lookup failed, in which case the view receives an
                // empty list.
                mView?.onGetFilterItemDataSuccess(affectedItem, list as List<FilterChildItem<Any>>)
                return null
            }
            "Meinian_design_considerations_color_style" -> {
                //设计考量 - 风格
                val list = getDesignPrimaryDataList("风格", false)
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
            "Meinian_STYLE_TAGS" -> {
                // The JSON body carries inspirationId from mRequestParams, or an empty string when
                // the key is absent.
                return mRetrofit.searchImgTags(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(hashMapOf<String, Any>().apply {
                    put("inspirationId",mRequestParams["inspirationId"]?:"")
                })))
                    .compose(rxSchedulerHelper<BaseListResponse<ImgTagsBean>>())
                    .subscribeWith(object : BaseSubscriber<BaseListResponse<ImgTagsBean>>(mView, true){
                    override fun onSuccess(mData: BaseListResponse<ImgTagsBean>) {
                        if (mData.success == true){
                            val data = mutableListOf<String>()
                            // The non-empty check makes the later !! safe. A null or empty result
                            // reports an empty list.
                            if (!mData.result.isNullOrEmpty()){
                                data.addAll(mData.result!!.map { it.tagName })
                            }
                            // Each tag name serves as both the label and the value.
                            mView?.onGetFilterItemDataSuccess(affectedItem,data.map { FilterChildItem(it,it) })
                        }else{
                            mView?.onGetFilterItemDataSuccess(affectedItem,mutableListOf<String>().map { FilterChildItem(it,it) })
                        }
                    }

                    // Request errors also report an empty list, matching the member branch.
                    override fun onError() {
                        super.onError()
                        mView?.onGetFilterItemDataSuccess(affectedItem,mutableListOf<String>().map { FilterChildItem(it,it) })
                    }
                })
            }
            else ->{
                // Any unmatched type is delegated to getOffLineData. The base version does nothing
                // and returns null.
                getOffLineData(updateItems, affectedItem)
            }
        }
        return null
    }

    /**
     * Builds a flat list from one named design-consideration node. If the lookup returns null, the
     * list is empty and has no "不限" entry either.
     */
    private fun getDesignPrimaryDataList(data: String,addUnlimitedItem:Boolean = true): List<FilterChildItem<ChildrenBean>> {
        val list = mutableListOf<FilterChildItem<ChildrenBean>>()
        val list2 = NetworkUtils.getItemName(AppUtils.getString(R.string.cloth_design_consideration), data)
        list2?.let {
            // Round-trips through Gson to turn the looked-up object into ItemTreeValueBean.
            val itemTreeValueBeanTemp = GsonUtil.mGson.fromJson(GsonUtil.mGson.toJson(it), ItemTreeValueBean::class.java)
            if (addUnlimitedItem){
                list.add(FilterChildItem("不限", null))
            }
            val childList = itemTreeValueBeanTemp.children ?: mutableListOf()
            val childFilter = childList.map { childrenBean ->
                FilterChildItem(childrenBean.name ?: "", childrenBean)
            }
            list.addAll(childFilter)
        }
        return list
    }

    /**
     * Builds a two-level list. A leading "不限" group is followed by one group per child node, and
     * each group holds that node's children. For example, a node with 2 children having 3 and 0
     * sub-children yields 3 groups holding null, 4 and 1 entries.
     */
    private fun getDesignTwoLevelDataList(data: String): List<FilterChildItem<ChildrenBean>> {
        val list = mutableListOf<FilterChildItem<ChildrenBean>>()
        val list2 = NetworkUtils.getItemName(AppUtils.getString(R.string.cloth_design_consideration), data)
        list2?.let {
            val itemTreeValueBeanTemp = GsonUtil.mGson.fromJson(GsonUtil.mGson.toJson(it), ItemTreeValueBean::class.java)
            // The group entry is stored in a FilterChildItem<ChildrenBean> list, so the flat and
            // grouped entries share one list type.
            val unlimitedItem = FilterChildItemGroup<ChildrenBean, ChildrenBean>(groupName = "不限", group = null)
            list.add(unlimitedItem)
            val childList = itemTreeValueBeanTemp.children ?: mutableListOf()

            val caselist = childList.map {
                FilterChildItemGroup(
                    groupName = it.name ?: "",
                    group = it,
                    children = it.children?.run { map { FilterChildItem(it.name ?: "", it) }.toMutableList()
                        .apply { add(0, FilterChildItem("不限", null)) } }
                )
            }
            list.addAll(caselist)
        }
        return list
    }

    /**
     * Hook for subclasses to supply entries that getData does not match. Any result must be
     * reported through mView, because nothing is returned.
     */
    open fun getOffLineData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
    }

}
