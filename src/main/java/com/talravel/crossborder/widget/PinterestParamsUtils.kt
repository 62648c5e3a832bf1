/*
 * Rewrites a flat map of filter parameters into a nested shape. replaceMapParams renames keys in
 * place through mTransParamKeyMap, copies the map, then moves any keys found in each of three key
 * lists under imageRecognizeParam, pinterestUserParam and blogParam. onlyTransKeyToNewKey is a
 * separate in-place rename that uses the blogger key table. Each key list is built once, on first
 * use.
 */
package com.talravel.crossborder.widget

import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource

object PinterestParamsUtils {
    /**
     * Keys grouped under imageRecognizeParam: those from BaseDesignLabelDataSource plus five fixed
     * ones; color and style land here after renaming from colorList and styleList.
     */
    private val mDesignLabelList: List<String> by lazy {
        mutableListOf<String>().apply {
            addAll(BaseDesignLabelDataSource.getDesignLabelKeyList())
            add("categoryList")
            add("color")
            add("style")
            add("designElementIndustry")
            add("hasFlatPic")
        }
    }

    private val mUserParamKeysList: List<String> by lazy {
        mutableListOf<String>().apply {
            add("bloggerShape")
            add("bloggerShapes")
            add("bloggerSkinColorList")
            add("bloggerIndustryList")
            add("bloggerIdentityList")
            add("bloggerStyleList")
            add("userIdList")
            add("maxFansNum")
            add("minFansNum")
        }
    }

    private val mBlogParamKeysList: List<String> by lazy {
        mutableListOf<String>().apply {
            add("startDate")
            add("endDate")
            add("noteType")
            add("diggCountMin")
            add("diggCountMax")
            add("mergeBlog")
            add("collectCountMin")
            add("collectCountMax")
            add("onlyOriginal")
        }
    }

    /**
     * Old key to new key; four of the new keys are then grouped by mBlogParamKeysList, while
     * userId is in no list and stays at the top level.
     */
    private val mTransParamKeyMap : Map<String, String> by lazy {
        mapOf(Pair("minLikeNum", "diggCountMin"),
            Pair("maxLikeNum", "diggCountMax"),
            Pair("minCollectNum", "collectCountMin"),
            Pair("maxCollectNum", "collectCountMax"),
            Pair("colorList", "color"),
            Pair("styleList", "style"),
            Pair("bloggerId", "userId")
        )
    }

    private val mTransBloggerParamKeyMap: Map<String, String> by lazy {
        mapOf(
            Pair("bloggerStyleList", "style"),
            Pair("bloggerIdentityList", "identity"),
            Pair("bloggerSkinColorList", "skinColor"),
            Pair("bloggerShapes", "bodyType"),
            Pair("minFansNum", "fansCountMin"),
            Pair("maxFansNum", "fansCountMax"),
            Pair("bloggerId", "userId")
        )
    }

    /**
     * 转换参数名后，将图片、达人、内容相关的参数分别放入对应的嵌套参数中
     */
    fun replaceMapParams(
        map: HashMap<String, Any?>,
        isNeedTransNameIntoId: Boolean = false
    ): HashMap<String, Any?> {
        val targetMap = HashMap<String, Any?>()

        // The rename works on the caller's map, so the map passed in is changed as well as the
        // returned copy.
        transKeyToParamKey(map)

        targetMap.putAll(map)

        replaceDesignLabel(
            targetMap,
            key = "imageRecognizeParam",
            mDesignLabelList,
            isNeedTransNameIntoId
        )

        replaceDesignLabel(targetMap, "pinterestUserParam", mUserParamKeysList)

        replaceDesignLabel(targetMap, "blogParam", mBlogParamKeysList)
        return targetMap
    }

    /**
     * If both the old and new key exist, the old key's value overwrites the new one, even when
     * that value is null.
     */
    private fun transKeyToParamKey(map: HashMap<String, Any?>) {
        for(key in mTransParamKeyMap.keys){
            if(map.containsKey(key)){
                // 直接覆盖吧
                val value = map[key]
                mTransParamKeyMap.get(key)?.let {
                    map[it] = value
                }
                map.remove(key)
            }
        }
    }

    private fun replaceDesignLabel(
        map: HashMap<String, Any?>,
        key: String,
        targetKeyList: List<String>,
        isNeedTransNameIntoId: Boolean = false
    ) {
        // Nothing happens unless a listed key is present, so no empty nested map is added. Present
        // keys merge into any Map already under key, e.g. {noteType:1, x:2} becomes {x:2,
        // blogParam:{noteType:1}}. A listed key whose value is null counts here but stays at the
        // top level. An existing non-Map value under key is replaced.
        val isHas = targetKeyList.any { map.containsKey(it) }
        if (isHas) {
            for (item in targetKeyList) {
                val value =
                    ((map[key] as? Map<String, Any?>) ?: mutableMapOf()).toMutableMap()
                map[item] ?.also {
                    value[item] = it
                    map.remove(item)
                }
                map[key] = value
            }
        }
    }


    /**
     * Renames in place and returns the same map instance; as in transKeyToParamKey, a new key that
     * is already present is overwritten.
     */
    fun onlyTransKeyToNewKey(map: HashMap<String, Any?>): HashMap<String, Any?> {
        for(key in mTransBloggerParamKeyMap.keys){
            if(map.containsKey(key)){
                val value = map[key]
                mTransBloggerParamKeyMap.get(key)?.let {
                    map[it] = value
                }
                map.remove(key)
            }
        }
        return map
    }
}
