/*
 * Contract for strategies that run a path with its JSON content, check a parsed path list and
 * navigate from it.
 */
package com.talravel.crossborder.utils.qucik_access_path.parse_strategy

import android.content.Context

interface IParseStrategy {

    fun execute(context: Context, path: String, content: String)

    fun checkPathEffect(pathList: List<String>):Boolean
    fun navigate(context: Context, path: String, pathList: List<String>, content: String, params: Map<String, Any?>)

}
