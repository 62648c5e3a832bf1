/*
 * Shows the sites that belong to one pack. The pack id and name arrive as intent extras written by
 * start(). initVariables() copies them into fields that initWidget() later reads, so initWidget()
 * relies on initVariables() having run first. The title shows the pack name. A SiteListFragment is
 * added or reused under a fixed tag, then given a child presenter and filter parameters that limit
 * it to this pack.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.pack

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.e_business.presenter.SitePackDetailSiteListPresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import kotlinx.android.synthetic.main.activity_blogger_pack_detail.*

class SitePackDetailActivity : BaseActivity() {
    private var mId = ""
    private var mPackName = ""
    private lateinit var mSubFragment: SiteListFragment

    override fun initVariables() {
        super.initVariables()
        // A missing extra becomes an empty string, so mId and mPackName are never null.
        mId = intent.getStringExtra("id") ?: ""
        mPackName = intent.getStringExtra(EXTRA_KEY_PACK_NAME) ?: ""
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        mTvTitle.text = mPackName
        // The first lambda builds a new SiteListFragment and records it in mSubFragment. The
        // second rebinds mSubFragment when the helper passes back a SiteListFragment, then
        // configures it. Configuration therefore relies on one of the two having set the lateinit
        // field.
        FragmentHelper.addOrShowFragment(supportFragmentManager, R.id.mFlFragmentContainer, "SitePackDetail", {
            SiteListFragment().apply {
                mSubFragment = this
            }
        }, {
            if (it is SiteListFragment) {
                mSubFragment = it
            }
            mSubFragment.setChildPresenter(SitePackDetailSiteListPresenter())
            // The filter sent under "otherParams" limits the list to entities of type PLATFORM
            // that are inside the bag with id mId.
            mSubFragment.setFilterResult(
                "otherParams", mapOf(
                    "bagId" to mId,
                    "inBag" to true,
                    "entityType" to "PLATFORM"
                )
            )
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blogger_pack_detail
    }

    companion object {
        const val EXTRA_KEY_PACK_NAME = "extra_key_pack_name"

        /**
         * The extra keys written here must match the ones read in initVariables().
         */
        fun start(context: Context, id: String, packName: String) {
            Intent(context, SitePackDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra(EXTRA_KEY_PACK_NAME, packName)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
