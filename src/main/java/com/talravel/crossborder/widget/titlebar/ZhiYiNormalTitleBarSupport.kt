/*
 * Builds the title bar support for an Activity from the titlebar_zhiyi_default layout. Its builder
 * can also carry icon-font strings for the right icon and the back icon. build() returns this
 * subclass, so onInitView runs. It lets the base class set up the views first and then overwrites
 * the text of each icon whose string is not blank.
 */
package com.talravel.crossborder.widget.titlebar

import android.app.Activity

import com.brisafen.titlebar.core.bar.AbsTitleBarSupport
import com.brisafen.titlebar.core.bar.DefaultTitleBarSupport
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

class ZhiYiNormalTitleBarSupport(builder: Builder) : DefaultTitleBarSupport(builder) {

    class Builder(activity: Activity) : DefaultTitleBarSupport.Builder(activity) {
        var rightIcon: String = ""
        var leftIcon: String = ""

        override fun build(): AbsTitleBarSupport<*> {
            return ZhiYiNormalTitleBarSupport(this)
        }

        fun setRightIcon(text: String): Builder {
            rightIcon = text
            return this
        }

        fun setLeftIcon(text: String): Builder {
            leftIcon = text
            return this
        }
    }

    override fun onInitView(builder: DefaultTitleBarSupport.Builder) {
        super.onInitView(builder)
        if (builder is Builder) {
            // Only the text is changed here, and visibility stays as the base class left it. If
            // the view is missing, the safe call skips it. If the view exists but is not an
            // IconFontTextView, the cast throws.
            if (builder.rightIcon.isNotBlank()) {
                (mTitleBarViewHolder.getViewById(R.id.titleBarIvRightIcon) as IconFontTextView?)?.run {
                    text = builder.rightIcon
                }
            }
            if (builder.leftIcon.isNotBlank()) {
                (mTitleBarViewHolder.getViewById(R.id.titleBarIvBack) as IconFontTextView?)?.run {
                    text = builder.leftIcon
                }
            }
        }
    }

    /**
     * The layout must contain titleBarIvRightIcon and titleBarIvBack for onInitView to find them.
     */
    override fun getDefaultTitleBarId(): Int {
        return R.layout.titlebar_zhiyi_default
    }

}
