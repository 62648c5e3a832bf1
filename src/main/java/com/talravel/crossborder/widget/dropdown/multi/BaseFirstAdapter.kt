/*
 * String list adapter that tracks one selected row and lets subclasses draw that row differently.
 * Every click listener is wrapped in a proxy that calls the host listener first. Unless the host
 * blocks it, the proxy then moves the selection and refreshes the old and new rows.
 */
package com.talravel.crossborder.widget.dropdown.multi

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseFirstAdapter(layoutRes: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var mSelectPosition = 0

    /**
     * Moves the selection without calling any listener, and refreshes only the previous and new
     * rows.
     */
    fun setSelection(position: Int) {
        val lastSelect = mSelectPosition
        mSelectPosition = position
        notifyItemChanged(lastSelect)
        notifyItemChanged(position)
    }

    fun getSelectionPosition(): Int {
        return mSelectPosition
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        onBindDataToItem(helper, item, helper.adapterPosition == mSelectPosition)
    }

    abstract fun onBindDataToItem(helper: BaseViewHolder, item: String, isItemSelected: Boolean)

    inner class FirstItemClickProxyListener(private val hostListener: Any?) :
        BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val lastSelect = mSelectPosition

            // If an OnItemClickListener2 returns true, the move is blocked. A plain listener
            // always allows the move. A null listener leaves the selection unchanged.
            val availableSelect = when {
                hostListener is OnItemClickListener2 ->{
                    !hostListener.onItemClick(
                        adapter as BaseQuickAdapter<*, BaseViewHolder>,
                        view,
                        position
                    )
                }
                hostListener is BaseQuickAdapter.OnItemClickListener -> {
                    hostListener.onItemClick(adapter, view, position)
                    true
                }
                else -> false
            }

            if (availableSelect) {
                this@BaseFirstAdapter.mSelectPosition = position
                notifyItemChanged(lastSelect)
                notifyItemChanged(this@BaseFirstAdapter.mSelectPosition)
            }
        }
    }

    /**
     * Both setters go through the proxy, so the raw listener is never registered directly.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(FirstItemClickProxyListener(listener))
    }

    fun setOnItemClickListener2(listener: OnItemClickListener2) {
        super.setOnItemClickListener(FirstItemClickProxyListener(listener))
    }

    interface OnItemClickListener2{
        /**
         *
         * 返回值表示是否拦截，没拦截的将执行默认的点击逻辑
         */
        fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) : Boolean
    }
}
