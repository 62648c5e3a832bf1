/*
 * Turns a site list's sort label into the caption for a site row. It formats the metric behind
 * that sort: 30-day likes, fan count, record date, or 30-day new arrivals.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils

object EBusinessSiteListSortReasonGenerate: ISortReasonGenerate<CommonSiteBean> {

    override fun generate(item: CommonSiteBean, sortType: String): CharSequence {
        // Labels must match exactly, and several cases accept two spellings. The monthly-sales
        // labels give an empty caption. Any label not listed falls to the 30-day new-arrivals
        // count.
        return when(sortType){
            "INS月点赞最多"->{
                "近30天点赞数 ${CrossBorderNumberUtils.getNumber(item.likeNum30Day)}"
            }
            "月销量最多","月销最多"->{
                ""
            }
            "INS粉丝最多","INS粉丝数最多"->{
                "INS粉丝数 ${CrossBorderNumberUtils.getNumber(item.fansNum)}"
            }
            "最新收录"->{
                "收录时间 ${DateUtils.formatToYMD(item.recordDate)}"
            }
            else->{
                "近30天上新数 ${CrossBorderNumberUtils.getNumber(item.newInCount30Day)}"
            }
        }
    }
}
