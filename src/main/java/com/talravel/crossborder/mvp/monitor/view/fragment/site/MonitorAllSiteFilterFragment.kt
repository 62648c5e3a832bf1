/*
 * Builds on the base site filter fragment. It turns off areaType on the sort-reason generator and
 * adds two onboarding guide pages to the MONITOR page. Each guide is built inside a post on its
 * anchor view, so it runs after that view has been laid out. Inside that callback the fragment's
 * view is looked up again, and the callback returns early if it is gone. The list-type guide is
 * prepared from initWidget and anchors to a filter list item. The type-change guide is prepared
 * after initMonitorView and anchors to the mDpType dropdown.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage

class MonitorAllSiteFilterFragment : MonitorBaseSiteFilterFragment() {
    override fun initWidget() {
        super.initWidget()

        // Set only after super.initWidget() has run.
        mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType = false

        preparedSiteListTypeSelectorGuide()
    }

    override fun initMonitorView() {
        super.initMonitorView()

        preparedMonitorTypeChangeGuide()
    }

    private fun preparedSiteListTypeSelectorGuide(){
        // view!! throws if this runs while the fragment has no view. Posting lets
        // findViewByPosition see the laid-out items.
        view!!.findViewById<RecyclerView>(R.id.mRvFilterList).post {
            view?.findViewById<RecyclerView>(R.id.mRvFilterList) ?: return@post

            val firstGuide = GuidePage
                .obtain()
                .align(GuidePage.Align.BOTTOM_LEFT)
                .markPlaceHolder(true)
                .setLayoutRes(R.layout.guide_common2, GuideType.MONITOR_SITE_LIST_TYPE.name)
                .setTextContent("点击这里切换新品/热销")
                .offsetXWithDp(-5)
                .offsetYWithDp(0)
                .bindFragment(this@MonitorAllSiteFilterFragment)

            // Position of the item of type 11. If that item isn't laid out, findViewByPosition
            // gives null and no anchor is set, but the page is still added below.
            val updateTypePosition = mChooseItemListAdapter.getChooseItemPositionByType(11)

            view?.findViewById<RecyclerView>(R.id.mRvFilterList)
                ?.layoutManager?.findViewByPosition(updateTypePosition)
                ?.apply {
                    firstGuide.anchor(this)
                }

            NewGuide.with(requireActivity(), PageType.MONITOR.name)
                .addGuidePage(GuideType.MONITOR_SITE_LIST_TYPE.name, firstGuide)
        }
    }

    private fun preparedMonitorTypeChangeGuide(){
        // Deferred the same way. requireView() inside the callback is reached only after the null
        // check on view has passed.
        view!!.findViewById<DropDownView>(R.id.mDpType).post {
            view?.findViewById<View>(R.id.mDpType) ?: return@post

            //添加引导
            NewGuide.with(supportActivity, PageType.MONITOR.name)
                .addGuidePage(
                    GuideType.MONITOR_SITE_CHANGE.name,
                    GuidePage.obtain()
                        .anchor(requireView().findViewById(R.id.mDpType))
                        .align(GuidePage.Align.BOTTOM_LEFT)
                        .offsetYWithDp(0)
                        .setLayoutRes(R.layout.guide_common2, GuideType.MONITOR_SITE_CHANGE.name)
                        .setTextContent("SHEIN监控数据上线啦")
                        .bindFragment(this)
                )
        }
    }
}
