/*
 * Shares one stateless instance of each paging strategy for callers to reuse.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor.paging

/**
 * 每个接口分页的逻辑都不太一样，这里管理所有类型的分页即可
 */
class PagingStrategyFactory {
    companion object{
        val START_STRATEGY = StartPagingStrategy()
        val PAGE_NO_STRATEGY = PageNoPagingStrategy()
        
    }
}
