/*
 * Holds parameter key tables; onlyTransKeyToNewKey renames four blogger keys in a map.
 */
package com.talravel.crossborder.widget

object InsParamsUtils {

    private val mTransBloggerParamKeyMap by lazy {
        mapOf(Pair("bloggerStyleList", "styleList"),
                Pair("bloggerIdentityList", "identityList"),
                Pair("bloggerSkinColorList", "skinColorList"),
                Pair("bloggerShapes", "shapeList"))
    }


    private val mTransDesignParamKeyList by lazy {
        listOf("texture"
                , "fabric"
                , "technology"
                , "contour"
                , "accessories"
                , "collar"
                , "sleeve"
                , "sleeveShape")
    }

    /**
     * 为部分博主参数适配接口需要的key
     */
    public fun onlyTransKeyToNewKey(map: HashMap<String, Any?>): HashMap<String, Any?> {
        // The caller's map is changed in place and returned as the same instance. A key whose
        // value is null is still moved, and any entry already under the new key is overwritten.
        // Example: {bloggerShapes=x} becomes {shapeList=x}.
        mTransBloggerParamKeyMap.forEach { (oldKey, newKey) ->
            if (map.containsKey(oldKey)) {
                val value = map[oldKey]
                map[newKey] = value
                map.remove(oldKey)
            }
        }
        return map
    }

}
