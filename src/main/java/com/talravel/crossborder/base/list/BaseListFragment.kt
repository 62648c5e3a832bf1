/*
 * Shows a paged list in a RecyclerView, with subclasses supplying the adapter, layout manager and
 * item click handling. A Parcelable Config read from the fragment arguments decides when loading
 * starts, whether load-more is on, the top padding and the empty-state picture. Filter and extra
 * query parameters build up in mMap through the setFilterResult calls. Once the presenter exists,
 * each change reloads: requestData pushes the maps into the presenter and asks for page 1. Results
 * return through onGetDataListSuc, which replaces or appends adapter data and drives the load-more
 * and empty states.
 */
package com.talravel.crossborder.base.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.list.impl.OnFilterParentListener
import com.talravel.crossborder.base.monitor.CommonMonitorDialogFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.SerializableLambda
import com.talravel.crossborder.utils.ext.getStringValue
import java.io.Serializable

/**
 * T is a list presenter bound to this view type, so the presenter and the fragment share DATA;
 * implementing OnFilterChangeListener lets filter UI push parameters straight into mMap.
 */
abstract class BaseListFragment<DATA, T : BaseListPresenter<DATA, @JvmSuppressWildcards BaseListContract.View<DATA>>> :
    BaseInjectLazyLoadFragment<T>(), BaseListContract.View<DATA>, OnFilterChangeListener {

    companion object {
        /**
         * Bundle key under which callers store a Config in the fragment arguments.
         */
        const val EXTRA_KEY_CONFIG = "extra_key_config"
        /**
         * Top-level keys of mMap; each maps to a nested parameter map that is handed to the
         * presenter.
         */
        const val OTHER_PARAMS = "otherParams"
        const val FILTER = "filter"
        const val INDUSTRY = "industry"

        /**
         * Picks the empty-state picture; Config.listType holds one of these constant names.
         */
        enum class ListType(val desc: String) {
            PIC_LIST("图片/商品列表"), NORMA_LIST("非图片/商品列表"), SEARCH_LIST("搜索列表");
        }
    }

    /**
     * Assigned in initVariables, so reading it before that call throws.
     */
    protected lateinit var mConfig: Config

    /**
     * Created on the first subscribe click and reused afterwards, with fresh arguments for each
     * show.
     */
    private var mSubscribeDialog: CommonMonitorDialogFragment? = null

    /**
     * 父类：用于传参
     */
    var mOnFilterParentListener: OnFilterParentListener? = null

    /**
     * Holds nested maps under FILTER and OTHER_PARAMS, plus any other key passed to
     * setFilterResult; it survives reloads and is only rewritten by the setters below.
     */
    protected var mMap = HashMap<String, Any>()

    /**
     * The safe cast yields null when the key is missing or the value is not a map.
     */
    override val filterMap: Map<String, Any>?
        get() = mMap[FILTER] as? Map<String, Any>

    override val otherMap: Map<String, Any>?
        get() = mMap[OTHER_PARAMS] as? Map<String, Any>

    override val allMap: Map<String, Any> get() = mMap

    /**
     * Parks a child presenter that arrives before mPresenter exists; initWidget hands it over.
     */
    protected var mChildPresenter: BaseListPresenter<DATA, BaseListContract.View<DATA>>? = null
    /**
     * Optional callback; check getOnResultReturnEmptyFunctionInit first, because reading it before
     * assignment throws.
     */
    protected lateinit var mOnResultReturnEmptyFunction: (isEmpty: Boolean) -> Unit

    override fun initVariables() {
        super.initVariables()
        // Missing or wrongly typed arguments fall back to a default Config.
        mConfig = arguments?.getParcelable<Config>(EXTRA_KEY_CONFIG) as? Config ?: Config()
        // Keeps only values that are ISortReasonGenerate and treats them as generators for DATA,
        // keyed by SortReasonKeyType names.
        this.mISortReasonGenerates.putAll(mConfig.sortReasonGenerates.filterValues { it is ISortReasonGenerate<*> } as Map<String, ISortReasonGenerate<DATA>>)
    }

    override fun initWidget() {
        super.initWidget()
        initRecyclerView()
        // Runs after the presenter exists, so a child presenter set earlier through
        // setChildPresenter reaches it here.
        mPresenter.mChildPresenter = mChildPresenter
    }

    override fun loadData() {
        super.loadData()

        // With loadDataFirst the list loads as soon as the view is ready, and lazyLoadData below
        // then does nothing.
        if (mConfig.loadDataFirst) {
            requestData()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (mConfig.loadDataFirst) {
            return
        }

        // The default condition returns true, so the first lazy load requests data unless the
        // caller passed a condition that says otherwise.
        if (mConfig.firstLazyLoadDataCondition.invoke()) {
            requestData()
        }
    }

    override fun notifyDataChanged() {
        // In loadDataFirst mode a change reloads at once, but only once a presenter exists;
        // otherwise the base class handles the change.
        if (mConfig.loadDataFirst) {
            if (isPresenterInitialized()) {
                requestData()
            }
        } else {
            super.notifyDataChanged()
        }
    }

    private fun requestData() {
        // Must run first, because it may remove sort_name from the other params before they reach
        // the presenter.
        updateAdapterSortType()
        (mMap[OTHER_PARAMS] as? Map<String, String>)?.apply {
            mPresenter.setOtherParams(this)
        }
        (mMap[FILTER] as? Map<String, String>)?.apply {
            mPresenter.setFilter(this)
        }
        // Refreshes the empty-view title so it reflects whether filters are now set.
        setEmptyView()
        mPresenter.getFirstList(true)
    }

    /**
     * With 10, the load-more callback fires when the list is within 10 items of its end;
     * subclasses may change this.
     */
    protected open fun setPreloadNum(adapter: BaseQuickAdapter<*, *>?) {
        adapter?.setPreLoadNumber(10)
    }

    override fun initRecyclerView() {
        // Needs the fragment view, so it must run after the view is created.
        val mRvList = view!!.findViewById<RecyclerView>(R.id.mRvList)

        // Only the top padding changes; e.g. rvTopDpPadding 8 becomes AppUtils.dp2px(8f) pixels,
        // and the other sides are kept.
        mRvList.setPadding(
            mRvList.paddingLeft,
            AppUtils.dp2px(mConfig.rvTopDpPadding.toFloat()),
            mRvList.paddingRight, mRvList.paddingBottom
        )

        view!!.findViewById<RecyclerView>(R.id.mRvList)
            .layoutManager = createLayoutManager()

        createItemDecoration()?.apply {
            view!!.findViewById<RecyclerView>(R.id.mRvList)
                .addItemDecoration(this)
        }

        val adapter = createAdapter()
        // mAdapter must be set before the listener setters, which all act on mAdapter; a null
        // adapter leaves the old mAdapter in place.
        adapter?.apply {
            mAdapter = this
        }

        setAdapterListener()
        setAdapterLongListener()
        setAdapterSubscribeClickListener()

        // Installs the empty view before the adapter is attached; it stays hidden until a first
        // page comes back empty.
        setEmptyView()

        setRvScrollListener()

        view!!.findViewById<RecyclerView>(R.id.mRvList)
            .adapter = adapter

        if (mConfig.enableLoadMore) {
            setPreloadNum(adapter)
            // Each load-more event asks the presenter for the next page; the result comes back
            // through onGetDataListSuc.
            adapter?.setOnLoadMoreListener({
                mPresenter.getNextList()
            }, mRvList)
        } else {
            adapter?.setEnableLoadMore(false)
        }

    }

    override fun onShowTotalDataCount(totalCount: Int) {
        // Reports the total to the parent under the key data_total_count.
        mOnFilterParentListener?.onGetData(mutableMapOf("data_total_count" to totalCount))
    }

    open fun setAdapterLongListener() {
        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
            if ((activity as? BaseActivity)?.isShowLoadingView() == true) return@setOnItemLongClickListener true// 当前还有其他加载事件没有完成，这使点击无效
            onItemLongClick(position)
            true
        }
    }

    open fun onItemLongClick(position: Int) {

    }

    abstract fun setAdapterListener()

    open fun setAdapterSubscribeClickListener() {

    }

    /**
     * Opens the shared monitor dialog with type, id and subscribe state; map is put only when
     * non-null and from_page only when non-empty.
     */
    open fun onSubscribeItemClick(type: String, id: String?, isSubscribe: Boolean, showTag: String, fromPage: String = "", map: Map<String, Any>? = null) {
        // A null or empty id logs an error and opens nothing.
        if (id == null || id.isEmpty()) {
            Log.e("onSubscribeItemClick", "id为空，无法监控")
            return
        }
        val bundle = Bundle()
        with(bundle) {
            putString("type", type)
            putString("id", id)
            putBoolean("subscribeType", isSubscribe)
            if (map != null) {
                putSerializable("map", map as Serializable)
            }
            if (fromPage.isNotEmpty()) {
                putString("from_page", fromPage)
            }
        }
        (mSubscribeDialog ?: CommonMonitorDialogFragment().also { mSubscribeDialog = it }).apply {
            arguments = bundle
        }.show(childFragmentManager, showTag)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_base_recycler
    }

    protected open fun setEmptyView() {
        // The empty view is built only once per adapter and left off until onGetDataListSuc turns
        // it on.
        if (mAdapter?.emptyView == null) {
            val emptyView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_base_empty, null, false)
            emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
            emptyView.findViewById<TextView>(R.id.mTvNoPicture).setText("")
            mAdapter?.setEmptyView(emptyView)
            mAdapter?.isUseEmpty(false)
            inflateEmptyPic(emptyView.findViewById(R.id.mIvBg))
        }

        mAdapter?.emptyView?.findViewById<TextView>(R.id.mTvNoPictureTitle)?.let {
            // Runs on every call, so the title follows the current filter state.
            it.text = if (hasFilterParams()) getString(R.string.filter_empty_tips) else getString(R.string.def_no_data)
        }
    }

    private fun inflateEmptyPic(view: ImageView) {
        var imgRes = R.drawable.ic_empty_picture
        // A non-blank Config.listType wins over getListType; a name that is not a constant makes
        // valueOf throw, and the code falls back to getListType.
        val listType = try {
            if (mConfig.listType.isNotBlank()) {
                ListType.valueOf(mConfig.listType)
            } else {
                getListType()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getListType()
        }
        // PIC_LIST falls to else and keeps the default picture.
        when (listType) {
            ListType.NORMA_LIST -> {
                imgRes = R.drawable.ic_empty_normal_list
            }
            ListType.SEARCH_LIST -> {
                imgRes = R.drawable.ic_empty_search
            }
            else -> {
            }
        }
        view.setImageResource(imgRes)
    }

    /**
     * Used when Config.listType is blank or invalid; subclasses override it to pick another
     * picture.
     */
    open fun getListType(): ListType {
        return ListType.PIC_LIST
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<DATA>?) {
        // The empty callback fires only for page 1, with true when the result is null or empty.
        if (pageNo == 1 && getOnResultReturnEmptyFunctionInit()) {
            mOnResultReturnEmptyFunction.invoke(result.isNullOrEmpty())
        }
        // Page 1 empty: reset the position, show the empty view, clear the data and end load-more.
        // A later empty page only ends load-more and keeps the earlier items.
        if (result.isNullOrEmpty()) {
            if (pageNo == 1) {
                mLastPosition = 0
                mAdapter?.isUseEmpty(true)
                mAdapter?.setNewData(null)
            }
            mAdapter?.loadMoreEnd()
        } else {
            // Page 1 replaces the data and scrolls to the top; later pages append, e.g. 20 items
            // plus page 2 with 20 gives 40.
            if (pageNo == 1) {
                mLastPosition = 0
                mAdapter?.setNewData(result)
                view!!.findViewById<RecyclerView>(R.id.mRvList)
                    .scrollToPosition(0)
            } else {
                mAdapter?.addData(result)
            }
            mAdapter?.loadMoreComplete()

            if (mExposureEvent != null) {
                // Posted so exposure runs after the RecyclerView has laid out the new items.
                view!!.findViewById<RecyclerView>(R.id.mRvList).post {
                    sendExposureEvent()
                }
            }
        }
    }

    override fun clearData() {
        super.clearData()
        mAdapter?.setNewData(null)
    }

    protected open fun setRvScrollListener() {

    }

    open var mAdapter: BaseQuickAdapter<DATA, *>? = null
    protected var mClickEvent: (() -> Unit)? = null
    protected var mExposureEvent: ((Int) -> Unit)? = null
    /**
     * Kept for subclasses that send exposure events; mLastPosition is reset to 0 whenever page 1
     * arrives.
     */
    protected var mExposureIdList = arrayListOf<String>()
    protected var mLastPosition: Int = 0

    abstract fun createAdapter(): BaseQuickAdapter<DATA, *>?
    open fun createItemDecoration(): RecyclerItemDecoration? {
        return null
    }

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    protected open fun sendExposureEvent() {

    }

    override fun setFilterResult(key: String, paramsKey: String, value: Any?) {
        // Copies the nested map under key, sets one parameter (null values are stored too), and
        // stores the copy; e.g. {brand=x} with price=10 becomes {brand=x, price=10}.
        val map = (mMap[key] as? Map<String, Any?>)?.toMutableMap() ?: hashMapOf<String, Any?>()
        map[paramsKey] = value
        mMap[key] = map
        // Before the presenter exists, the change is only stored and is picked up by the next
        // requestData.
        if (!isPresenterInitialized()) return
        notifyDataChanged()
    }

    override fun setFilterResult(key: String, map: Map<String, Any?>) {
        val newMap = (mMap[key] as? Map<String, Any?>)?.toMutableMap() ?: hashMapOf<String, Any?>()
        // A new FILTER map replaces all old filters; any other key merges, so new values override
        // old ones and other entries are kept.
        if (key == FILTER) {
            newMap.clear()
        }
        newMap.putAll(map)
        mMap[key] = newMap
        if (!isPresenterInitialized()) return
        notifyDataChanged()
    }

    override fun setChildPresenter(presenter: BaseContract.BasePresenter<*>) {
        // Goes straight to the presenter if it exists, otherwise waits in mChildPresenter for
        // initWidget; a presenter of another type becomes null through the safe cast.
        if (isPresenterInitialized()) {
            mPresenter.mChildPresenter = presenter as? BaseListPresenter<DATA, BaseListContract.View<DATA>>
        } else {
            mChildPresenter = presenter as? BaseListPresenter<DATA, BaseListContract.View<DATA>>
        }
    }

    protected var mISortReasonGenerate: ISortReasonGenerate<DATA>? = null
    /**
     * Keyed by SortReasonKeyType names; config entries load in initVariables, and
     * setISortReasonGenerate replaces the TIP1 entry.
     */
    protected var mISortReasonGenerates: MutableMap<String, ISortReasonGenerate<DATA>> = mutableMapOf()

    override fun setISortReasonGenerate(iSortReasonGenerate: ISortReasonGenerate<*>) {
        mISortReasonGenerate = iSortReasonGenerate as ISortReasonGenerate<DATA>
        appendSortReasonGenerate(SortReasonKeyType.TIP1.name, iSortReasonGenerate)
    }

    private fun appendSortReasonGenerate(
        key: String,
        iSortReasonGenerate: ISortReasonGenerate<DATA>
    ): OnFilterChangeListener {
        // A repeated key overwrites the earlier generator; returns this so calls can be chained.
        this.mISortReasonGenerates[key] = iSortReasonGenerate
        return this
    }

    enum class SortReasonKeyType {
        TIP1, TIP2, TIP3, TIP4
    }

    private fun hasFilterParams(): Boolean {
        // True only when the FILTER entry is a non-empty map.
        return !(mMap[FILTER] as? Map<*, *>).isNullOrEmpty()
    }

    fun setExposureDataEvent(event: ((Int) -> Unit)) {
        mExposureEvent = event
    }

    fun setClickEvent(event: (() -> Unit)) {
        mClickEvent = event
    }

    protected open fun updateAdapterSortType() {
        // Acts only if the adapter supports sort types and the other params hold a non-blank
        // sort_name, which goes to the adapter and is removed from the params; e.g.
        // {sort_name=price, page=1} becomes {page=1}.
        if (mAdapter is IUpdateSortTypeAble) {
            (mMap[OTHER_PARAMS] as? Map<String, Any?>)?.apply {
                val sortTypeValue = this.getStringValue("sort_name")
                if (sortTypeValue.isNotBlank()) {
                    (mAdapter as IUpdateSortTypeAble).changeSortType(sortTypeValue)
                    val otherParams = this.toMutableMap()
                    otherParams.remove("sort_name")
                    mMap[OTHER_PARAMS] = otherParams
                }

            }
        }
    }

    protected fun getOnResultReturnEmptyFunctionInit(): Boolean {
        return ::mOnResultReturnEmptyFunction.isInitialized
    }

    override fun setFilterResult(map: Map<String, Map<String, Any?>>) {
        // FILTER, when present, replaces the stored filters; OTHER_PARAMS merges into the existing
        // map; a missing key leaves its entry untouched.
        map[FILTER]?.apply {
            mMap[FILTER] = this
        }
        map[OTHER_PARAMS]?.apply {
            val params = map[OTHER_PARAMS] ?: mapOf()
            val otherParams = (mMap[OTHER_PARAMS] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf<String, Any?>()
            otherParams.putAll(params)
            mMap[OTHER_PARAMS] = otherParams
        }
        if (!isPresenterInitialized()) return
        notifyDataChanged()
    }

    fun setEmptyFunction(function: (isEmpty: Boolean) -> Unit) {
        mOnResultReturnEmptyFunction = function
    }

    /**
     * Parceled field by field; writeToParcel and the Parcel constructor must keep the same order,
     * or every later field reads the wrong bytes.
     */
    class Config(
        var enableLoadMore: Boolean = true,
        var rvTopDpPadding: Int = 0,
        var paddingIsEnable: Boolean = false,
        var loadDataFirst: Boolean = false,
        var listType: String = "",
        var firstLazyLoadDataCondition: SerializableLambda = DefaultFirstLazyLoadDataCondition,
        var fromPage: String = "",
        /**
         * key为SortReasonKeyType，值是ISortReasonGenerate<*>的序列化
         */
        var sortReasonGenerates: Map<String, ISortReasonGenerate<*>> = emptyMap()
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }

            /**
             * Writes the count, then each key followed by its value as a Serializable, so each
             * value must be serializable at runtime.
             */
            private fun writeSerializableMap(parcel: Parcel, map: Map<String, ISortReasonGenerate<*>>) {
                val size = map.size
                parcel.writeInt(size)

                for (key in map.keys) {
                    val value = map[key]
                    parcel.writeString(key)
                    parcel.writeSerializable(value)
                }
            }

            private fun readSerializableMap(parcel: Parcel): Map<String, ISortReasonGenerate<*>> {
                val size = parcel.readInt()
                val map = mutableMapOf<String, ISortReasonGenerate<*>>()

                // A null key becomes "", and a value that is null or not an ISortReasonGenerate is
                // dropped, so the result can hold fewer entries than size.
                for (i in 0 until size) {
                    val key = parcel.readString() ?: ""
                    val value = parcel.readSerializable() as? ISortReasonGenerate<*>
                    if (value!=null){
                        map[key] = value
                    }
                }
                return map
            }
        }

        /**
         * Starts from the defaults, then reads the fields in write order; a null listType becomes
         * PIC_LIST and an unreadable condition becomes the default one.
         */
        constructor(parcel: Parcel) : this(   ) {
            enableLoadMore = parcel.readByte() != 0.toByte()
            rvTopDpPadding = parcel.readInt()
            paddingIsEnable = parcel.readByte() != 0.toByte()
            loadDataFirst = parcel.readByte() != 0.toByte()
            listType = parcel.readString() ?: ListType.PIC_LIST.toString()
            firstLazyLoadDataCondition = parcel.readSerializable() as? SerializableLambda ?: DefaultFirstLazyLoadDataCondition
            fromPage = parcel.readString() ?: ""
            sortReasonGenerates = readSerializableMap(parcel)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (enableLoadMore) 1 else 0)
            parcel.writeInt(rvTopDpPadding)
            parcel.writeByte(if (paddingIsEnable) 1 else 0)
            parcel.writeByte(if (loadDataFirst) 1 else 0)
            parcel.writeString(listType)
            parcel.writeSerializable(firstLazyLoadDataCondition)
            parcel.writeString(fromPage)
            writeSerializableMap(parcel, sortReasonGenerates)
        }

        override fun describeContents(): Int {
            return 0
        }

        object DefaultFirstLazyLoadDataCondition : SerializableLambda {
            /**
             * Always true, so the first lazy load requests data.
             */
            override fun invoke(): Boolean {
                return true
            }
        }

        /**
         * 通过外部参数控制是否懒加载数据
         */
        class ParamsFirstLazyLoadDataCondition(private var condition: Boolean) : SerializableLambda {
            override fun invoke(): Boolean {
                return condition
            }

            /**
             * Later invoke calls return the new value, so lazyLoadData decides by the value held
             * when it runs.
             */
            fun update(condition: Boolean) {
                this.condition = condition
            }
        }
    }
}
