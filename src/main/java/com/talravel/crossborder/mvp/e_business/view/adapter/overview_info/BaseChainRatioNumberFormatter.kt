/*
 * Base class for chain-ratio formatters that holds a mutable dataFormatter, which
 * OverViewDataInfoAdapter replaces during its init.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.CrossBorderDataFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.IDataFormatter

abstract class BaseChainRatioNumberFormatter :IChainRatioNumberFormatter{
    var dataFormatter: IDataFormatter = CrossBorderDataFormatter()
}
