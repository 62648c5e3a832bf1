/*
 * Prepares the filter map for a blogger pack list request and decorates each returned pack for
 * display. The industry value becomes a one-element list, and the style, region and feature
 * selections become prefixed tag strings under tagList. request then removes the paging keys, sets
 * queryInBagBlogger, and posts the map as a JSON body. Each returned pack gets a background item
 * chosen by its position, plus image items built from its head image URLs.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import android.graphics.Color
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBgColorDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toBaseResponseWithPageResponse
import com.talravel.crossborder.widget.ImagePackItem
import io.reactivex.Flowable
import javax.inject.Inject

class BloggerPackListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<BloggerPackBean, BaseListContract.View<BloggerPackBean>>() {
    /**
     * The industry value is copied to bagIndustryList only when it is non-null and non-blank, but
     * the industry key is removed in every case, so a blank value is dropped. For example,
     * {industry: "x"} becomes {bagIndustryList: ["x"]}.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        if (map["industry"] != null && map.getStringValue("industry").isNotBlank()) {
            map["bagIndustryList"] = listOf(map["industry"])
        }
        map.remove("industry")
        return super.setIndustryParams(map)
    }

    /**
     * tagList is set even when no option is present, in which case it is an empty list.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val tags = mutableListOf<String>()
        transformFilterOptions("styleList", "\u98ce\u683c", map, tags)
        transformFilterOptions("regionList", "\u5730\u533a", map, tags)
        transformFilterOptions("feature", "\u7279\u8272", map, tags)
        map["tagList"] = tags
        return true
    }

    private fun transformFilterOptions(
        paramsKey: String,
        paramsName: String,
        params: HashMap<String, Any?>,
        resultTags: MutableList<String>
    ) {
        // Each list element becomes "name:value", so styleList [a, b] adds two tags; a value that
        // is not a List adds nothing.
        if (params[paramsKey] != null) {
            (params[paramsKey] as? List<*>)?.forEach {
                resultTags.add("$paramsName:${it}")
            }
        }
        params.remove(paramsKey)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<BloggerPackBean>>> {
        // The paging keys are removed, so the request body carries no page number or size.
        map.remove("pageSize")
        map.remove("pageNo")
        map["queryInBagBlogger"] = true
        return mRetrofit
            .getBloggerPackList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map {
                it.toBaseResponseWithPageResponse { items ->
                    items?.forEachIndexed { index, pack ->
                        pack.bgItem = BloggerPackBgColorDataSource.getItem(index)
                        val bloggerHeadImgList = pack.bloggerHeadImgList
                        // Null or blank URLs are skipped.
                        pack.packItems = bloggerHeadImgList?.mapNotNull { url ->
                            if (!url.isNullOrBlank()) ImagePackItem(
                                url,
                                Color.parseColor(pack.bgItem?.secondLayerBgColor)
                            ) else null
                        }
                    }
                    // The same list is returned after being modified in place.
                    items
                }
            }
    }
}
