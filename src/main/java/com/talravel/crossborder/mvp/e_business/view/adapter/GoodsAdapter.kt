/*
 * Binds product cards in a list. The first row may instead show a panel of design labels in place
 * of the cover image. Each card's data lines come from sort-reason generators keyed by TIP1 and
 * TIP2 names. The adapter passes each generator the current sort label, which changeSortType
 * updates before it rebinds every row. The platform line shows the shop name only for certain
 * platform ID lists. A camera icon opens image search for the card's picture.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.camera.view.adapter.CameraDesignAdapter
import com.talravel.crossborder.mvp.camera.view.dialog.CameraShowDesignItemDialog
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.getSpanPrice
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.transform.FitCenterRoundedBorderTransformation

/**
 * The constructor map's keys are expected to be SortReasonKeyType names. convert only looks up
 * TIP1 and TIP2, so entries under other keys are never read.
 */
open class GoodsAdapter(
    _sortReasons: Map<String, ISortReasonGenerate<GoodsItemBean>>,
    layoutId: Int = R.layout.adapter_goods
) : BaseQuickAdapter<GoodsItemBean, BaseViewHolder>(layoutId), IUpdateSortTypeAble {

    /**
     * Holds its own copy of the constructor entries, so later changes to the caller's map do not
     * reach the adapter.
     */
    protected val mSortReasonGenerates = mutableMapOf<String, ISortReasonGenerate<GoodsItemBean>>()
    /**
     * Passed to every generator on each bind. It starts empty until changeSortType is called.
     */
    protected var sortName: String = ""
    private val defaultSortReason = SelectionGoodsSortReasonGenerate()


    init {
        mSortReasonGenerates.putAll(_sortReasons)
        // With no generators supplied, TIP1 falls back to the default generator. A non-empty map
        // that lacks TIP1 leaves the first data line with null text instead.
        if (mSortReasonGenerates.isEmpty()) {
            mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP1.name] = defaultSortReason
        }
    }


    /**
     * Items on the 1688, AliExpress, Temu or Amazon ID lists show the shop name only when both the
     * shop record date and the shop name are non-blank. For example, an Amazon item with a shop
     * name but a blank record date gets the not-recorded label. All other platforms show
     * platformName, or an empty string when it is null.
     */
    private fun getPlatformName(item: GoodsItemBean): String {
        return when {
            SiteConfigDataSource.get1688PlatformIdList().contains(item.platformType) ||
                    SiteConfigDataSource.getAliexpressPlatformIdList().contains(item.platformType) ||
                    SiteConfigDataSource.getTemuPlatformIdList().contains(item.platformType) ||
                    SiteConfigDataSource.getAmazonPlatformIdList().contains(item.platformType) -> {
                if (item.shopRecordDate.isNullOrBlank() || item.shopName.isNullOrBlank()) {
                    "店铺未收录"
                } else {
                    item.shopName
                }
            }
            else -> item.platformName ?: ""
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        // The design panel replaces the cover only at position 0 and only when mBean is set. Every
        // other row takes the else branch.
        if (item.mBean != null && helper.adapterPosition == 0) {
            helper.itemView.findViewById<ImageView>(R.id.ivCover).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign)
                .maxHeight = AppUtils.dp2px(264F)
            // Sets up the inner list once per holder. A recycled holder keeps its
            // CameraDesignAdapter, which the cast below depends on.
            if (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager == null) {
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager =
                    LinearLayoutManager(mContext)
                val adapter =
                    CameraDesignAdapter(R.layout.item_camera_list_label_design)
                helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
            }
            // Wrapping the labels once lets the same object feed both the formatted preview and
            // the show-all dialog.
            val ret = PictureDetailBean.BoxLabelRet().apply {
                finalLabelArray = item.mBean?.finalLabelArray
            }
            // The card previews at most the first five sorted labels. With 8 labels, subList(0, 5)
            // keeps indices 0 to 4, and the dialog still receives the full set through ret.
            val list = AppUtils.sortLabel(AppUtils.formatLabelList(ret))
            Log.d("final", ret.finalLabelArray.toString())
            (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter as CameraDesignAdapter).setNewData(
                if (list.size > 5) list.subList(
                    0,
                    5
                ) else list
            )
            // The listener is replaced on every bind, so it always opens the dialog with this
            // bind's labels.
            helper.itemView.findViewById<TextView>(R.id.mTvShowAll).setOnClickListener {
                CameraShowDesignItemDialog(mContext, ret).apply {
                    initRv()
                    show()
                }
            }
        } else {
            // A holder that earlier showed the design panel is recycled here, so the cover must be
            // made visible again and the panel hidden.
            helper.itemView.findViewById<ImageView>(R.id.ivCover).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClDesign)?.visibility =
                View.GONE
            GlideUtil.loadRoundedImage(
                url = item.picUrl,
                view = helper.itemView.findViewById<ImageView>(R.id.ivCover),
                radius = AppUtils.dp2px(12F),
                scaleType = FitCenter(),
                backgroundTransformation = FitCenterRoundedBorderTransformation(
                    cornerRadius = AppUtils.dp2px(12F).toFloat()
                )
            )
            // The colour-count text depends on skcNum. "1" gives the single-colour label, and a
            // positive integer such as "3" gives "SKC 3". Null, "0" or non-numeric values give an
            // empty string.
            helper.setText(R.id.tvName, item.productName)
                .setText(
                    R.id.tvTime,
                    "${
                        DateUtils.formatDateFromStr(
                            item.onSaleDate,
                            DateUtils.YMD_PICTURE
                        )
                    }上架"
                )
                .setText(R.id.tv_store, getPlatformName(item))
                .setText(R.id.tvNum, if (item.metricInfo?.skcNum == "1") {
                    "单色"
                } else if (item.metricInfo?.skcNum.let { (it?.toIntOrNull() ?: 0) > 0 }) {
                    "SKC ${item.metricInfo?.skcNum}"
                } else {
                    ""
                })
                .setText(
                    R.id.tvDataInfoOne,
                    mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP1.name]?.generate(
                        item,
                        sortName
                    )
                )


            // The TIP2 text is set even when no generator exists, in which case it is null. The
            // view is shown only when a generator is present and the item sets
            // supportExtraSecondDataInfo.
            mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP2.name].let {
                helper.itemView.findViewById<TextView>(R.id.tvDataInfoTwo)
                    .setText(it?.generate(item, sortName))
                helper.itemView.findViewById<TextView>(R.id.tvDataInfoTwo)
                    .changeVisibleState(it != null && item.supportExtraSecondDataInfo)
            }

            // A null currency or a null formatted price each becomes an empty string before the
            // span is built.
            helper.itemView.findViewById<TextView>(R.id.tvPrice)
                .setText(
                    SpanUtils.getSpanPrice(
                        item.currency ?: "",
                        CrossBorderNumberUtils.getPrice(item.sprice) ?: "",
                        0.75f
                    )
                )

            // This runs after the TIP1 text is set, and the line is shown only when
            // supportExtraDataInfo is true.
            helper.setGone(R.id.tvDataInfoOne, item.supportExtraDataInfo)
            // The click logs an image-search entry event and then opens image search, but only
            // when the context is a BaseActivity. A null platformType is passed on as an empty
            // string.
            helper.itemView.findViewById<ImageView>(R.id.itvCamera)
                .setOnClickListener {
                    // This null check is what makes the non-null assertion on picUrl below hold.
                    if (item.picUrl != null) {
                        BuriedPointUtil.buriedPoint(
                            mContext,
                            "search_with_image_entrance_clicked",
                            "图搜入口点击",
                            mapOf("source" to "商品卡片")
                        )
                        (mContext as? BaseActivity)?.openImageSearch(
                            item.picUrl!!,
                            AppUtils.transformToPlatformId(item.platformType ?: "")
                        )
                    }
                }

        }
    }

    /**
     * Every visible caption depends on sortName, so all rows are rebound after the label changes.
     */
    override fun changeSortType(sortType: String) {
        sortName = sortType
        notifyDataSetChanged()
    }
}
