/*
 * Concrete search filter fragment that builds its sub list through ListSearchHelperFactory. It
 * passes the option bean along with the lazy-load condition object it holds.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchHelperFactory

class ListSearchBaseFilterFragment : BaseListSearchFilterFragment() {
    override fun createSubFragment(): BaseFragment {
        return getFragment(mOptionBean)
    }

    protected fun getFragment(bean: ListSearchTypeOptionBean.SubOptionBean?): BaseFragment {
        return ListSearchHelperFactory.getFragment(bean, mSubFragmentFirstLazyLoadDataCondition)
    }

    /**
     * Updates the condition object this fragment handed to the factory as its first-lazy-load
     * condition.
     */
    fun changeSubFragmentFirstLazyLoadStatus(status: Boolean) {
        mSubFragmentFirstLazyLoadDataCondition.update(status)
    }

}
