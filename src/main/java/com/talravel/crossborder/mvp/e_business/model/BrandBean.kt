/*
 * Brand record whose fields are mostly typed Any?, so readers must cast or convert them; only
 * brandTitle is a String and three flags are Boolean.
 */
package com.talravel.crossborder.mvp.e_business.model

data class BrandBean(
        val brandId: Any?,
        val brandLogo: Any?,
        val brandTitle: String?,
        val brandUrl: Any?,
        val groupIds: Any?,
        val monitorTime: Any?,
        val newInCountYesterday: Any?,
        val platformType: Any?,
        val recordDate: Any?,
        val teamMonitored: Boolean?,
        val toppingFlag: Boolean?,
        val userMonitored: Boolean?
)
