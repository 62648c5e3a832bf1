/*
 * A TitleBar view whose four constructors each replace the navigation with a ZhiYiNavigation built
 * on titlebar_zhiyi_default. Each constructor copies the title, title size, title colour, right
 * text, right text colour, right text size and the back and right-icon flags. These are read from
 * the base properties after the super constructor has run. After construction, setRightIcon shows
 * or hides the icon-font right icon and can attach a click listener. setOnClickListener forwards a
 * listener to any view in the title bar by its id.
 */
package com.talravel.crossborder.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.brisafen.titlebar.support.widget.AbsNavigation
import com.brisafen.titlebar.support.widget.TitleBar
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

class ZhiYiTitleBar : TitleBar {
    constructor(context: Context) : super(context) {
        // This chain runs after super(context), so it reads whatever values the base constructor
        // left in these properties.
        setNavigation(ZhiYiNavigation.Builder(this.context, this).layout(R.layout.titlebar_zhiyi_default)
                .setTitle(title)
                .setTitleSize(titleTextSize)
                .setTitleColor(titleTextColor)
                .setRightText(rightText)
                .setRightTextColor(rightTextColor)
                .setRightTextSize(rightTextSize)
                .showLeftBack(enableLeftBack)
                .showRightIcon(enableRightIcon)
                .build())
    }

    /**
     * This is the same chain as above. Here the copied properties are whatever the base
     * constructor derived from the given attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setNavigation(ZhiYiNavigation.Builder(this.context, this).layout(R.layout.titlebar_zhiyi_default)
                .setTitle(title)
                .setTitleSize(titleTextSize)
                .setTitleColor(titleTextColor)
                .setRightText(rightText)
                .setRightTextColor(rightTextColor)
                .setRightTextSize(rightTextSize)
                .showLeftBack(enableLeftBack)
                .showRightIcon(enableRightIcon)
                .build())
    }

    /**
     * This is the same chain as above, after the three-argument base constructor has run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setNavigation(ZhiYiNavigation.Builder(this.context, this).layout(R.layout.titlebar_zhiyi_default)
                .setTitle(title)
                .setTitleSize(titleTextSize)
                .setTitleColor(titleTextColor)
                .setRightText(rightText)
                .setRightTextColor(rightTextColor)
                .setRightTextSize(rightTextSize)
                .showLeftBack(enableLeftBack)
                .showRightIcon(enableRightIcon)
                .build())
    }

    /**
     * The navigation passed in goes to the super constructor. The setNavigation call below then
     * replaces it with a ZhiYiNavigation built from the current property values.
     */
    constructor(context: Context, navigation: AbsNavigation<*>) : super(context, navigation) {
        setNavigation(ZhiYiNavigation.Builder(this.context, this).layout(R.layout.titlebar_zhiyi_default)
                .setTitle(title)
                .setTitleSize(titleTextSize)
                .setTitleColor(titleTextColor)
                .setRightText(rightText)
                .setRightTextColor(rightTextColor)
                .setRightTextSize(rightTextSize)
                .showLeftBack(enableLeftBack)
                .showRightIcon(enableRightIcon)
                .build())
    }

    /**
     * 为右侧设置Icon
     * @param text Icon的名字
     */
    fun setRightIcon(text: String, onClickListener: View.OnClickListener? = null): ZhiYiTitleBar {
        // A blank string, such as "" or "   ", hides the icon. In that case any listener passed in
        // is ignored.
        if (text.isNotBlank()) {
            getTitleBarViewHolder().setVisible(R.id.titleBarIvRightIcon, true)
            val mIconFontTextView: IconFontTextView? = getTitleBarViewHolder().getViewById<IconFontTextView>(R.id.titleBarIvRightIcon)
            mIconFontTextView?.text = text
            // A null listener leaves any click listener already on the icon unchanged.
            onClickListener?.run {
                getTitleBarViewHolder().setOnClickListener(R.id.titleBarIvRightIcon, this)
            }
        } else {
            getTitleBarViewHolder().setVisible(R.id.titleBarIvRightIcon, false)
        }
        // Returning this lets the call be chained.
        return this
    }

    /**
     * This takes a view id, so it is an overload and not the View method with the same name.
     */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        getTitleBarViewHolder().setOnClickListener(viewId, listener)
    }
}
