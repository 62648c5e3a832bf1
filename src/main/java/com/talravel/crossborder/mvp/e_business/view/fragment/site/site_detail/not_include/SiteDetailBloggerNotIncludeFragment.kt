/*
 * Shows a placeholder for a site's blogger or social-media account data and lets the user request
 * that data or refresh it. On each resume it reads the shared site config's boolRecording flag for
 * the platformType argument and passes it to onIncluding, which sets both texts and the button
 * action. When recording is off, the button asks the presenter to include the data under a
 * category taken from the "type" argument. When recording is on, the button tells the parent title
 * fragment to refresh. onIncludeSuc marks the cached config as recording and draws the recording
 * state again.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.not_include

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailBloggerNotIncludeContract
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailBloggerNotIncludePresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicTitleFragment
import kotlinx.android.synthetic.main.fragment_not_include_account.*

class SiteDetailBloggerNotIncludeFragment : BaseInjectLazyLoadFragment<SiteDetailBloggerNotIncludePresenter>(),
    SiteDetailBloggerNotIncludeContract.View {

    // Holds the platform key read in initWidget, or an empty string when the argument is missing.
    // It is used as the site config key and sent with each include request.
    private var mPlatformType: String = ""

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        mPlatformType = arguments?.getString("platformType") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view follows the shared config even when another screen
        // changed it. A missing argument or config counts as not recording.
        onIncluding(
            SiteConfigDataSource.getSiteConfig(arguments?.getString("platformType") ?: "")?.boolRecording ?: false
        )
    }

    private fun onIncluding(isIncluding: Boolean) {
        // A missing "type" argument falls back to "blogger". Any other value selects the
        // social-media texts and the SOCIAL_MEDIA category.
        val type = arguments?.getString("type") ?: "blogger"
        if (isIncluding) {
            mTvNoInclude.text = "已开启，我们将于7天内更新此数据，请耐心等待～"
            mTvToInclude.text = "刷新"
        } else {
            mTvNoInclude.text = if (type == "blogger") {
                "获取该站点INS合作达人列表"
            } else {
                "获取该站点INS、Facebook、Pinterest等社媒上的官方账号实时动态"
            }
            mTvToInclude.text = "立即获取"
        }
        // The listener is replaced on every call and keeps the isIncluding value from that call.
        // After onIncludeSuc runs, the same button becomes a refresh button.
        mTvToInclude.setOnClickListener {
            // The parent can be either title fragment. The as? casts make any other parent, or a
            // null one, do nothing.
            if (isIncluding) {
                (parentFragment as? SiteDetailPicTitleFragment)?.notifySubList()
                (parentFragment as? SiteDetailBloggerTitleFragment)?.notifySubList()
            } else {
                mPresenter.include(
                    mPlatformType, if (type == "blogger") {
                        "RELATED_BLOGGER"
                    } else {
                        "SOCIAL_MEDIA"
                    }
                )
            }
        }
    }

    override fun onIncludeSuc() {
        // Changing the cached config lets later resumes show the recording state without a reload.
        // If no config exists for this platform, the call does nothing, but the view still
        // switches.
        SiteConfigDataSource.getSiteConfig(mPlatformType)?.boolRecording = true
        onIncluding(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_not_include_account

}
