/*
 * Inserts a title bar into an Activity from a Builder's settings and wraps its root view in a
 * TitleBarViewHolder. The constructor runs in a fixed order. initConfig fills in the default
 * layout, takes the append strategy and lets the subclass adjust the builder. The strategy then
 * attaches the bar, and the offset grows its height and top padding. After the holder is created,
 * initView lets the subclass set up views before listeners and backgrounds are applied. Builder
 * setters return the concrete builder type so that calls chain.
 */
package com.brisafen.titlebar.core.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.brisafen.titlebar.core.strategy.AppendStrategyFactory
import com.brisafen.titlebar.core.strategy.IAppendStrategy
import com.brisafen.titlebar.support.model.TitleBarViewModel
import com.brisafen.titlebar.support.viewHolder.TitleBarViewHolder

/**
 * 抽象标题支持
 */
abstract class AbsTitleBarSupport<B : AbsTitleBarSupport.Builder<B>>(builder: B) {

    /**
     * Declared above the init block so it is assigned before the block reads it, because
     * initializers and init blocks run in source order.
     */
    private val mActivity: Activity = builder.activity

    //titleBar的插入策略
    private lateinit var mAppendStrategy: IAppendStrategy
    //holder
    protected val mTitleBarViewHolder: TitleBarViewHolder

    /**
     * Read-only access to the holder for code outside the subclass hierarchy.
     */
    val titleBarViewHolder
        get() = mTitleBarViewHolder

    /**
     * The order is required. initConfig must assign the lateinit strategy and the default layout
     * id before appendTitleBar reads them, and the holder must exist before initView uses it.
     * onInitConfig and onInitView are called from this constructor, so they run before the
     * subclass's own property initializers.
     */
    init {
        initConfig(builder)
        val titleBarRootView = mAppendStrategy.appendTitleBar(
            mActivity,
            TitleBarViewModel(
                builder.titleLayoutId,
                builder.titleView,
                builder.titleViewHeightInDp,
                builder.titleViewOffsetTop
            )
        )
        //根据配置的偏移量设置高度
        val titleViewOffsetTop = builder.titleViewOffsetTop
        // Only a fixed height is extended, because WRAP_CONTENT and MATCH_PARENT are negative
        // constants that would be corrupted by addition; for example, a height of 120 px with an
        // offset of 40 becomes 160.
        if (titleBarRootView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT &&
            titleBarRootView.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            titleBarRootView.layoutParams.height += titleViewOffsetTop
        }
        // This shifts the content down by the offset inside the taller bar and sets the left,
        // right and bottom padding to 0.
        titleBarRootView.setPadding(0, titleViewOffsetTop, 0, 0)
        mTitleBarViewHolder = TitleBarViewHolder(titleBarRootView)
        initView(builder)
    }

    /**
     * 获取内置的默认标题栏id，当未使用自定义ui且titleLayoutId==-1时自动使用
     */
    @LayoutRes
    protected abstract fun getDefaultTitleBarId(): Int

    /**
     * A titleLayoutId of -1 means unset, so the built-in layout is used only when no custom view
     * was given either. onInitConfig runs last and can still change the builder before the bar is
     * attached.
     */
    private fun initConfig(builder: B) {
        //没有设置titleView，使用默认的titleLayoutId
        if (builder.titleView == null && builder.titleLayoutId == -1) {
            builder.titleLayoutId = getDefaultTitleBarId()
        }
        //获取插入策略
        mAppendStrategy = AppendStrategyFactory.getDefaultAppendStrategy()
        //回调给子类进行自定义配置
        onInitConfig(builder)
    }

    private fun initView(builder: B) {
        //回调给子类进行布局初始化
        onInitView(builder)
        //设置点击事件监听
        builder.onClickListenerSparseArray?.let {
            // The SparseArray is read by index: keyAt gives the view id and valueAt its listener.
            val size = it.size()
            for (i in 0 until size) {
                val viewId = it.keyAt(i)
                val listener = it.valueAt(i)
                mTitleBarViewHolder.setOnClickListener(viewId, listener)
            }
        }
        //设置标题栏背景色
        mTitleBarViewHolder.setHolderViewBackgroundColor(builder.titleViewBackgroundColor)
        //如果设置了标题栏背景资源，设置标题栏背景资源
        if (builder.titleViewBackgroundResource != -1) {
            // Backgrounds are applied in the order colour, then resource, then Drawable. The
            // colour is always applied, white by default, while the other two are applied only
            // when set.
            mTitleBarViewHolder.setHolderViewBackgroundResource(builder.titleViewBackgroundResource)
        }
        //如果设置了标题栏背景Drawable，设置标题栏背景Drawable
        builder.titleViewBackground?.let {
            mTitleBarViewHolder.setHolderViewBackground(it)
        }
    }

    /**
     * 子类设置本身特有的配置
     */
    protected abstract fun onInitConfig(builder: B)

    /**
     * 子类重写完成布局初始化
     */
    protected abstract fun onInitView(builder: B)

    //region==================================Builder========================================

    abstract class Builder<B : Builder<B>>(internal val activity: Activity) {

        // When this is non-null, initConfig does not fill in the default layout id.
        internal var titleView: View? = null
        /**
         * 标题栏实例化后根据offset向下偏移的距离
         */
        internal var titleViewOffsetTop = 0
        //layoutId
        @LayoutRes
        internal var titleLayoutId: Int = -1
        //回调的监听集合
        internal var onClickListenerSparseArray: SparseArray<View.OnClickListener>? = null
        //设置标题栏背景色
        internal var titleViewBackgroundColor: Int = Color.WHITE
        //设置标题栏背景资源
        internal var titleViewBackgroundResource: Int = -1
        //设置标题栏背景Drawable
        internal var titleViewBackground: Drawable? = null
        //设置自定义标题的高度(单位dp)
        internal var titleViewHeightInDp: Int = -1

        /**
         * 设置标题栏顶部偏移量，标题栏内容会整体下移
         * 若标题栏高度为固定值，此处设置的值会在该高度上做累加
         */
        fun setTitleBarOffsetTop(offset: Int): B {
            // The value goes straight into layoutParams.height and setPadding, so it is in pixels,
            // unlike titleViewHeightInDp.
            titleViewOffsetTop = offset
            // This unchecked cast holds only if every concrete builder passes its own type as B.
            return this as B
        }

        fun setOnClickListener(viewId: Int, listener: View.OnClickListener): B {
            // The array is created lazily; if no listener is ever registered it stays null, and
            // initView skips the loop.
            if (onClickListenerSparseArray == null) {
                onClickListenerSparseArray = SparseArray()
            }
            // A second listener for the same viewId replaces the first.
            onClickListenerSparseArray?.put(viewId, listener)
            return this as B
        }

        /**
         * 单位是dp
         */
        fun titleViewHeightInDp(titleViewHeight: Int): B {
            // -1 means unset; the value reaches the append strategy through TitleBarViewModel.
            titleViewHeightInDp = titleViewHeight
            return this as B
        }

        fun titleViewBackgroundColor(color: Int): B {
            // initView always applies this, so the bar is white unless it is changed.
            titleViewBackgroundColor = color
            return this as B
        }

        fun titleViewBackgroundResource(resId: Int): B {
            // initView skips this while it is left at -1.
            titleViewBackgroundResource = resId
            return this as B
        }

        fun titleViewBackground(drawable: Drawable): B {
            titleViewBackground = drawable
            return this as B
        }

        fun titleLayout(@LayoutRes id: Int): B {
            // If this stays at -1 and no titleView is set, initConfig replaces it with
            // getDefaultTitleBarId().
            this.titleLayoutId = id
            return this as B
        }

        /**
         * 自定义的TitleView，设置后titleId将被忽略
         */
        fun titleView(titleView: View): B {
            this.titleView = titleView
            return this as B
        }

        // Concrete builders construct their own subclass, and all setup happens in that
        // constructor.
        abstract fun build(): AbsTitleBarSupport<*>
    }


    //endregion
}
