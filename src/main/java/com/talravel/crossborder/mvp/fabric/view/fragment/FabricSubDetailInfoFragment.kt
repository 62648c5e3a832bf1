/*
 * Lists fabric detail pictures in a vertical RecyclerView, taking the comma-separated
 * "local_pic_lists" argument, and adds a footer with an image tip layout.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricDetailPicAdapter

/**
 * 面料子类详情
 */
class FabricSubDetailInfoFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_fabric_sub_detail_info

    override fun initWidget() {
        super.initWidget()
        // The list's id comes from the R class of another module's package.
        val mRvList = requireView().findViewById<RecyclerView>(com.jalnobex.wafadapter.R.id.mRvList)

        val localPicLists = arguments?.getString("local_pic_lists")
        // A missing argument gives an empty list. An empty string splits into one empty entry, and
        // "a,b" gives two entries.
        val splitData = localPicLists?.split(",") ?: emptyList()

        mRvList.layoutManager = LinearLayoutManager(activity)
        val adapter = FabricDetailPicAdapter()
        mRvList.adapter = adapter
        adapter.setNewData(splitData)

        mRvList.setHasFixedSize(false)
        // The footer is inflated against the list so it gets matching layout params, but it is not
        // attached; the adapter owns it as a footer.
        val footerView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_fabric_image_tip, mRvList, false)
        adapter.setFooterView(footerView)
    }
}
