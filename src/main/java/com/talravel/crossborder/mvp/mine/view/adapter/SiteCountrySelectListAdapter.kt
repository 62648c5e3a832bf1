/*
 * A single-select adapter where an empty id clears the selection and leaves no row marked.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import com.talravel.crossborder.R

class SiteCountrySelectListAdapter(
    layoutId: Int = R.layout.item_sub_category,
) : SingleSelectListAdapter(layoutId) {

    override fun checkContains(item: String): Boolean = mSelectedId.contains(item)

    override fun selectedId(id: String) {
        mSelectedId.clear()
        // A blank id deselects everything instead of being stored as a selected entry.
        if (id != "") mSelectedId.add(id)
        notifyDataSetChanged()
    }

}
