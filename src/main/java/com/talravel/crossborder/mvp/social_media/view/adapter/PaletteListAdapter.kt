/*
 * Binds each PaletteBean into a palette card with up to three preview images from the first three
 * entries of lastBlogList. It also fills in the board name, the first category, the update date
 * and the blogger's avatar and name. The row layout can be chosen through the constructor and
 * falls back to item_palette when it is omitted or null.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

class PaletteListAdapter(@LayoutRes layoutRes:Int? = R.layout.item_palette) :BaseQuickAdapter<PaletteBean,BaseViewHolder>(layoutRes ?: R.layout.item_palette){
    override fun convert(helper: BaseViewHolder, item: PaletteBean) {
        // The size value is a third of the screen width minus 15dp, and the two smaller images get
        // half of it. On a 1080px screen at 3x density this is (1080 - 45) / 3 = 345, and 345 / 2
        // = 172.
        val screenWidth = (AppUtils.getScreenWidth() - AppUtils.dp2px(15f)) /3
        // getOrNull keeps blog lists shorter than three from throwing, and the missing slots pass
        // a null URL to the loader.
        GlideUtil.loadImage(item.lastBlogList?.getOrNull(0)?.ossMainImgUrl,helper.itemView.findViewById(R.id.ivOne),screenWidth)
        GlideUtil.loadImage(item.lastBlogList?.getOrNull(1)?.ossMainImgUrl,helper.itemView.findViewById(R.id.ivTwo),screenWidth/2)
        GlideUtil.loadImage(item.lastBlogList?.getOrNull(2)?.ossMainImgUrl,helper.itemView.findViewById(R.id.ivThree),screenWidth/2)
        helper.itemView.findViewById<TextView>(R.id.tvPaletteName).text = item.boardName
        val category: String? = item.category?.getOrNull(0)
        // The category label shows only when the first category is non-empty, so a null or empty
        // category list hides it.
        helper.itemView.findViewById<TextView>(R.id.tvCategory).changeVisibleState(category.isNullOrEmpty().not())
        helper.itemView.findViewById<TextView>(R.id.tvCategory).text = category
        helper.itemView.findViewById<TextView>(R.id.tvDate).text = item.updateDate
        GlideUtil.loadUserCircle(item.userLogo,helper.itemView.findViewById(R.id.ivBlogger))
        helper.itemView.findViewById<TextView>(R.id.tvBloggerName).text = item.userName
    }
}
