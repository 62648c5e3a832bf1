/*
 * Dialog base that wraps subclass content inside a shared bottom layout. Init inflates that
 * layout, builds the subclass binding with its root container as parent, and attaches it. The
 * fixed order is initRootView, initView, setContentView, initWindow, then refreshViewProperty.
 * While attached, the dialog registers with its host CommonActivity, which calls
 * onConfigChangeCallback to refresh the views again.
 */
package com.talravel.aidata.common.frame.base

import android.app.Dialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.DialogBaseBottomBinding

abstract class BaseBottomDialog<VB : ViewBinding>
constructor(context: Context,
                          themeResId: Int,
                          bindingFactory: (layoutInflater: LayoutInflater, parent: ViewGroup) -> VB) : Dialog(context, R.style.bottom_dialog),CommonActivity.ActivityConfigChangeCallback {


    /**
     * Assigned in init before initView runs, so subclasses may use it there.
     */
    protected lateinit var mBinding: VB

    private var mParentBinding:DialogBaseBottomBinding? = null

    protected var mRoot:View? = null

    /**
     * Adapts a factory that takes no parent; the container is ignored.
     */
    constructor(context: Context, themeResId: Int, bindingFactory: (layoutInflater: LayoutInflater) -> VB): this(context,themeResId,{layoutInflater,viewGroup->
        bindingFactory(layoutInflater)
    })

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_base_bottom,null)
        mParentBinding = DialogBaseBottomBinding.bind(view)
        mRoot = mParentBinding?.flBaseRoot
        // The factory receives the container, so an inflate taking a parent can read layout params
        // from it.
        mBinding = bindingFactory(LayoutInflater.from(context), mRoot!! as ViewGroup)
        initRootView(view)
        mParentBinding?.apply{
            flBaseRoot?.apply {
              // Attached before initView so the subclass sees its content already in the
              // hierarchy.
              addView(mBinding.root)
              initView(this)
            }
        }
        setContentView(view)
        initWindow()
        mParentBinding?.apply{
            flBaseRoot?.apply {
                // First refresh, made after the window is configured.
                refreshViewProperty(this)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? ContextThemeWrapper)?.baseContext?.apply {
            (this as? CommonActivity)?.addDialogIntoList(this@BaseBottomDialog)
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? ContextThemeWrapper)?.baseContext?.apply {
            (this as? CommonActivity)?.removeDialogIntoList(this@BaseBottomDialog)
        }
        // mRoot still holds the container, so onConfigChangeCallback keeps working after this.
        mParentBinding = null
    }


    override fun onConfigChangeCallback() {
        mRoot?.apply {
            // Re-applies subclass view settings, then requests layout so they take effect.
            refreshViewProperty(this)
            this.requestLayout()
        }
    }

    open  fun initWindow(){
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottom_dialog_animation)
            // The window fills the screen, so the base layout and its tap area cover everything
            // behind the sheet.
            attributes = attributes.apply {
                x = 0
                y = -20
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    open fun initRootView(rootView:View){
        // Tapping the shadow area goes through shadowDismiss, which subclasses can override.
        mParentBinding?.mViewClick?.setOnClickListener {
            shadowDismiss()
        }
    }


    protected open fun shadowDismiss(){
        dismiss()
    }


    abstract fun initView(rootView: View)


    /**
     * 初始化及配置变化时调用以便刷新views
     * 确保mRoot不为空对其操作
     */
    protected open fun refreshViewProperty(rootView: View){

    }
}
