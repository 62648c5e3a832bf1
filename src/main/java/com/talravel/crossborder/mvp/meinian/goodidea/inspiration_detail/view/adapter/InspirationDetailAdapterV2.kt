/*
 * Extends the shared picture adapter to lay out inspiration cards in two columns and overlay a
 * mark-status tag, selection icons and media badges. bindView lets the base class bind first, then
 * decides the overlays from the item's permissions, markStatus and the adapter-wide batch flag.
 * setIsBatch switches all cards between two modes. Batch mode shows select icons and a move/delete
 * hint. Normal mode shows video or multi-image badges instead.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.view.manager.AuditManager
import com.talravel.crossborder.old_zhiyi.base.adapter.ZkOldBasePictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils

class InspirationDetailAdapterV2(activity: Activity, picLayout: Int) : ZkOldBasePictureAdapter(activity, picLayout) {

    /**
     * Each column is half the screen width minus 15dp. For example, a 1080px screen at 3x density
     * gives (1080 - 45) / 2 = 517px, with integer division dropping the remainder.
     */
    override fun getPictureWidth(): Int = (AppUtils.getScreenWidth() - AppUtils.dp2px(15F)) / 2

    //是否显示删除、移动状态
    var mIsBatch = false

    /**
     * Overrides the base adapter's flag with a default of true.
     */
    override var mIsAll: Boolean = true

    /**
     * Skips the refresh when the mode is unchanged. Otherwise every card rebinds so that all
     * overlays switch together.
     */
    fun setIsBatch(isBatch: Boolean) {
        if (isBatch == mIsBatch) return
        mIsBatch = isBatch

        notifyDataSetChanged()
    }

    override fun bindView(helper: BaseViewHolder, item: BasePictureBean) {
        // Called first so that the overlay settings below are applied after the base binding.
        super.bindView(helper, item)

          // The tag shows only when the permissions contain FS06 or FCS07. Missing user info or a
          // missing permission list counts as false through the == true check.
          val showMarkSingle = item.loginUserInfo?.inspirationPermissions?.contains("FS06") == true ||
                item.loginUserInfo?.inspirationPermissions?.contains("FCS07") == true
        if (!showMarkSingle) {
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility= View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).text =
                AuditManager.getPermissionText(item.markStatus, item.markTimes, item.needMarkTimes)
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility =View.VISIBLE
            // The leading dot drawable follows markStatus. Status 3 chooses between the same
            // drawables used for 1 and 0. An unlisted value leaves whatever compound drawable the
            // view already had, which on a recycled row may belong to an earlier item.
            when (item.markStatus) {
                0 -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_radius_3dp_fff0a327), null, null, null)
                }
                1 -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_radius_3dp_ff52c41a), null, null, null)
                }
                3 -> {
                    // A null markTimes counts as 0. Status 3 with markTimes 2 gets the status-1
                    // dot, while markTimes 0 or null gets the status-0 dot.
                    val isPass = (item.markTimes ?: 0) > 0
                     helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, if (isPass) R.drawable.shape_radius_3dp_ff52c41a else R.drawable.shape_radius_3dp_fff0a327), null, null, null)
                }
                2 -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_radius_3dp_ffff5555), null, null, null)
                }
            }
        }

        // Batch mode restyles the tag, hides both media badges and shows the selection icons. The
        // else branch resets each of these, so recycled rows carry no leftover state.
        if (mIsBatch) {
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setBackgroundResource(R.drawable.shape_e6ffff_4)

            // The params are edited and assigned back so the view lays out again. Batch mode
            // insets the tag 4dp from the top and left, and normal mode clears the margins.
            val params = helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(AppUtils.dp2px(4F), AppUtils.dp2px(4F), 0, 0)
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).layoutParams = params

            helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility= View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility= View.GONE

            // Only an explicit true counts as selected. False or null shows the unselected icon.
            if (item.selectFlag == true) {
               helper.itemView.findViewById<ImageView>(R.id.mIconUnselected).visibility= View.GONE
               helper.itemView.findViewById<ImageView>(R.id.mIconSelected).visibility=View.VISIBLE
            } else {
               helper.itemView.findViewById<ImageView>(R.id.mIconUnselected).visibility=View.VISIBLE
               helper.itemView.findViewById<ImageView>(R.id.mIconSelected).visibility=View.GONE
            }
            /*只有移动或者删除数据权限时显示*/
            helper.itemView.findViewById<TextView>(R.id.mTvAuth).visibility =View.VISIBLE
            // The hint reads "可移动/删除" only for FS03 or FCS03. Without either permission the view
            // stays visible but gets empty text.
            val btnChange = item.loginUserInfo?.inspirationPermissions?.contains("FS03") == true ||
                    item.loginUserInfo?.inspirationPermissions?.contains("FCS03") == true
            if (!btnChange) helper.itemView.findViewById<TextView>(R.id.mTvAuth).text = ""
            else helper.itemView.findViewById<TextView>(R.id.mTvAuth).text = "可移动/删除"
        } else {
            // Normal mode swaps the tag background and clears its margins, undoing what batch mode
            // set on this possibly recycled view.
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setBackgroundResource(R.drawable.shape_e6ffffff_rb_4dp)

            val params = helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).layoutParams = params

            helper.itemView.findViewById<TextView>(R.id.mTvAuth).visibility=View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIconUnselected).visibility= View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIconSelected).visibility = View.GONE
            // A video note shows only the video icon. Otherwise the multi-image icon appears when
            // imageNum exceeds 1, with null treated as 0, so one image or a missing count shows
            // neither.
            val showIconVideo = item.xhsDataDTO?.noteType == "video"
            if (showIconVideo) {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility=View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility= View.GONE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility=View.GONE
                if ((item.imageNum ?: 0) > 1)
                    helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility= View.VISIBLE
                else helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility= View.GONE
            }
        }

    }

    
}
