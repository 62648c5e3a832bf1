/*
 * Shows the bloggers in one pack. start puts the pack id and name into the intent, and
 * initVariables reads them back. initWidget then sets the title and adds or re-shows a
 * BloggerSubListFragment under a fixed tag. Just before that fragment is added or shown, it gets
 * an InsBloggerPackDetailPresenter and the pack id as the "bagId" value of its "otherParams"
 * filter, so the list is narrowed to this pack.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerPackDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper

import kotlinx.android.synthetic.main.activity_blogger_pack_detail.*

class BloggerPackDetailActivity : BaseActivity() {
    private lateinit var mSubFragment: BloggerSubListFragment
    private var mId: String = ""
    private var mPackName: String = ""

    companion object {
        const val EXTRA_KEY_PACK_NAME = "extra_key_pack_name"
        fun start(context: Context, id: String, packName: String) {
            val intent = Intent(context, BloggerPackDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra(EXTRA_KEY_PACK_NAME, packName)
            context.startActivity(intent)
        }
    }

    override fun initVariables() {
        super.initVariables()
        // Missing extras become empty strings, so the title and the bagId filter are empty rather
        // than null.
        mId = intent.getStringExtra("id") ?: ""
        mPackName = intent.getStringExtra(EXTRA_KEY_PACK_NAME) ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blogger_pack_detail
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        mTvTitle.text = mPackName
        // The same tag must be used each time so the helper can find an already added fragment
        // instead of stacking a second one.
        FragmentHelper.addOrShowFragment(supportFragmentManager,R.id.mFlSub,"BloggerPackDetail-BloggerSubListFragment", fragmentCreator = {
            BloggerSubListFragment().apply {
                mSubFragment = this
            }
        }, beforeFragmentAddedOrShow = {
            if(it is BloggerSubListFragment){
                // A fragment supplied by the helper replaces the field. A new one was already
                // stored by fragmentCreator, so the lateinit field is set before setChildPresenter
                // runs.
                mSubFragment = it
            }
            mSubFragment.setChildPresenter(InsBloggerPackDetailPresenter())
            mSubFragment.setFilterResult("otherParams","bagId",mId)
        }) as BloggerSubListFragment
    }
}
