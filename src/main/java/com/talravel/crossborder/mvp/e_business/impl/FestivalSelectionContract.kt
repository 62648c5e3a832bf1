/*
 * Extends the selection view with a callback that receives a list of festival channel
 * configurations.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.crossborder.mvp.e_business.model.FestivalChannelBean

interface FestivalSelectionContract {

    interface View : SelectionContract.View {
        fun onGetFestivalConfig(configs: List<FestivalChannelBean>)
    }

}
