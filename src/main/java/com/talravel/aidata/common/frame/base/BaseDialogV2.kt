/*
 * Full-screen, transparent-background dialog that places a subclass's view binding inside a shared
 * container layout. The binding is created in the constructor. The content is attached at once, or
 * later through inflateContentView when lazy. While attached to a window it registers with a
 * hosting CommonActivity, and each configuration-change callback reruns initView on the container.
 */
package com.talravel.aidata.common.frame.base

import android.app.Dialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.DialogBaseCenterBinding

abstract class BaseDialogV2<VB : ViewBinding> : Dialog ,CommonActivity.ActivityConfigChangeCallback{

    private var isContentViewInflate: Boolean=false
    protected lateinit var mBinding: VB
    protected var mParentBinding: DialogBaseCenterBinding?=null
    private var mRootView: View?=null
    private var mLayout: Int? = null


    constructor(context: Context, layout: Int,bindingFactory: (LayoutInflater) -> VB) : super(context) {
        mLayout = layout
        mBinding = bindingFactory(layoutInflater)
        inflateContentView()
    }

    /**
     * When isLazyAddContentView is true, the caller must call inflateContentView before any
     * content shows.
     */
    constructor(context: Context, layout: Int,isLazyAddContentView:Boolean,bindingFactory: (LayoutInflater) -> VB) : super(context) {
        mLayout = layout
        mBinding = bindingFactory(layoutInflater)
        if (!isLazyAddContentView){
            inflateContentView()
        }
    }

    fun inflateContentView(){
        // Makes repeated calls no-ops, so mBinding.root is never added to a second parent.
        if (isContentViewInflate){
            return
        }
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_center, null)
        mParentBinding= DialogBaseCenterBinding.bind(rootView)
        mRootView = rootView
        initRootView(rootView)
        setContentView(rootView)
        // initView gets the container before the subclass root is added to it.
        mParentBinding?.flBaseRoot?.let {
            initView(it)
            it.addView(mBinding.root)
        }
        isContentViewInflate=true
        window?.let { dialogWindow ->
            val attr=dialogWindow.attributes
            attr.width= ViewGroup.LayoutParams.MATCH_PARENT
            attr.height=ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes=attr
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent);
    }

    abstract fun initView(rootView: View)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is skipped unless the context is a ContextThemeWrapper whose base context
        // is a CommonActivity.
        val activity=(context as? ContextThemeWrapper)?.baseContext as? CommonActivity
        activity?.addDialogIntoList(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity=(context as? ContextThemeWrapper)?.baseContext as? CommonActivity
        activity?.removeDialogIntoList(this)
        mParentBinding=null
    }

    override fun onConfigChangeCallback() {
        // mRootView is set only in inflateContentView, so a lazy dialog that is not yet inflated
        // skips the rerun.
        if (mRootView!=null){
            mParentBinding?.flBaseRoot?.let { initView(it) }
            mParentBinding?.flBaseRoot?.requestLayout()
        }
    }

    open fun initRootView(rootView: View) {
        mParentBinding?.mViewClick?.setOnClickListener {
            shadowDismiss()
        }
        // An empty listener makes the container clickable, so taps on it are consumed there.
        mParentBinding?.flBaseRoot?.setOnClickListener {

        }
    }

    protected open fun shadowDismiss(){
        dismiss()
    }

}
