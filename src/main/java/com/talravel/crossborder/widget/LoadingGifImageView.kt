/*
 * An image view that, from every constructor, has Glide load the icon_loading_view drawable as a
 * GIF into itself, so the animation shows as soon as the view is created, with the request tied to
 * the given context.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.talravel.crossborder.R

class LoadingGifImageView : AppCompatImageView {

    private val GIF_RESOURCE_ID = R.drawable.icon_loading_view

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        Glide.with(context)
                .asGif()
                .load(GIF_RESOURCE_ID)
                .into(this);
    }

}
