/*
 * Pet zone of the selection page. It keeps SelectionFragment's behaviour, ignores goods-category
 * and industry-recovery callbacks, and builds its sync page from the pet goods factory using
 * getSyncPageId().
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.utils.sync.model.SyncPage

class PetSelectionFragment : SelectionFragment() {

    override fun onGoodsCategoryItemSelect(selectIds: Map<String, Map<String, List<String>>>) {
    }

    override fun refreshIndustryOnSyncRecoverParams(extraParams: Map<String, Any?>) {

    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPetGoodsSyncPage(getSyncPageId())
    }
}
