/*
 * Wraps a title bar view and offers chainable setters that reach its children by id. Each lookup
 * goes through getViewById, which caches results in a SparseArray keyed by id. Every setter uses a
 * safe call, so an id that is not found inside holderView is ignored rather than throwing. Each
 * setter returns this, so calls can be chained. The three background setters act on holderView
 * itself instead of on a child.
 */
package com.brisafen.titlebar.support.viewHolder

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 使用的ViewHolder，超类。 根据自定义的titlebar来扩展，例如在ViewHolder中提供一个返回方法或者其他方法
 */
open class TitleBarViewHolder(
    // 通过构造方法传入的titleBar视图
    private val holderView: View
) {
    // 缓存holderView内部布局的view，减少findViewById的调用，提高执行效率
    protected var mViewCaches = SparseArray<View>()

    /**
     * The cache is filled lazily. Because SparseArray.get also returns null for a stored null, an
     * id that is missing from the view is searched again on every call.
     */
    fun <T : View> getViewById(viewId: Int): T? {
        // 先尝试读取缓存，如为空再进行查找并添加缓存
        var view = mViewCaches.get(viewId)
        if (view == null) {
            view = holderView.findViewById(viewId)
            // A null result is stored as well, which is harmless because the next get treats it as
            // a cache miss.
            mViewCaches.put(viewId, view)
        }

        return view as? T
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): TitleBarViewHolder {
        getViewById<View>(viewId)?.setOnClickListener(listener)
        return this
    }

    fun setEnable(viewId: Int, isEnable: Boolean): TitleBarViewHolder {
        getViewById<View>(viewId)?.isEnabled = isEnable
        return this
    }

    fun setVisible(viewId: Int, isVisible: Boolean): TitleBarViewHolder {
        // Hiding uses GONE, so the view also gives up its space. Use setVisibility with
        // View.INVISIBLE to keep the space.
        getViewById<View>(viewId)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisibility(viewId: Int, visibility: Int): TitleBarViewHolder {
        getViewById<View>(viewId)?.visibility = visibility
        return this
    }

    fun setText(viewId: Int, text: String): TitleBarViewHolder {
        getViewById<TextView>(viewId)?.text = text
        return this
    }

    fun setTextColor(viewId: Int, textColor: Int): TitleBarViewHolder {
        getViewById<TextView>(viewId)?.setTextColor(textColor)
        return this
    }

    fun setTextSize(viewId: Int, textSize: Float): TitleBarViewHolder {
        // The TextView textSize property is in scaled pixels (sp), not raw pixels.
        getViewById<TextView>(viewId)?.textSize = textSize
        return this
    }

    fun setImageSrc(viewId: Int, imgId: Int): TitleBarViewHolder {
        // imgId must be a drawable resource id, which is passed to ImageView.setImageResource.
        getViewById<ImageView>(viewId)?.setImageResource(imgId)
        return this
    }

    /**
     * Unlike the id-based setters, this and the next two background setters change the wrapped
     * title bar view directly.
     */
    fun setHolderViewBackgroundColor(color: Int): TitleBarViewHolder {
        holderView.setBackgroundColor(color)
        return this
    }

    fun setHolderViewBackground(drawable: Drawable): TitleBarViewHolder {
        holderView.background = drawable
        return this
    }

    fun setHolderViewBackgroundResource(resId: Int): TitleBarViewHolder {
        holderView.setBackgroundResource(resId)
        return this
    }
}
