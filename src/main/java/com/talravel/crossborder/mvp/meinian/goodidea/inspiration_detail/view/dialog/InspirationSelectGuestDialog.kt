/*
 * Lets the user pick at most one guest from a searchable list in a bottom dialog and reports the
 * choice. initView builds the adapter, the empty view and the listeners. initDialog then loads the
 * full list and preselects an id, and it relies on that adapter: while the adapter is null, the
 * safe calls skip every adapter step. Row taps toggle the adapter's selected id, the search box
 * filters mList by name, and the finish button sends the matching row's userId and name to
 * mOnClick.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAddWhaleGuestBinding
import com.talravel.crossborder.databinding.EmptyTeamGroupBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationGuestBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.InspirationSelectGuestAdapter
import com.talravel.crossborder.utils.AppUtils

class InspirationSelectGuestDialog(
    activity: Activity,
    onClick: (id: String, name: String) -> Unit
) : BaseBottomDialog<DialogAddWhaleGuestBinding>(
    activity,
    R.layout.dialog_add_whale_guest,
    DialogAddWhaleGuestBinding::inflate
) {
    /**
     * Receives userId and name, both empty strings when no shown row matches the selected id.
     */
    var mOnClick = onClick

    private var mInspirationSelectGuestAdapter: InspirationSelectGuestAdapter? = null

    /**
     * Unfiltered source for search; initDialog assigns the caller's list itself rather than a
     * copy.
     */
    private var mList = arrayListOf<InspirationGuestBean>()

    override fun initView(rootView: View) {
        mBinding.mTvTitle.setOnClickListener {
            dismiss()
        }

        mInspirationSelectGuestAdapter = InspirationSelectGuestAdapter(R.layout.item_add_guest)
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.adapter = mInspirationSelectGuestAdapter

        mInspirationSelectGuestAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mInspirationSelectGuestAdapter?.data?.get(position)
            // Tapping the selected row clears the selection, and tapping any other row replaces
            // it: with "a" selected, tapping "a" sets "" and tapping "b" sets "b".
            if (bean?.userId == mInspirationSelectGuestAdapter?.getId()) {
                mInspirationSelectGuestAdapter?.selectId("")
            } else {
                mInspirationSelectGuestAdapter?.selectId(bean?.userId ?: "")
            }
        }
        //空布局
        val emptyMsg = "还没有符合条件的客户"
        val emptyView = layoutInflater.inflate(R.layout.empty_team_group, mBinding.mRvList, false)
        val emptyBinding = EmptyTeamGroupBinding.bind(emptyView)
        emptyBinding.mTvTips.text = emptyMsg
        emptyBinding.mCl.background = AppUtils.getDrawable(R.drawable.bg_translate_color)
        mInspirationSelectGuestAdapter?.emptyView = emptyView

        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }

        mBinding.mEtSearch.setOnCloseClick {
            mBinding.mEtSearch.setText("")
        }

        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(paramEditable: Editable) {
                val strSearch = paramEditable.toString()
                // An empty query shows mList in its given order, not the selected-first order that
                // initDialog builds.
                if (strSearch != "") {
                    val searchResultList = mList.filter {
                        // Case-sensitive substring match, and a null name never matches, so "Li"
                        // finds "Lily" but not "lily".
                        it.name?.contains(
                            strSearch
                        ) ?: false
                    }
                    if (mInspirationSelectGuestAdapter?.data?.isNotEmpty() == true) {
                        mBinding.mRvList.scrollToPosition(0)
                    }
                    mInspirationSelectGuestAdapter?.setNewData(searchResultList)
                } else {
                    mInspirationSelectGuestAdapter?.setNewData(mList)
                }
            }

            override fun beforeTextChanged(
                paramCharSequence: CharSequence, paramInt1: Int, paramInt2: Int,
                paramInt3: Int
            ) {
            }

            override fun onTextChanged(
                paramCharSequence: CharSequence, paramInt1: Int, paramInt2: Int,
                paramInt3: Int
            ) {
            }
        })

        mBinding.mTvFinish.setOnClickListener {
            AppUtils.hideInputMethod(context, mBinding.mEtSearch)
            // Looks only at the rows now shown, so if search has hidden the selected guest, empty
            // strings are sent.
            val bean =
                mInspirationSelectGuestAdapter?.data?.filter { it.userId == mInspirationSelectGuestAdapter?.getId() }
                    ?.getOrNull(0)
            mOnClick.invoke(
                bean?.userId ?: "",
                bean?.name ?: ""
            )
            dismiss()
        }
    }

    fun initDialog(selectedId: String, list: ArrayList<InspirationGuestBean>) {
        mInspirationSelectGuestAdapter?.selectId(selectedId)
        this.mList = list
        // Clearing the text fires afterTextChanged, which loads the new mList. The setNewData
        // below then replaces it with the reordered list, so this order of steps matters.
        mBinding.mEtSearch.setText("")
        val resultList = arrayListOf<InspirationGuestBean>()
        // Moves the selected guest to the front: [a, b, c] with "b" selected becomes [b, a, c].
        resultList.addAll(list.filter { it.userId == selectedId })
        resultList.addAll(list.filter { it.userId != selectedId })
        mInspirationSelectGuestAdapter?.setNewData(resultList)
    }
}
