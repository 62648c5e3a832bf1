/*
 * Tab adapter for items implementing ITitleMessage, which takes each label from getTitle and
 * passes its constructor arguments to BaseTabLayoutAdapter. showIndicator is not exposed, so the
 * base default of true applies. Both text colours default to black_21, so by default only the bold
 * title marks the selected tab.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class CommonTabLayoutAdapter<T: ITitleMessage>( @LayoutRes layoutId: Int = R.layout.adapter_tab_layout,
                                                showRightIcon: Boolean = false,
                                                @DrawableRes rightIconRes: Int = -1,
                                                normalTextColor: Int = AppUtils.getColor(R.color.black_21),
                                                selectTextColor: Int = AppUtils.getColor(R.color.black_21)):
        BaseTabLayoutAdapter<T>(layoutId,showRightIcon, rightIconRes,normalTextColor,selectTextColor){

    override fun getTabTitle(item: T): CharSequence {
        return item.getTitle()
    }


}
