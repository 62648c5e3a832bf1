/*
 * Binds related sample rows from SamplePicInfoBean. Each row is stretched to full screen width,
 * titled with its sample code and stamped with its update time, or its creation time when
 * updatedAt is null. The bottom divider is hidden on the last row.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils

class BlogRelateSampleAdapter :
    BaseQuickAdapter<SamplePicInfoBean, BaseViewHolder>(R.layout.item_relate_sample) {
    override fun convert(helper: BaseViewHolder, item: SamplePicInfoBean) {
        // Overrides whatever width the item layout declares.
        helper.itemView.findViewById<ConstraintLayout>(R.id.mCl).layoutParams.width =
            AppUtils.getScreenWidth()
        helper.itemView.findViewById<TextView>(R.id.mTvSampleTitle).text =
            "数字样衣 ${item.sampleCode}"
        helper.itemView.findViewById<TextView>(R.id.mTvSampleTime).text =
            DateUtils.formatToYMDHM(item.updatedAt ?: item.createdAt, "yyyy.MM.dd HH:mm")

        // The comparison uses ==, so the bean's equals decides. An item equal to the last element
        // also loses its divider.
        if (data.last() == item) {
            helper.itemView.findViewById<View>(R.id.mViewBottom).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.mViewBottom).visibility = View.VISIBLE
        }
    }
}
