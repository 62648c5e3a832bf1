/*
 * Narrows IRecover to turning a JSON string into a mutable parameter map.
 */
package com.talravel.crossborder.utils.qucik_access_path.recover

interface IQuickAccessRecover:IRecover<String,MutableMap<String,Any?>>{
    override fun recover(data: String): MutableMap<String,Any?>
}
