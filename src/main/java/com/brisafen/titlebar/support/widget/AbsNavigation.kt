/*
 * Inflates a title bar from a layout resource and applies the click listeners, texts and
 * visibilities that a chained Builder collects per view id. The navigation keeps its builder and
 * reads it only when createTitleBar runs, so the order is: builder setters, then build, then
 * createTitleBar. Subclasses supply the fallback layout and a hook that runs after the generic
 * settings.
 */
package com.brisafen.titlebar.support.widget

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brisafen.titlebar.support.viewHolder.TitleBarViewHolder

/**
 * <p>
 * 标题头部的抽象类
 */
abstract class AbsNavigation<B : AbsNavigation.Builder<*>>(protected val builder: B) :INavigation {

    /**
     * Assigned only inside createTitleBar, so reading it before that call, directly or through any
     * subclass setter, throws UninitializedPropertyAccessException; each later createTitleBar call
     * replaces it with a holder for the new view.
     */
    lateinit var mTitleBarViewHolder : TitleBarViewHolder

    /**
     * @return 返回不同实现的默认布局的id
     */
   protected abstract fun getDefaultTitleBarId(): Int

    /**
     * 创建然后返回一个头部View
     */
    override fun createTitleBar(): View {
        // -1 marks that no layout was chosen; the default id is written back into the builder, so
        // later calls reuse it without asking the subclass again.
        if (builder.layoutId == -1) {
            builder.layoutId = getDefaultTitleBarId()
        }
        // Passing parent gives the root its layout params, while attachToRoot false leaves adding
        // the returned view to a container to the caller.
        val titleBarView = LayoutInflater.from(builder.context).inflate(builder.layoutId, builder.parent, false)
        initTitleBarView(titleBarView)
        return titleBarView
    }

    /**
     * 初始化头部View
     *
     * @param titleBarView
     */
    private fun initTitleBarView(titleBarView: View) {
        mTitleBarViewHolder = TitleBarViewHolder(titleBarView)
        // A null map means that setter was never called, so its loop is skipped; listeners, texts
        // and visibilities are applied before the subclass hook, so subclass calls on the same ids
        // come later.
        val onClickListenerSparseArray: SparseArray<View.OnClickListener>? = builder.onClickListenerSparseArray
        if (onClickListenerSparseArray != null) {
            val size: Int = onClickListenerSparseArray.size()
            for (i in 0 until size) {
                val viewId = onClickListenerSparseArray.keyAt(i)
                val onClickListener = onClickListenerSparseArray.valueAt(i)
                mTitleBarViewHolder.setOnClickListener(viewId, onClickListener)
            }
        }
        val textSparseArray: SparseArray<String>? = builder.textSparseArray
        if (textSparseArray != null) {
            val size: Int = textSparseArray.size()
            for (i in 0 until size) {
                val viewId = textSparseArray.keyAt(i)
                val text = textSparseArray.valueAt(i)
                mTitleBarViewHolder.setText(viewId, text)
            }
        }
        val viewVisibilitySparseArray: SparseArray<Int>? = builder.viewVisibilitySparseArray
        if (viewVisibilitySparseArray != null) {
            val size: Int = viewVisibilitySparseArray.size()
            for (i in 0 until size) {
                val viewId = viewVisibilitySparseArray.keyAt(i)
                val visibility = viewVisibilitySparseArray.valueAt(i)
                mTitleBarViewHolder.setVisibility(viewId, visibility)
            }
        }
        onInitTitleBarView(titleBarView)
    }

    /**
     * 提供给子类构建头部时的一些简单操作或自定义
     *
     * @param titleBarView
     */
    protected abstract fun onInitTitleBarView(titleBarView: View)

    /**
     * Self-typed so that chained setters return the concrete builder; the this-as-B casts rely on
     * each subclass passing its own type as B, as DefaultNavigation.Builder does.
     */
    abstract class Builder<B : Builder<B>>(
        
        val context: Context,
        val parent: ViewGroup
    ) {
        // 一个待查找键分别关联了onclick方法的SparseArray(key 为控件id, value为onclick方法)
        internal var onClickListenerSparseArray: SparseArray<View.OnClickListener>? = null

        // 一个待查找键分别关联了不同TextView文字的SparseArray(key 为TextView id, value为文字)
        internal var textSparseArray: SparseArray<String>? = null

        // 一个待查找键分别关联了不同View可见状态的SparseArray(key 为控件id, value为可见状态)
        internal var viewVisibilitySparseArray: SparseArray<Int>? = null

        // 头部布局的资源id (默认为-1)
        internal var layoutId = -1

        fun layout(layoutId: Int): B {
            this.layoutId = layoutId
            return this as B
        }

        // Each map is created on first use; calling again with the same viewId replaces the
        // earlier value, because SparseArray.put overwrites by key.
        fun setOnClickListener(viewId: Int, listener: View.OnClickListener): B {
            if (onClickListenerSparseArray == null) {
                onClickListenerSparseArray = SparseArray<View.OnClickListener>()
            }
            onClickListenerSparseArray?.put(viewId, listener)
            return this as B
        }

        fun setText(viewId: Int, text: String): B {
            if (textSparseArray == null) {
                textSparseArray = SparseArray<String>()
            }
            textSparseArray?.put(viewId, text)
            return this as B
        }

        fun setVisibility(viewId: Int, visibility: Int): B {
            if (viewVisibilitySparseArray == null) {
                viewVisibilitySparseArray = SparseArray<Int>()
            }
            viewVisibilitySparseArray?.put(viewId, visibility)
            return this as B
        }

        abstract fun build(): AbsNavigation<*>
    }
}
