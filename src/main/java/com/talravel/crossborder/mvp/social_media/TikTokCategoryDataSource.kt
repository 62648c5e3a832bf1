/*
 * Fetches TikTok category trees from two remote endpoints, turns them into FirstItem/Child pickers
 * and caches them per TikTokKeyType. Callers run preLoadTikTokCategory, which fetches only on an
 * empty cache entry, then read with getTikTokCategory, which returns a copy with an optional 不限
 * entry in front. Until a fetch succeeds, reads return an empty list. The video endpoint feeds
 * four keys, each filtered and cached separately; the streamer endpoint feeds one.
 */
package com.talravel.crossborder.mvp.social_media

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.toBaseResponse
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.industry.model.SearchPathHelper
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

object TikTokCategoryDataSource : BaseDataSource() {

    /**
     * Within this object only the enum constant itself is used, as the cache key; the
     * CategoryDataSource.Key and description are not read here.
     */
    enum class TikTokKeyType(val key: CategoryDataSource.Key, val desc: String) {

        TYPE_VIDEO(CategoryDataSource.Key(menuCode = "作品"), "作品品类"),
        TYPE_VIDEO_PREFECTURE(CategoryDataSource.Key(type = "作品", localKey = "prefecture"), "TikTok-专区"),
        TYPE_VIDEO_PREFECTURE_HOLIDAY(CategoryDataSource.Key(type = "作品", localKey = "prefecture-holiday"), "TikTok-度假专区"),
        TYPE_STREAMER(CategoryDataSource.Key(menuCode = "达人"), "达人品类"),
        TYPE_GOODS(CategoryDataSource.Key(menuCode = "商品"), "商品品类")

    }

    /**
     * Written only by the onSuccess handlers below. An empty result is stored as an empty list,
     * which preload treats as not loaded, so the next preload fetches again.
     */
    private val mTiktokCategoryMap = mutableMapOf<TikTokKeyType, List<FirstItem>>()

    /**
     * TikTok 品类列表
     * isIndustrySupportUnLimit industry 是否支持 不限
     */
    fun getTikTokCategory(key: TikTokKeyType, isIndustrySupportUnLimit: Boolean= true) :  List<FirstItem> {
        // Example: three cached roots give four items with 不限 at index 0 when
        // isIndustrySupportUnLimit is true, and three otherwise. A missing or empty entry gives an
        // empty list with no 不限.
        val list = mTiktokCategoryMap[key]
        return if(!list.isNullOrEmpty()){
            // deep copy through Gson so callers can't modify the cached list
            val tempList = GsonUtil.mGson.fromJson<List<FirstItem>>(
                GsonUtil.mGson.toJson(list), object : TypeToken<List<FirstItem>>() {}.type
            ).toMutableList()
            if(isIndustrySupportUnLimit && list.isNotEmpty()){
                tempList.add(0,  FirstItem("不限"))
            }
            tempList
        }else{
            listOf()
        }
    }


    /**
     * On a cache hit the callback runs at once. On a miss it is passed only to onSuccess, so a
     * failed request never calls it.
     */
    fun preLoadTikTokCategory(key: TikTokKeyType, successCallback: (()->Unit)? = null){
        if(mTiktokCategoryMap[key].isNullOrEmpty()){
            getCategory(key, successCallback)
        }else{
            successCallback?.invoke()
        }
    }

    private fun getCategory(key: TikTokKeyType, successCallback: (() -> Unit)? = null) {
        when(key){
            TikTokKeyType.TYPE_VIDEO, TikTokKeyType.TYPE_GOODS, TikTokKeyType.TYPE_VIDEO_PREFECTURE, TikTokKeyType.TYPE_VIDEO_PREFECTURE_HOLIDAY ->{
                getVideoCategory(key, successCallback)
            }
            TikTokKeyType.TYPE_STREAMER -> {
                getStreamerCategory(key, successCallback)
            }
            else -> {
                //nothing
            }
        }
    }

    private fun getStreamerCategory(key: TikTokKeyType, successCallback: (() -> Unit)? = null){
        // Each blogger category becomes a flat FirstItem with null children. Null labels or values
        // become empty strings.
        mRxManager.add(mRetrofitHelper.getTiktokBloggerCategory()
            .map {
                it.toBaseResponse {
                    it?.map {
                        FirstItem(it.label ?: "", it.value ?: "", null)
                    }
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>?>>(mHostView,false) {
                override fun onSuccess(mData: BaseResponse<List<FirstItem>?>) {
                    mTiktokCategoryMap[key] = mData.result ?: listOf()
                    successCallback?.invoke()
                }
            }))
    }

    private fun getVideoCategory(key: TikTokKeyType, successCallback: (() -> Unit)? = null) {
        mRxManager.add(mRetrofitHelper.getTiktokVideoCategory()
            .map {
                // One SearchPathHelper is built per response and attached to every FirstItem, so
                // each item holds the paths of all roots.
                val searchPathHelper = SearchPathHelper.newInstance()
                it.toBaseResponse {
                    val tempList = when {
                        // The prefecture key keeps only roots labeled 女装 or 男装. The holiday key
                        // keeps only 女装. Other keys keep the full list in response order.
                        key == TikTokKeyType.TYPE_VIDEO_PREFECTURE -> {
                            it?.toMutableList()?.filter {  pinterestCategoryBean ->
                                pinterestCategoryBean.label == "女装"
                                        ||  pinterestCategoryBean.label == "男装"
                            }?.toArrayList()
                        }
                        key == TikTokKeyType.TYPE_VIDEO_PREFECTURE_HOLIDAY -> {
                            it?.toMutableList()?.filter {  pinterestCategoryBean ->
                                pinterestCategoryBean.label == "女装"
                            }?.toArrayList()
                        }
                        else -> {
                            it
                        }
                    }

                    // Example: root A with child B, grandchildren C and D. A's children become
                    // [不限, B] and B's become [不限, C, D], each 不限 with an empty value. Paths A/B,
                    // A/B/C and A/B/D are recorded. A null children list stays null and gets no
                    // 不限.
                    tempList?.map {
                        bean ->
                        FirstItem(
                            bean.label ?: "",
                            bean.value ?: "",
                            bean.children?.map { child ->
                                searchPathHelper.addPath(bean.label ?: "", child.label ?: "")
                                Child(bean.label ?: "", child.label ?: "",child.value ?: "",
                                    child.children?.map { grandChild ->
                                        searchPathHelper.addPath(bean.label ?: "", child.label ?: "", grandChild.label ?: "")
                                        Child(child.label ?: "", grandChild.label ?: "",grandChild.value ?: "")
                                    }?.toMutableList()?.apply { add(0, Child(child.label ?: "", "不限", "")) })
                            }?.toMutableList()?.apply { add(0, Child(bean.label ?: "", "不限", "")) },
                            searchPath = searchPathHelper
                        )
                    }
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>?>>(mHostView,false) {
                override fun onSuccess(mData: BaseResponse<List<FirstItem>?>) {
                    // Replaces any earlier entry for the key, so if two preloads of one key
                    // overlap, the last to succeed is kept.
                    mTiktokCategoryMap[key] = mData.result ?: listOf()
                    successCallback?.invoke()
                }
            }))
    }


    /**
     * Does nothing. Data here is loaded only through preLoadTikTokCategory.
     */
    override fun loadConfig() {

    }
}
