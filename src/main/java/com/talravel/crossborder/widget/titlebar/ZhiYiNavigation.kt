/*
 * Extends the library's default navigation so that its builder can also carry an icon-font string
 * for the right-hand icon. The builder collects the value, and build() returns this subclass, so
 * the override below runs when the title bar view is set up. That override first lets the base
 * class initialise the view. Then, if the string is not blank, it makes the right icon visible and
 * shows the string in it.
 */
package com.talravel.crossborder.widget.titlebar

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.brisafen.titlebar.support.widget.DefaultNavigation
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

class ZhiYiNavigation(builder: DefaultNavigation.Builder) : DefaultNavigation(builder) {


    class Builder(context: Context, parent: ViewGroup) : DefaultNavigation.Builder(context, parent) {
        var rightIcon: String = ""

        fun setRightIcon(text: String): Builder {
            rightIcon = text
            return this
        }

        override fun build(): ZhiYiNavigation {
            return ZhiYiNavigation(this)
        }
    }

    override fun onInitTitleBarView(titleBarView: View) {
        super.onInitTitleBarView(titleBarView)
        // The type check is needed because the inherited builder field may hold a plain
        // DefaultNavigation.Builder, which has no rightIcon. A blank string leaves the icon as the
        // base class set it.
        if (builder is Builder && (builder as Builder).rightIcon.isNotBlank()) {
            mTitleBarViewHolder.setVisible(R.id.titleBarIvRightIcon, true)
            val mIconFontTextView: IconFontTextView? = mTitleBarViewHolder.getViewById(R.id.titleBarIvRightIcon) as IconFontTextView?
            mIconFontTextView?.text = (builder as Builder).rightIcon
        }
    }
}
