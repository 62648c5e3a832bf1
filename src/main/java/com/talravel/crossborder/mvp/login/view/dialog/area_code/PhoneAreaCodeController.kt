/*
 * Reads the area-code list from a bundled JSON asset inside a Flowable run through the
 * rxSchedulerHelper transformer, caches it in memory and hands it to a callback. Any error in the
 * stream gives the callback an empty list. Subscriptions are held in an RxManager that is created
 * lazily and released by destroy. Companion functions store and read the chosen area name and code
 * through SpUtils-delegated properties, and mask four middle characters of a phone number.
 */
package com.talravel.crossborder.mvp.login.view.dialog.area_code

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.FileUtils
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.RxManager
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.login.model.AreaCodeBean
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.io.IOException

class PhoneAreaCodeController {
    private var mRxManager: RxManager? = null
    /**
     * Creates the RxManager on first use, so a call after destroy gets a fresh one.
     */
    private fun getRxManger(): RxManager {
        return mRxManager ?: RxManager().also { mRxManager = it }
    }

    interface OnResultCallback<T> {
        fun onResult(data: T)
    }

    private var areaCodeList: List<AreaCodeBean>? = null
    fun getAreaCodeList(callback: OnResultCallback<List<AreaCodeBean>>) {
        // Only a completed load fills the cache, so every call before then starts a new read.
        if (areaCodeList == null) {
            val disposable = Flowable.create<List<AreaCodeBean>>({
                it.onNext(readDataFromJson())
            }, BackpressureStrategy.BUFFER)
                .compose(rxSchedulerHelper())
                .subscribe(
                    {
                        it?.let { callback.onResult(it) }
                        areaCodeList = it
                    }, {
                        // Errors reach the callback as an empty list and leave the cache unset.
                        callback.onResult(listOf())
                    }
                )
            getRxManger().add(disposable)
        } else {
            callback.onResult(areaCodeList!!)
        }
    }

    private fun readDataFromJson(): MutableList<AreaCodeBean> {
        val type = object : TypeToken<List<AreaCodeBean>>() {}.type
        val list = mutableListOf<AreaCodeBean>()
        // Only IOException is caught here. A Gson parse failure escapes into the Flowable and ends
        // in the empty-list error branch.
        try {
            val strJson = FileUtils.readFromAsset(App.instance, "country_code.json")
            list.addAll(GsonUtil.mGson.fromJson<List<AreaCodeBean>>(strJson, type))

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return list
    }

    fun destroy() {
        if (mRxManager != null) {
            mRxManager!!.dispose()
        }
        mRxManager = null
    }


    companion object {
        const val KEY_SELECT_AREA_NAME = "key_select_area_name"
        const val KEY_SELECT_AREA_CODE = "key_select_area_code"
        fun saveSelectAreaName(areaName: String,areaCode: String){
            var name: String by SpUtils(KEY_SELECT_AREA_NAME,"")
            name = areaName
            var code: String by SpUtils(KEY_SELECT_AREA_CODE,"")
            code = areaCode
        }
        fun readSelectArea():Pair<String,String>{
            // These defaults apply when nothing has been saved yet.
            val name: String by SpUtils(KEY_SELECT_AREA_NAME,"中国大陆")
            val code: String by SpUtils(KEY_SELECT_AREA_CODE,"+86")
            return Pair(name,code)
        }

        fun phoneEncrypt(phone: String): String {
            if (phone.length < 4) {
                return phone
            }
            // Centers the mask. For "13812345678", index is (11-4)/2 = 3, so the result is "138" +
            // "****" + "5678".
            val index = (phone.length - 4) / 2
            return phone.subSequence(0, index).toString() + "****" + phone.substring(index + 4)
        }
    }

}
