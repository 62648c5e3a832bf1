/*
 * Default title bar with a back icon, a center title, right text and a right icon, configured
 * through a Builder whose fields hold the defaults. build wraps the builder without reading it;
 * createTitleBar inflates layout_default_title_bar unless a layout was set, then
 * onInitTitleBarView copies the builder values into the holder and wires the clicks. The
 * setNavigation and enable methods change the view later through the same holder, so they work
 * only after createTitleBar.
 */
package com.brisafen.titlebar.support.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.brisafen.titlebar.R

open class DefaultNavigation(builder: Builder) : AbsNavigation<DefaultNavigation.Builder>(builder){

    private val titleId = R.id.titleBarTvCenterTitle
    private val rightTextId = R.id.titleBarTvRightText

    override fun getDefaultTitleBarId(): Int {
        return R.layout.layout_default_title_bar
    }

    override fun onInitTitleBarView(titleBarView: View) {
        val builder : Builder = builder
        // Runs after the generic listeners, texts and visibilities, so these calls on the back,
        // title, right text and right icon ids follow any values the base builder set for them.
        mTitleBarViewHolder.setVisible(R.id.titleBarIvBack, builder.isShowLeftBack)
            .setVisible(R.id.titleBarIvRightIcon, builder.isShowRightIcon)
        // -1 means no image was chosen, which leaves whatever the layout declares; the same rule
        // holds for rightIconImgRes.
        if (builder.leftBackImgRes != -1) {
            mTitleBarViewHolder.setImageSrc(R.id.titleBarIvBack, builder.leftBackImgRes)
        }
        // The listener finishes the host only when the builder context is an Activity, and still
        // calls onLeftBackClick afterwards; with an application context, only the callback runs.
        mTitleBarViewHolder.setOnClickListener(R.id.titleBarIvBack, View.OnClickListener {
            if (builder.context is Activity) {
                builder.context.finish()
            }

            builder.onLeftBackClick?.invoke(it)
        })

        if (builder.rightIconImgRes != -1) {
            mTitleBarViewHolder.setImageSrc(R.id.titleBarIvRightIcon, builder.rightIconImgRes)
        }
        mTitleBarViewHolder.setOnClickListener(R.id.titleBarIvRightIcon, View.OnClickListener {

            builder.onRightIconClick?.invoke(it)
        })
        // isNotBlank hides the view for empty or whitespace-only text such as "  "; then the size,
        // the color and the onRightTextClick listener are never applied, and a later
        // setNavigationRightText does not add that listener.
        val showRightText = builder.rightText.isNotBlank()
        mTitleBarViewHolder.setVisible(R.id.titleBarTvRightText, showRightText)
        if (showRightText) {
            mTitleBarViewHolder.setText(R.id.titleBarTvRightText, builder.rightText)
                .setTextSize(R.id.titleBarTvRightText, builder.rightTextSize)
                .setTextColor(R.id.titleBarTvRightText, builder.rightTextColor)
            mTitleBarViewHolder.setOnClickListener(R.id.titleBarTvRightText, View.OnClickListener {
                builder.onRightTextClick?.invoke(it)
            })
        }
        // The title follows the same rule: a blank title hides the view and skips its size and
        // color.
        val showTitle = builder.title.isNotBlank()
        mTitleBarViewHolder.setVisible(R.id.titleBarTvCenterTitle, showTitle)
        if (showTitle) {
            mTitleBarViewHolder.setText(R.id.titleBarTvCenterTitle, builder.title)
                .setTextSize(R.id.titleBarTvCenterTitle, builder.titleTextSize)
                .setTextColor(R.id.titleBarTvCenterTitle, builder.titleTextColor)
        }

    }

    override fun setNavigationTitle(title: String) {
        // Visibility is set before the text, and blank text is still written into the hidden view.
        mTitleBarViewHolder.setVisible(titleId, title.isNotBlank()).setText(titleId, title)

    }

    override fun setNavigationTitleColor(color: Int) {
        mTitleBarViewHolder.setTextColor(titleId, color)

    }

    override fun setNavigationTitleSize(textSize: Float) {
        mTitleBarViewHolder.setTextSize(titleId, textSize)

    }

    override fun setNavigationRightText(text: String) {
        // The text is written first and is then shown only when it is not blank, matching the rule
        // used at creation.
        mTitleBarViewHolder.setText(rightTextId, text).setVisible(rightTextId, text.isNotBlank())
    }

    override fun setNavigationRightTextColor(color: Int) {
        mTitleBarViewHolder.setTextColor(rightTextId, color)
    }

    override fun setNavigationRightTextSize(textSize: Float) {
        mTitleBarViewHolder.setTextSize(rightTextId, textSize)
    }

    override fun enableLeftBack(enable: Boolean) {
        mTitleBarViewHolder.setVisible(R.id.titleBarIvBack, enable)

    }

    override fun enableRightIcon(enable: Boolean) {
        mTitleBarViewHolder.setVisible(R.id.titleBarIvRightIcon, enable)
    }


    /**
     * Defaults: back icon shown, right icon hidden, no custom images (-1), empty title and right
     * text so both start hidden, and size 16f with the same parsed color for both texts.
     */
    open class Builder(context: Context, parent: ViewGroup) : AbsNavigation.Builder<Builder>(context, parent){

        internal var isShowLeftBack = true
        internal var isShowRightIcon = false
        internal var leftBackImgRes = -1
        internal var rightIconImgRes = -1
        internal var title = ""
        internal var titleTextSize = 16.0f
        internal var titleTextColor = Color.parseColor("#FF212121")
        internal var rightText = ""
        internal var rightTextSize = 16.0f
        internal var rightTextColor = Color.parseColor("#FF212121")

        /**
         * Optional callbacks that run after the built-in handling; when null, a click on the back
         * icon only finishes the Activity, and a click on the right icon or right text does
         * nothing.
         */
        internal var onLeftBackClick : ((View)-> Unit) ?= null
        internal var onRightTextClick : ((View)-> Unit) ?= null
        internal var onRightIconClick : ((View)-> Unit) ?= null

        // 以下是一些链式调用方法

        fun setTitleColor(titleTextColor: Int): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        fun setTitleSize(titleTextSize: Float): Builder {
            this.titleTextSize = titleTextSize
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun showLeftBack(isEnable: Boolean): Builder {
            isShowLeftBack = isEnable
            return this
        }

        fun showRightIcon(isEnable: Boolean): Builder {
            isShowRightIcon = isEnable
            return this
        }

        fun setLeftBackImageRes(resId: Int): Builder {
            leftBackImgRes = resId
            return this
        }

        fun setRightImageRes(resId: Int): Builder {
            rightIconImgRes = resId
            return this
        }

        fun setRightText(text: String): Builder {
            rightText = text
            return this
        }

        fun setRightTextColor(color: Int): Builder {
            rightTextColor = color
            return this
        }

        fun setRightTextSize(textSize: Float): Builder {
            rightTextSize = textSize
            return this
        }


        fun setLeftBackOnClickListener(onClick: (View)-> Unit) : Builder {
            onLeftBackClick = onClick
            return  this
        }
        fun setRightIconOnClickListener(onClick: (View)-> Unit) : Builder {
            onRightIconClick = onClick
            return  this
        }
        fun setRightTextOnClickListener(onClick: (View)-> Unit) : Builder {
            onRightTextClick = onClick
            return  this
        }

        /**
         * The new navigation holds this builder itself, so setters called after build but before
         * createTitleBar still take effect.
         */
        override fun build() : DefaultNavigation {
            return DefaultNavigation(this)
        }
    }

}
