/*
 * Loads the paged pattern library list. setOtherCommonParams reshapes two filter entries of the
 * request map into lists of lists, and request posts the map as JSON.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class PatternLibListPresenter : BaseListPresenter<PatternAbroadBean, BaseListContract.View<PatternAbroadBean>>() {

    /**
     * Flattens patternTypeList from a map of type to subtypes into a list of [type, subtype]
     * pairs. For example, {A=[x,y], B=[]} becomes [[A,x],[A,y],[B]]. Entries whose value is null
     * or empty give a one-element list holding the key alone. If the entry is not a Map, it is
     * left untouched.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        ((map["patternTypeList"] as? Map<String, List<String>?>))?.let { mutableMap ->
            val arrayList = mutableListOf<Any>()
            mutableMap.forEach {
                val value = it.value
                if (value.isNullOrEmpty()) {
                    val itemList = arrayListOf<String>()
                    itemList.add(it.key)
                    arrayList.add(itemList)
                } else {
                    value.forEach { item ->
                        val itemList = mutableListOf<String>()
                        itemList.add(it.key)
                        itemList.add(item)

                        arrayList.add(itemList)
                    }
                }
            }
            map["patternTypeList"] = arrayList
        }

        ((map["patternColorList"] as? List<String>))?.let { mutableList ->
            val arrayList = mutableListOf<Any>()
            // Each color is wrapped in its own single-element list, so [c1, c2] becomes
            // [[c1],[c2]]. A non-list value is left as it was.
            mutableList.forEach {
                val itemList = arrayListOf<String>()
                itemList.add(it)
                arrayList.add(itemList)
            }


            map["patternColorList"] = arrayList
        }
        // Always returns true, whether or not either key was present.
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>> {
        return mRetrofit.getPatternList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }


}
