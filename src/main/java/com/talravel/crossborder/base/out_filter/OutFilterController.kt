/*
 * Handles the host fragment's filter area and its child fragment. On initWidget it inflates the
 * filter ViewStub at most once, then places the sub fragment from OutFilterFunction into the
 * container. Its filter setters and getters pass straight to that child, and only when the child
 * implements OnFilterChangeListener. Otherwise writes are dropped and reads return null.
 */
package com.talravel.crossborder.base.out_filter

import android.view.ViewStub
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

open class OutFilterController(
    private val hostFragment: BaseFragment
) {
    /**
     * The cast runs on first use and throws ClassCastException if the host does not implement
     * OutFilterFunction.
     */
    private val mOutFilterFunction: OutFilterFunction by lazy {
        hostFragment as OutFilterFunction
    }


    protected val mFilterViewStub: ViewStub by lazy {
        // Throws if the host's view is null, for example before its view is created.
        hostFragment.view!!.findViewById(R.id.mFilterViewStub)
    }

    val filterViewStub: ViewStub
        get() = mFilterViewStub

    open val layoutId: Int
        get() = R.layout.fragment_base_outer_filter_layer


    protected lateinit var mChildFragment: BaseFragment

    val subFragment: BaseFragment
        get() = mChildFragment

    private fun inflateSubFragment() {
        val TAG = "OutFilterController-${hostFragment.javaClass.simpleName}"
        // The tag includes the host class name. Both callbacks and the returned value assign
        // mChildFragment, so the field is set whichever way the helper resolves the fragment.
        mChildFragment = FragmentHelper.addOrShowFragment(hostFragment.childFragmentManager, R.id.mContainerView, TAG, {
            mChildFragment = mOutFilterFunction.createSubFragment()
            mChildFragment
        }) {
            mChildFragment = it
            mOutFilterFunction.getDefaultBundle(it as? OnFilterChangeListener)
        }
    }

    // the filter layout is inflated only once, the sub fragment on every call
    private var isViewStubInflated: Boolean = false

    fun initWidget() {
        if (!isViewStubInflated) {
            inflateFilterLayout()
            isViewStubInflated = true
        }
        inflateSubFragment()
    }

    protected open fun inflateFilterLayout() {
        val layoutResId = mOutFilterFunction.getFilterLayoutResId()
        // A result of 0 keeps whatever layoutResource the stub already has.
        if (layoutResId != 0) {
            mFilterViewStub.layoutResource = layoutResId
        }
        setFilterViewStubHeight()
        // Runs only when a layout is set. If the host returns 0 and the stub has no layout,
        // nothing is inflated, but the height is still set to 44dp.
        if (mFilterViewStub.layoutResource != 0) mFilterViewStub.inflate()
    }
    protected open fun setFilterViewStubHeight(){
        mFilterViewStub.layoutParams?.let {
            // Converts 44dp to pixels and applies it only when the stub already has layout params.
            it.height = AppUtils.dp2px(44f)
        }
    }

    /**
     * Sends the sort as the "otherParams" group with the sortField and sortOrder entries.
     */
    open fun onSortItemClick(item: RankChildItem){
        (mChildFragment as? OnFilterChangeListener)?.let {
            it.setFilterResult("otherParams",mapOf("sortField" to item.type,"sortOrder" to item.order))
        }

    }

    /**
     * Every setter needs initWidget to have assigned mChildFragment. Without it, the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    open fun setFilterResult(key:String,paramsKey:String,value:Any?){
        (mChildFragment as? OnFilterChangeListener)?.let {
            it.setFilterResult(key, paramsKey, value)
        }
    }

    open fun setFilterResult(map:Map<String,Map<String,Any?>>){
        (mChildFragment as? OnFilterChangeListener)?.let {
            it.setFilterResult(map)
        }
    }
    open fun setFilterResult(key:String,map:Map<String,Any?>){
        (mChildFragment as? OnFilterChangeListener)?.let {
            it.setFilterResult(key,map)
        }
    }

    /**
     * The caller fills a new empty map, which is then passed as a whole, so nothing from earlier
     * calls carries over.
     */
    open fun setFilterResult(paramsFunc:(paramsMap:MutableMap<String,MutableMap<String,Any?>>) -> Unit){
        (mChildFragment as? OnFilterChangeListener)?.let {
            val params = mutableMapOf<String, MutableMap<String, Any?>>()
            paramsFunc(params)
            it.setFilterResult(params)
        }
    }

    val otherParams: Map<String,Any>?
        get() {
            (mChildFragment as? OnFilterChangeListener)?.let {
                return it.otherMap
            }
            return null
        }
    val filterParams: Map<String,Any>?
        get() {
            (mChildFragment as? OnFilterChangeListener)?.let {
                return it.filterMap
            }
            return null
        }
    /**
     * Copies the child's combined map and leaves out null values, so {a=1, b=null} gives {a=1}.
     * The result is null if the child has no map or is not a listener.
     */
    val allMap: Map<String, Any>?
        get() {
            (mChildFragment as? OnFilterChangeListener)?.let {
                it.allMap?.let {
                    val result = mutableMapOf<String,Any>()
                    it.forEach {
                        if (null != it.value){
                            result.put(it.key,it.value)
                        }
                    }
                    return result
                }
            }
            return null
        }


}
