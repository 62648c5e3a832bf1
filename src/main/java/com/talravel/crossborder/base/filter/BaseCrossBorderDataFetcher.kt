package com.talravel.crossborder.base.filter

import com.talravel.crossborder.widget.filter.base.BaseDataFetcher

/**
 * Description: 跨境电商业务数据请求基类
 */
abstract class BaseCrossBorderDataFetcher : BaseDataFetcher() {
}
