/*
 * Contract for screens that supply a rank model and a string naming their rank data source.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base.impl

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel

interface IRankGenerator {
    fun getRankModel(): BaseRankModel

    fun getRankDataSourceType(): String
}
