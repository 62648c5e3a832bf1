/*
 * Template for parse strategies. execute decodes the JSON content into a map and lets the
 * subclass's onParse turn the path and map into a path list. It then hands everything to navigate,
 * which does nothing here.
 */
package com.talravel.crossborder.utils.qucik_access_path.parse_strategy

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils

abstract class BaseParseStrategy: IParseStrategy {
    protected var mSupportPathSegmentList = ArrayList<String>()

    abstract fun onParse(context: Context, path:String, params:Map<String,Any?>):List<String>

    override fun execute(context: Context, path: String, content: String) {
        // A null result from Gson, as for empty content, becomes an empty map, so onParse never
        // sees null.
        val params = PageUtils.mMapGson.fromJson<Map<String,Any?>>(content,object : TypeToken<Map<String, Any?>>(){}.type) ?: emptyMap()
        val pathList = onParse(context, path, params)
        navigate(context, path, pathList, content, params)
    }

    override fun navigate(context: Context, path: String, pathList: List<String>, content: String, params: Map<String, Any?>) {

    }
}
