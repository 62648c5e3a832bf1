/*
 * Builds a default title bar from settings collected by a fluent Builder. The builder stores
 * visibility flags, image resource ids, texts, sizes, colors and optional click callbacks, and
 * build() wraps it in this support class. onInitView reads those fields and applies them to the
 * views reached through mTitleBarViewHolder. It hides any text view whose text is blank, and
 * leaves an image untouched when its resource id is -1.
 */
package com.brisafen.titlebar.core.bar

import android.app.Activity
import android.graphics.Color
import android.view.View

import com.brisafen.titlebar.R

open class DefaultTitleBarSupport(builder: Builder) :
    AbsTitleBarSupport<DefaultTitleBarSupport.Builder>(builder) {

    override fun getDefaultTitleBarId(): Int {
        return R.layout.layout_default_title_bar
    }

    /**
     * Nothing to prepare here; all builder settings are applied in onInitView.
     */
    override fun onInitConfig(builder: Builder) {
    }

    override fun onInitView(builder: Builder) {
        mTitleBarViewHolder
            .setVisible(R.id.titleBarIvBack, builder.isShowLeftBack)
            .setVisible(R.id.titleBarIvRightIcon, builder.isShowRightIcon)

        // -1 marks an image the caller never set, so setImageSrc runs only for a real resource id.
        if (builder.leftBackImgRes != -1) {
            mTitleBarViewHolder.setImageSrc(R.id.titleBarIvBack, builder.leftBackImgRes)
        }
        // The listener is attached even when the back view is hidden. A click calls finish() first
        // and then the optional callback, so the callback cannot stop the activity from finishing.
        mTitleBarViewHolder.setOnClickListener(R.id.titleBarIvBack, View.OnClickListener {
            builder.activity.finish()
            builder.onLeftBackClick?.invoke(it)
        })

        if (builder.rightIconImgRes != -1) {
            mTitleBarViewHolder.setImageSrc(R.id.titleBarIvRightIcon, builder.rightIconImgRes)
        }
        // The listener is attached whether or not the icon is visible; with no callback set, a
        // click does nothing.
        mTitleBarViewHolder.setOnClickListener(R.id.titleBarIvRightIcon, View.OnClickListener {
            builder.onRightIconClick?.invoke(it)
        })

        // isNotBlank treats whitespace as empty, so setRightText("  ") hides the view and skips
        // its text, size, color and listener.
        val showRightText = builder.rightText.isNotBlank()
        mTitleBarViewHolder.setVisible(R.id.titleBarTvRightText, showRightText)
        if (showRightText) {
            mTitleBarViewHolder
                .setText(R.id.titleBarTvRightText, builder.rightText)
                .setTextSize(R.id.titleBarTvRightText, builder.rightTextSize)
                .setTextColor(R.id.titleBarTvRightText, builder.rightTextColor)
            // The right text gets a listener only when it is shown, unlike the two image views
            // above.
            mTitleBarViewHolder.setOnClickListener(
                R.id.titleBarTvRightText,
                View.OnClickListener {
                    builder.onRightTextClick?.invoke(it)
                })
        }

        // The title follows the same blank check as the right text and never gets a click
        // listener.
        val showTitle = builder.title.isNotBlank()
        mTitleBarViewHolder.setVisible(R.id.titleBarTvCenterTitle, showTitle)
        if (showTitle) {
            mTitleBarViewHolder
                .setText(R.id.titleBarTvCenterTitle, builder.title)
                .setTextSize(R.id.titleBarTvCenterTitle, builder.titleTextSize)
                .setTextColor(R.id.titleBarTvCenterTitle, builder.titleTextColor)
        }
    }

    /**
     * Each setter stores one value and returns this builder for chaining. Unset values keep the
     * defaults below: back shown, right icon hidden, and both texts empty, so their views are
     * hidden.
     */
    open class Builder(activity: Activity) :
        AbsTitleBarSupport.Builder<Builder>(activity) {

        internal var isShowLeftBack: Boolean = true
        internal var isShowRightIcon: Boolean = false

        /**
         * -1 means no resource set; onInitView checks for this value before applying an image.
         */
        internal var leftBackImgRes: Int = -1
        internal var rightIconImgRes: Int = -1

        internal var title = ""
        internal var rightText = ""

        internal var titleTextSize: Float = 16f
        internal var rightTextSize: Float = 16f

        /**
         * Parsed when each builder is created, so every builder starts with its own copy of the
         * color int.
         */
        internal var titleTextColor: Int = Color.parseColor("#FF212121")
        internal var rightTextColor: Int = Color.parseColor("#FF212121")

        internal var onLeftBackClick: ((View) -> Unit)? = null
        internal var onRightIconClick: ((View) -> Unit)? = null
        internal var onRightTextClick: ((View) -> Unit)? = null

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
            this.isShowLeftBack = isEnable
            return this
        }

        fun showRightIcon(isEnable: Boolean): Builder {
            this.isShowRightIcon = isEnable
            return this
        }

        fun setLeftBackImageRes(resId: Int): Builder {
            this.leftBackImgRes = resId
            return this
        }

        fun setRightImageRes(resId: Int): Builder {
            this.rightIconImgRes = resId
            return this
        }

        fun setRightText(text: String): Builder {
            this.rightText = text
            return this
        }

        fun setRightTextColor(color: Int): Builder {
            this.rightTextColor = color
            return this
        }

        fun setRightTextSize(textSize: Float): Builder {
            this.rightTextSize = textSize
            return this
        }

        fun setLeftBackOnClickListener(onClick: (View) -> Unit): Builder {
            this.onLeftBackClick = onClick
            return this
        }

        fun setRightIconOnClickListener(onClick: (View) -> Unit): Builder {
            this.onRightIconClick = onClick
            return this
        }

        fun setRightTextOnClickListener(onClick: (View) -> Unit): Builder {
            this.onRightTextClick = onClick
            return this
        }

        /**
         * The support class reads this builder's fields in onInitView.
         */
        override fun build(): AbsTitleBarSupport<*> {
            return DefaultTitleBarSupport(this)
        }
    }
}
