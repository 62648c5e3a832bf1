/*
 * Marker view that adds no members to BaseContract.BaseView; BlankPresenter is bound to it.
 */
package com.talravel.crossborder.widget.filter.support

import com.talravel.aidata.common.frame.base.BaseContract

interface BlankView : BaseContract.BaseView {

}
