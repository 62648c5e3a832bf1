/*
 * Collects shared network helpers: connectivity checks through the system ConnectivityManager, a
 * JSON request body builder, and a category tree fetched through RetrofitHelper and cached in
 * mCategoryData. The cache starts null, and loadCategoryList replaces it with the server's list.
 * getZkCategoryByGender reads a "<gender>-品类" entry from that cache and falls back to a per-gender
 * request, whose result setData appends. Results reach callers through callbacks run from the
 * subscriber's onSuccess, and each request method returns the Disposable of its subscription.
 * getItemName and getCategoryData only read the cache, so they give null until a load has stored
 * data.
 */
package com.talravel.crossborder.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ChildrenBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueListBean
import com.talravel.crossborder.network.helper.RetrofitHelper

import io.reactivex.disposables.Disposable

import okhttp3.MediaType
import okhttp3.RequestBody

object NetworkUtils {
    private val TAG = "NetworkUtils"
    val NET_BROADCAST_ACTION = "com.network.state.action"
    val NET_STATE_NAME = "network_state"

    /**
     * Each value is a distinct single bit (1, 2, 4, 8), and getConnectedType returns exactly one
     * constant, never a combination; desc is a readable label.
     */
    enum class NetType(var value: Int, var desc: String) {
        None(0x01, "无网络连接"),
        Mobile(0x02, "移动网络"),
        Wifi(0x04, "Wifi网络"),
        Other(0x08, "未知网络");
    }

    /**
     * A missing NET_STATE_NAME extra yields the default -1, which is logged as no network, while 1
     * and 2 are logged as Wi-Fi and mobile and any other value is ignored.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val netState = intent.getIntExtra(NET_STATE_NAME, -1)
                if (netState == -1) {
                    Log.i(TAG, "网络更改为 无网络  CURRENT_NETWORK_STATE =$netState")
                } else {
                    when (netState) {
                        1 -> {
                            Log.i(TAG, "网络更改为 WIFI网络  CURRENT_NETWORK_STATE=$netState")
                        }
                        2 -> {
                            Log.i(TAG, "网络更改为 移动网络  CURRENT_NETWORK_STATE =$netState")
                        }
                    }
                }
            }
        }
    }

    /**
     * A null cache means the tree has never been stored, and setData can append to it only once it
     * is non-null.
     */
    private var mCategoryData: ArrayList<FliterDataBean>? = null
    /**
     * Read from App.instance when this object is first initialized.
     */
    var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    /**
     * 获取连接系统服务管理者
     */
    private fun getConnectivityManager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * 获取电话管理服务
     */
    fun getTelephonyManager(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * 判断是否连接网络
     */
    fun isConnected(context: Context): Boolean {
        // activeNetworkInfo is null when there is no default network, which gives false.
        val info: NetworkInfo? = getConnectivityManager(context).activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * 网络是否已经连接或者正在连接
     */
    fun isConnectedOrConnecting(context: Context): Boolean {
        // From API 21 only a fully connected network counts, while the older branch also accepts
        // networks still connecting, so the two branches can answer differently for a network
        // being set up.
        if (Build.VERSION.SDK_INT >= 21) {
            val networks = getConnectivityManager(context).allNetworks
            networks.forEach {
                val info = getConnectivityManager(context).getNetworkInfo(it)
                if (info != null && info.isConnected) {
                    return true
                }
            }
        } else {
            //android 5.0版本之前
            val infos = getConnectivityManager(context).allNetworkInfo
            infos.forEach {
                if (it.isConnectedOrConnecting) return true
            }
        }
        return false
    }

    /**
     * 获取连接网络类型
     */
    fun getConnectedType(context: Context): NetType {
        // Only mobile and Wi-Fi types are mapped, so any other active type, such as Ethernet,
        // gives Other, and no active network gives None.
        val info: NetworkInfo? = getConnectivityManager(context).activeNetworkInfo
        if (info != null) {
            when (info.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    return NetType.Mobile
                }
                ConnectivityManager.TYPE_WIFI -> {
                    return NetType.Wifi
                }

            }
            return NetType.Other
        } else {
            return NetType.None
        }

    }

    /**
     * 判断WIFI是否连接
     */
    fun isWifiConnected(context: Context): Boolean {
        val info: NetworkInfo? = getConnectivityManager(context).activeNetworkInfo
        // The active network must be Wi-Fi and connected, so a Wi-Fi network that is only
        // connecting gives false.
        return (info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected)
    }

    /**
     * 判断移动数据是否连接
     */
    fun isMobileConnected(context: Context): Boolean {
        val info: NetworkInfo? = getConnectivityManager(context).activeNetworkInfo
        return (info != null && info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected)
    }


    /**
     * 生成json格式条件
     */
    fun buildJsonMediaType(data: String): RequestBody {
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), data)
    }


    /**
     * 加载标签树
     */
    fun loadCategoryList(activity: Context? = null, view: BaseContract.BaseView?, function: (ArrayList<FliterDataBean>?) -> Unit): Disposable = mRetrofitHelper.getFliterData()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ArrayList<FliterDataBean>>>(view) {
                override fun onSuccess(mData: BaseResponse<ArrayList<FliterDataBean>>) {
                    // success is compared with true, so null counts as failure. On success the
                    // cache is replaced, even by a null result, and the callback runs. On failure
                    // the cache is kept and the callback is never called.
                    if (mData.success == true) {
                        mCategoryData = mData.result
                        function(mCategoryData)
                    } else {
                        ToastUtils.showToast(mData.errorDesc ?: "")
                    }
                }

                // The callback is not invoked on error, so a caller waiting on it gets no call.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })

    /**
     * 通过性别获取品类标签树，mCategoryData为空时先调用loadCategoryList再加载该性别的品类，不为空时优先使用已缓存的数据
     */
    fun getZkCategoryByGender(gender: String,
                              view: BaseContract.BaseView?,
                              isShowLoading: Boolean = false,
                              callback: ((List<ChildrenBean>) -> Unit)? = null):Disposable?{
        // With no cache, the whole tree is loaded first, and the gender request is made from its
        // callback; the Disposable returned covers only that first request, not the chained one.
        if (mCategoryData == null){
            return loadCategoryList(view = view,function = {
                loadGenderList(view,gender,isShowLoading,callback)
            })
        }else{
            // For gender "X" the entry looked for is named "X-品类".
            val itemBean = mCategoryData?.firstOrNull { it.itemName == "$gender-品类" }
            // A cached entry is used only when its itemTreeValue is an ItemTreeValueBean with
            // non-empty children. In that case the callback runs synchronously and null is
            // returned, because no request was made. Every other case falls back to a server
            // request.
            if (itemBean?.itemTreeValue is ItemTreeValueBean) {
                val valueBean = (itemBean.itemTreeValue as ItemTreeValueBean).children
                if (valueBean?.isNotEmpty() == true){
                    // A Gson round trip turns the cached children into an ArrayList<ChildrenBean>
                    // for the callback.
                    callback?.invoke(GsonUtil.mGson.fromJson(GsonUtil.mGson.toJson(valueBean), object : TypeToken<ArrayList<ChildrenBean>>(){}.type))
                    return null
                }else{
                    return loadGenderList(view,gender,isShowLoading,callback)
                }
            }else{
                return loadGenderList(view,gender,isShowLoading,callback)
            }
        }
    }

    private fun loadGenderList(view: BaseContract.BaseView?,
                               gender: String,
                               isShowLoading: Boolean = false,
                               callback: ((List<ChildrenBean>) -> Unit)?): Disposable = mRetrofitHelper.getGenderCategoryList(gender)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ItemTreeValueBean>>(view,isShowLoading) {
                override fun onSuccess(mData: BaseResponse<ItemTreeValueBean>) {
                    if (mData.success == true) {
                        // Storing before the callback lets later calls for this gender be served
                        // from the cache.
                        setData(gender,mData.result)
                        val listData = ArrayList<ChildrenBean>()
                        // A null result or null children gives an empty list instead of a crash.
                        listData.addAll(mData.result?.children?: emptyList<ChildrenBean>())
                        callback?.invoke(GsonUtil.mGson.fromJson(GsonUtil.mGson.toJson(listData),object :TypeToken<List<ChildrenBean>>(){}.type))
                    } else {
                        // Unlike loadCategoryList, a failed response still calls back, with an
                        // empty list.
                        callback?.invoke(emptyList())
                        ToastUtils.showToast(mData.errorDesc ?: "")
                    }
                }
            })

    private fun setData(gender: String, itemTreeValue: ItemTreeValueBean?) {
        val filterDataBean = FliterDataBean(itemName = "$gender-品类", itemTreeValue = itemTreeValue)
        // index is null when the cache is null, so nothing is stored then. An existing entry is
        // never replaced: if "X-品类" sits at index 3, indexOfFirst gives 3 and nothing is added.
        val index = mCategoryData?.indexOfFirst { it.itemName == "$gender-品类" }
        if (index != null && index == -1) {
            mCategoryData?.add(filterDataBean)
        }
    }

    /**
     * 通过性别和品类名字获取标签名字
     */
    fun getItemName(firstName: String, secondName: String?): Any? {
        // Each entry named firstName has its itemTreeValue re-read as an ItemTreeValueListBean via
        // JSON, and the first child whose itemName equals secondName supplies the returned
        // itemTreeValue.
        getCategoryData()?.forEach {
            if (it.itemName == firstName) {
                val itemTreeValue = GsonUtil.mGson.toJson(it.itemTreeValue)
                val valueDetailBean = GsonUtil.mGson.fromJson(itemTreeValue, ItemTreeValueListBean::class.java)
                // A null or empty secondName returns null at the first firstName match, before any
                // child is searched. If a match has no fitting child, later entries with the same
                // name are still tried, and null is returned when none fits.
                if (secondName == null || secondName.isEmpty()) return null
                valueDetailBean.children?.forEach {
                    if (it.itemName == secondName) return it.itemTreeValue
                }
            }
        }
        return null
    }

    /**
     * The field itself is returned, so changes a caller makes to the list change the cache.
     */
    fun getCategoryData(): ArrayList<FliterDataBean>? = mCategoryData
}
