/*
 * Adapts the base list presenter's query map to the site-pack list endpoint and decorates each
 * returned pack for display. The base class calls the setter hooks, which rewrite the industry,
 * style and region filters into the form the server takes. request then strips the paging keys,
 * adds fixed flags and maps the response. Each pack gets a background item chosen by its position
 * and one image item per non-blank logo URL.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import android.graphics.Color
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.SiteBagBean
import com.talravel.crossborder.mvp.e_business.model.SitePackBgColorDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toBaseResponseWithPageResponse
import com.talravel.crossborder.widget.ImagePackItem

import io.reactivex.Flowable

class SitePackListPresenter : BaseListPresenter<SiteBagBean, BaseListContract.View<SiteBagBean>>() {

    /**
     * A non-blank industry string is wrapped as a one-element bagIndustryList, while a null or
     * blank one is dropped without adding that list. The industry key is removed in every case
     * before the base hook runs.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        if (map["industry"] != null) {
            if (map.getStringValue("industry").isNotBlank()) {
                map["bagIndustryList"] = listOf(map["industry"])
            }
        }
        map.remove("industry")
        return super.setIndustryParams(map)
    }

    /**
     * Merges the style and region selections into one tagList. The map receives tagList even when
     * it is empty, and this hook never defers to the superclass.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val tagList = mutableListOf<String>()
        transformFilterOptions("styleList", "风格", map, tagList)
        transformFilterOptions("regionList", "地区", map, tagList)
        map["tagList"] = tagList
        return true
    }

    /**
     * Each list element becomes "name:value" in resultTags; for example, styleList ["x","y"]
     * yields "风格:x" and "风格:y". A missing key, or a value that is not a List, adds nothing, and
     * the key is removed either way.
     */
    private fun transformFilterOptions(
        paramsKey: String,
        paramsName: String,
        params: HashMap<String, Any?>,
        resultTags: MutableList<String>
    ) {
        params[paramsKey]?.run {
            (params[paramsKey] as? List<*>)?.forEach {
                resultTags.add("$paramsName:$it")
            }
        }
        params.remove(paramsKey)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<SiteBagBean>>> {
        // With both paging keys removed, the server receives no page number or page size from this
        // presenter.
        map.remove("pageSize")
        map.remove("pageNo")
        map["queryInBagDetail"] = true
        map["entityType"] = "PLATFORM"
        return mRetrofit.getSiteBagList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map { response ->
                return@map response.toBaseResponseWithPageResponse {
                    // The index counts positions within this response, so background items are
                    // assigned from index 0 again for each response.
                    it?.forEachIndexed { index, sitePackBean ->
                        sitePackBean.bgItem = SitePackBgColorDataSource.getItem(index)
                        // Null or blank URLs are skipped, and a null detailLogoList leaves
                        // packItems null rather than empty.
                        sitePackBean.packItems = sitePackBean.detailLogoList?.mapNotNull { url ->
                            if (!url.isNullOrBlank()) {
                                ImagePackItem(url, Color.WHITE)
                            } else null
                        }
                    }
                    it
                }
            }
    }
}
