/*
 * A bottom dialog that lets the user pick a color (SKC) tag, then a size from tags that depend on
 * that color, and reports the pair to a listener on confirm. setData loads the colors into the
 * provider, which puts a fixed entry at the head of the color list and of every size list, and the
 * two adapters show those lists in flow layouts. A color tap rebuilds the size list through the
 * provider and select(), which moves the selection to the matched indices and falls back to index
 * 0. The left button resets to the defaults, and the right button sends the ids the adapters
 * stored to the listener. initView must run before setData, select or reset, because those use
 * lateinit adapters and views.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.AdapterSizeTagBinding
import com.talravel.crossborder.databinding.AdapterSkcTagBinding
import com.talravel.crossborder.databinding.DialogGoodsGranularitySwitchBinding
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout
import com.talravel.crossborder.widget.skc.TagItem

class GoodsGranularitySwitchDialog(context: Context) : BaseBottomDialog<DialogGoodsGranularitySwitchBinding>(
    context, R.layout.dialog_goods_granularity_switch, DialogGoodsGranularitySwitchBinding::inflate
) {


    /**
     * Set through the setter; callbackSelect does nothing while it is null.
     */
    private var mOnGoodsGranularityChangedListener: OnGoodsGranularityChangedListener? = null

    /**
     * Both adapters are assigned only in initView, so touching them earlier throws for an
     * uninitialized lateinit property.
     */
    private lateinit var mSkcSwitchAdapter: SkcSwitchAdapter
    private lateinit var mSizeSwitchAdapter: SizeSwitchAdapter

    /**
     * Built from an empty list, so until setData runs it holds only the entry the provider
     * prepends.
     */
    private val mGranularitySwitchDataProvider = GranularitySwitchDataProvider(emptyList())

    /**
     * Copied from the binding so that reset and changeExpandUIState can reach these views outside
     * the binding scope.
     */
    private lateinit var mTvExpand: TextView
    private lateinit var mTlColor: TagFlowLayout

    fun setOnGoodsGranularityChangedListener(listener: OnGoodsGranularityChangedListener) {
        this.mOnGoodsGranularityChangedListener = listener
    }

    override fun initView(rootView: View) {
        mBinding.apply {
            iconClose.setOnClickListener {
                dismiss()
            }

            mSkcSwitchAdapter = SkcSwitchAdapter(emptyList())
            mTflColor.adapter = mSkcSwitchAdapter
            // A color tap looks up the item at that position and stops if there is none; otherwise
            // it rebuilds the sizes for that color.
            mTflColor.setOnTagClickListener { view, position, parent ->
                val skc = mSkcSwitchAdapter.getItem(position) ?: return@setOnTagClickListener false
                refreshSizeAdapter(skc)
                true
            }
            // Tapping the text lifts the line limit and hides the text itself.
            mTvExpand.setOnClickListener {
                changeExpandUIState(mTflColor, true)
            }
            // The qualified this is needed because, inside apply, the bare name resolves to the
            // binding property.
            this@GoodsGranularitySwitchDialog.mTvExpand = mTvExpand
            mTlColor = mTflColor


            mSizeSwitchAdapter = SizeSwitchAdapter(emptyList())
            mTflSize.adapter = mSizeSwitchAdapter

            mLrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
                override fun onLeftClick() {
                    reset()
                }

                // The listener runs before dismiss, so it receives the selection while the dialog
                // is still showing.
                override fun onRightClick() {
                    callbackSelect()
                    dismiss()
                }
            })
        }

    }

    /**
     * Expanded shows every line of colors and hides the expand text; collapsed caps the layout at
     * 4 lines and shows the text again.
     */
    private fun changeExpandUIState(tflColor: TagFlowLayout, isExpand: Boolean) {
        if (isExpand) {
            tflColor.maxShowLine = Int.MAX_VALUE
            mTvExpand.changeVisibleState(false)
        } else {
            tflColor.maxShowLine = 4
            mTvExpand.changeVisibleState(true)
        }
    }

    private fun refreshSizeAdapter(currentSkcItem: TagItem) {
        // Clearing the stored id first stops getSelectSize from returning a size recorded for the
        // previous color.
        mSizeSwitchAdapter.resetSelect()
        mSizeSwitchAdapter.setNewData(mGranularitySwitchDataProvider.getSizeItems(currentSkcItem.colorId))
        // The empty size falls back to index 0, the leading entry, unless some size is itself
        // empty.
        select(currentSkcItem.colorId, "")
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        // Fixes the root at 80% of screen height, e.g. a 2000 px screen gives 1600 px; toInt drops
        // any fraction.
        mBinding.mClRoot.layoutParams.height = (AppUtils.screenHeight * 0.8F).toInt()
    }

    fun setData(skcTags: List<TagItem>) {
        mGranularitySwitchDataProvider.refreshSkcItems(skcTags)
        mSkcSwitchAdapter.setNewData(mGranularitySwitchDataProvider.getSkcItems())
        // The adapter receives the provider's copy, which includes the leading entry, and reset
        // then returns both selections to defaults.
        reset()
    }

    fun select(skcId: String, size: String) {
        // Both lookups fall back to 0. For an unknown skcId "x", the first color is selected, and
        // getSizeItems("x") returns only the leading entry, so size index 0 is used.
        var skcIndex = mGranularitySwitchDataProvider.getSkcItems().indexOfFirst { item -> item.colorId == skcId }
        skcIndex = if (skcIndex == -1) 0 else skcIndex
        val sizeItems = mGranularitySwitchDataProvider.getSizeItems(skcId)
        val indexOfSize = sizeItems.indexOfFirst { skuSize -> skuSize.size == size }
        // The sizes are loaded before the selection is set, so the size index refers to the new
        // list.
        mSizeSwitchAdapter.setNewData(sizeItems)
        mSizeSwitchAdapter.setSelectedList(intArrayOf(if (indexOfSize == -1) 0 else indexOfSize))
        mSkcSwitchAdapter.setSelectedList(intArrayOf(skcIndex))
    }

    fun reset() {
        // Index 0 is the entry the provider prepends.
        val skcItem = mSkcSwitchAdapter.getItem(0)
        refreshSizeAdapter(skcItem)
        //强制进行一帧之后刷新
        mTvExpand.post {
            // Run by post so the new tags have a chance to be laid out; the text then shows only
            // when hasFoldedLine reports hidden lines.
            mTvExpand.changeVisibleState(mTlColor.hasFoldedLine())
        }

        // Re-applies index 0 for both lists unless some item has an empty colorId or size.
        select("", "")
    }

    private fun callbackSelect() {
        // The size is null when no item with a non-blank hostSkuId matches the stored id.
        mOnGoodsGranularityChangedListener?.onSelect(mSkcSwitchAdapter.getSelectSkcId(), mSizeSwitchAdapter.getSelectSize())
    }


    /**
     * onSelected records the hostSkuId of the chosen size, and getSelectSize later matches against
     * it.
     */
    class SizeSwitchAdapter(items: List<GoodsCommonDataInfo.SkuSize>) : TagAdapter<GoodsCommonDataInfo.SkuSize>(items) {

        private var mSelectSkuId: String = ""


        override fun getView(parent: FlowLayout, position: Int, item: GoodsCommonDataInfo.SkuSize): View {
            val viewBinding = AdapterSizeTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return viewBinding.root.apply {
                val padding = AppUtils.dp2px(2f)
                // getMarginLayoutParams may return null, in which case the 2dp margins are
                // skipped.
                getMarginLayoutParams()?.setMargins(padding, padding, padding, padding)
                viewBinding.tvName.text = item.size
            }
        }


        override fun onSelected(position: Int, view: View) {
            // A missing item or a null hostSkuId stores an empty string, which getSelectSize never
            // matches.
            mSelectSkuId = getItem(position)?.hostSkuId ?: ""
        }

        override fun unSelected(position: Int, view: View) {
        }

        fun resetSelect() {
            mSelectSkuId = ""
        }

        /**
         * Because of the non-blank check, a cleared or blank id yields null instead of the first
         * item without an id.
         */
        fun getSelectSize(): GoodsCommonDataInfo.SkuSize? = getTagDatas().firstOrNull { it.hostSkuId == mSelectSkuId && !it.hostSkuId.isNullOrBlank() }

    }

    /**
     * Records the colorId of the chosen color tag, which callbackSelect passes on.
     */
    class SkcSwitchAdapter(items: List<TagItem>) : TagAdapter<TagItem>(items) {

        private var mSelectSkcId: String = ""

        override fun getView(parent: FlowLayout, position: Int, item: TagItem): View {
            val viewBinding = AdapterSkcTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return viewBinding.root.apply {
                val padding = AppUtils.dp2px(2f)
                getMarginLayoutParams()?.setMargins(padding, padding, padding, padding)
                layoutParams.height = AppUtils.dp2px(38f)
                // The logo is hidden when the URL is blank, but the image load is still called.
                viewBinding.ivLogo.changeVisibleState(!item.imageUrl.isNullOrBlank())
                GlideUtil.loadRoundedImage(item.imageUrl, viewBinding.ivLogo, radius = AppUtils.dp2px(8f))
                viewBinding.tvName.text = item.title
            }
        }

        override fun onSelected(position: Int, view: View) {
            mSelectSkcId = getItem(position)?.colorId ?: ""
        }

        override fun unSelected(position: Int, view: View) {
        }

        fun getSelectSkcId(): String = mSelectSkcId

        /**
         * Returns the first tag whose colorId equals the stored id, or null if there is none.
         */
        fun getSelectSkc(): TagItem? = getTagDatas().firstOrNull { it.colorId == mSelectSkcId }
    }


    /**
     * skcId comes from getSelectSkcId, and size may be null.
     */
    interface OnGoodsGranularityChangedListener {

        /**
         * 切换到指定状态，skcId 即 colorId
         */
        fun onSelect(skcId: String, size: GoodsCommonDataInfo.SkuSize?)

    }


}
