/*
 * Binds PictureBean rows for the prefecture video list: the rounded cover, nickname, date, play
 * count and avatar, plus up to two tip lines. The tip lines come from sort-reason generators keyed
 * TIP1 and TIP2. The sort name stored by changeSortType is passed to those generators, and
 * changing it rebinds every row. Taps on the play icon go to the adapter's child-click listener.
 * Taps on the camera icon open image search.
 */
package com.talravel.crossborder.mvp.prefecture.blogger.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import kotlinx.android.synthetic.main.adapter_tiktok_prefecture_video.view.*

class TikTokPrefectureVideoAdapter(
        _sortReasons: Map<String, ISortReasonGenerate<PictureBean>>
) : BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.adapter_tiktok_prefecture_video) , IUpdateSortTypeAble{
    // Copied from the constructor map; bindDataTipInfo reads only the TIP1 and TIP2 keys.
    protected val mSortReasonGenerates =  _sortReasons.toMutableMap()
    // Empty until changeSortType runs; each generate call receives it.
    protected var sortName = ""
    override fun convert(helper: BaseViewHolder, item: PictureBean) {
        // The corner radius is 12dp converted to pixels.
        GlideUtil.loadRoundedImage(item.mainUrl, helper.itemView.mIvPicture, radius = AppUtils.dp2px(12f))
        helper.itemView.mTvName.text = item.blogger?.nickName
        helper.itemView.mTvUpdateDate.text = DateUtils.formatDateFromStr(item.sourceTime, DateUtils.MD_ZK)
        helper.itemView.mTvVideoPlayNum.text = CrossBorderNumberUtils.getNumber(item.videoPlayNum.toString())
        GlideUtil.loadBloggerCircle(item.blogger?.headImg, helper.itemView.mIvHead)
        // mIvPlayIcon is the only child view registered here, so it is the only view that reaches
        // an OnItemChildClickListener.
        helper.addOnClickListener(R.id.mIvPlayIcon)
        helper.itemView.itvCamera.setOnClickListener {
            // The tap does nothing when mainUrl is null, and nothing is logged. Image search opens
            // only when the context is a BaseActivity, with platformId defaulting to 11.
            item.mainUrl?.let {
                BuriedPointUtil.buriedPoint(
                        mContext, "search_with_image_entrance_clicked", "图搜入口点击",
                        mapOf("source" to "帖子卡片")
                )
                (mContext as? BaseActivity)?.openImageSearch(it, item.platformId ?: 11)
            }
        }
        bindDataTipInfo(helper, item)
    }
    // A line is visible only when its key has a generator. With no generator the text is null and
    // the view is hidden.
    private fun bindDataTipInfo(helper: BaseViewHolder, item: PictureBean) {
        val sortReasonGen1 = mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP1.name]
        helper.itemView.tvDataInfo.text = sortReasonGen1?.generate(item, sortName)
        helper.itemView.tvDataInfo.changeVisibleState(sortReasonGen1 != null)

        val sortReasonGen2 = mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP2.name]
        helper.itemView.tvDataInfoTwo.text = sortReasonGen2?.generate(item, sortName)
        helper.itemView.tvDataInfoTwo.changeVisibleState(sortReasonGen2 != null)

    }
    // notifyDataSetChanged rebinds all rows so the tip text follows the new sort name.
    override fun changeSortType(sortType: String) {
        sortName = sortType
        notifyDataSetChanged()
    }
}
