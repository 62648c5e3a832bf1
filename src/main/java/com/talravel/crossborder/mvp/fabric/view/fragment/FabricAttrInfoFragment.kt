/*
 * Shows a fabric's attributes as a vertical list fed by an injected presenter. After injection the
 * presenter is attached, and the attributes JSON string from the fragment arguments is copied into
 * it. The list and its adapter are then built, and the lazy load asks the presenter for
 * attributes. The presenter answers through onShowAttrs, which depends on initRv having already
 * created the lateinit adapter; otherwise it throws.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.fabric.impl.FabricAttrInfoContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.mvp.fabric.presenter.FabricAttrInfoPresenter
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricAttrItemAdapter
import com.talravel.crossborder.mvp.fabric.view.adapter.item_decoration.FabricAttrInfoDecoration

class FabricAttrInfoFragment : BaseInjectFragment<FabricAttrInfoPresenter>(), FabricAttrInfoContract.View {

    private lateinit var mFabricAttrItemAdapter: FabricAttrItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_fabric_attr_info

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // When there are no arguments or no such key, the presenter gets an empty string rather
        // than null.
        mPresenter.mFabricAttrsJson = arguments?.getString("local_fabric_attrs_json")?:""
    }

    override fun initWidget() {
        super.initWidget()
        initRv()
    }

    private fun initRv() {
        // requireView throws if this runs before the fragment's view exists, so this must only run
        // once the layout has been inflated.
        requireView().findViewById<RecyclerView>(R.id.mRvAttr).apply {
            mFabricAttrItemAdapter = FabricAttrItemAdapter()
            addItemDecoration(FabricAttrInfoDecoration())
            layoutManager = LinearLayoutManager(activity)
            adapter = mFabricAttrItemAdapter
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getFabricAttrs()
    }

    override fun onShowAttrs(attrs: MutableList<FabricAttrItem>) {
        // Each call replaces every item in the adapter rather than appending to it.
        mFabricAttrItemAdapter.setNewData(attrs)
    }

}
