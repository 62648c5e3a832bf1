/*
 * Builds slash-joined page paths by walking up from a fragment through its parent fragment or its
 * activity, wherever each implements IPagePath. It also provides a list-pop helper and JSON-to-map
 * parsing. The object holds an RxManager that onDestroy releases, and a RetrofitHelper taken from
 * App.instance when the object first initializes.
 */
package com.talravel.crossborder.utils.qucik_access_path

import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.RxManager
import com.talravel.crossborder.App
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils

object QuickAccessManager {
    const val PAGE_SPACE = "placeHolder"
    fun getPagePath(pagePath: IPagePath?): String {
        // A null or blank segment returns "" even when ancestors have paths.
        if (pagePath?.getPagePath().isNullOrBlank()) {
            return ""
        }

        // Recurses to the root. Non-fragments and fragments with no IPagePath ancestor give "".
        // For example, activity "A" over fragment "B" gives "A/B", and fragment PAGE_SPACE under
        // "A" gives "A".
        val parentPagePath = getPagePath(getParentPagePath(pagePath!!))

        val currentPagePath = getPagePathName(pagePath.getPagePath())

        return if (currentPagePath.isNotBlank() && parentPagePath.isNotBlank()) {
            "$parentPagePath/$currentPagePath"
        } else if (parentPagePath.isNotBlank()) {
            parentPagePath
        } else {
            currentPagePath
        }
    }

    /**
     * 支持设置一个空格的页面，即当前页面可见，但是路径不见
     * @param pagePath
     * @return
     */
    private fun getPagePathName(pagePath: String): String {
        return if (PAGE_SPACE == pagePath) "" else pagePath
    }

    private fun getParentPagePath(path: IPagePath): IPagePath? {
        return if (path is Fragment) {
            (path.parentFragment as? IPagePath) ?: (path.activity) as? IPagePath
        } else {
            null
        }
    }

    /**
     * After onDestroy this stays null and is never recreated.
     */
    private var mRxManager: RxManager? = RxManager()
    /**
     * Read when the object first initializes, so App.instance must already be set.
     */
    private var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    fun onDestroy() {
        mRxManager?.dispose()
        mRxManager = null
    }

    /**
     * Mutates the caller's list. An empty list yields "" rather than throwing.
     */
    fun popFirst(list: MutableList<String>): String {
        if (list.isEmpty()) {
            return ""
        }
        val ret = list[0]
        list.removeAt(0)
        return ret
    }

    /**
     * 解析json
     * @param json
     * @return map
     */
    fun parseJson(json: String): Map<String, Any> {
        // Gson returns null for empty input, and that case becomes an empty map.
        return PageUtils.mMapGson.fromJson(
            json,
            object : TypeToken<Map<String, Any>>() {}.type
        ) ?: emptyMap()
    }

    fun save(path: String, content: Map<String, Any>, otherParams: Map<String, Any> = emptyMap()) {
    }
}
