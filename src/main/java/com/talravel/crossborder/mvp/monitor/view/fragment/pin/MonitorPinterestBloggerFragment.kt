/*
 * Shows the Pinterest blogger monitor list on top of the shared blogger filter fragment, adding a
 * publish-time filter, a query start-time extra and a two-entry type switcher. When site
 * monitoring is enabled, initMonitorView shows a drop-down whose expand opens a popup; picking the
 * second entry asks a MonitorPinterestTitleFragment parent to change page, and closing the popup
 * collapses the drop-down. A guide page for the switcher is registered as an unanchored
 * placeholder in initWidget, then anchored to the drop-down 200 ms after each onFragmentVisible,
 * both times under the same page and guide type keys.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.pin

import android.view.View
import android.widget.PopupWindow

import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorBloggerFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class MonitorPinterestBloggerFragment : MonitorBloggerFilterFragment() {

    /**
     * Created on the first expand and reused afterwards, so the adapter data is set only once.
     */
    private var mChangeTypeManager: SimpleRankPopupManager? = null

    /**
     * Query keys under which the inherited publish-time filter sends its start and end of range.
     */
    override val mPublishTimeParamsKey = TimeParamsKey("startDate", "endDate")

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // If the view is not yet created or lacks the drop-down, null is passed and the unanchored
        // placeholder branch runs instead.
        preparedMonitorTypeChangeGuide(view?.findViewById(R.id.mDpType))
    }

    override fun initWidget() {
        super.initWidget()
        preparedMonitorTypeChangeGuide()
    }

    override fun changeFromPage(config: BaseListFragment.Config) {
            config.fromPage = PageType.MONITOR_PINTEREST.name
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(
            ChooseItem("发布时间", 9, "发布时间")
        )
    }

    override fun getDateMap(): Map<String, String> {
        return mapOf(
            "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9)
        )
    }


    override fun initMonitorView() {
        super.initMonitorView()
        // Without site monitoring the switcher is not made visible and gets no expand callback.
        if (!isEnableSiteMonitor()) return
        requireView().findViewById<View>(R.id.mDpType).changeVisibleState(true)
        requireView().findViewById<View>(R.id.viewLine).changeVisibleState(true)
        requireView().findViewById<DropDownView>(R.id.mDpType)
            .setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
                override fun onExpand() {
                    // The popup is anchored to the site monitor container rather than to the
                    // drop-down itself.
                    showTypeSelector(requireView().findViewById(R.id.mClSiteMonitor))
                }

                override fun onShrink() {}

            })
        requireView().findViewById<DropDownView>(R.id.mDpType).setContent("达人")
    }

    private fun showTypeSelector(anchorView: View) {
        val list = listOf("达人", "画板")
        if (mChangeTypeManager == null) {
            mChangeTypeManager = SimpleRankPopupManager(
                mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        val selected = list[position]
                        // The first entry is the page already shown, so picking it triggers no
                        // page change.
                        if ("达人" == selected) return
                        val parentFragment = this@MonitorPinterestBloggerFragment.parentFragment
                        // Only a MonitorPinterestTitleFragment parent can switch pages; with any
                        // other parent the pick is ignored.
                        if (parentFragment is MonitorPinterestTitleFragment) {
                            parentFragment.changePage(selected)
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Collapses the drop-down however the popup closes, so its expanded
                            // state matches the popup.
                            requireView().findViewById<DropDownView>(R.id.mDpType).shrink()
                        }
                    }

                })
            mChangeTypeManager!!.setAdapterData(list)
        }
        // With the fixed list this is 0; the fallback to 0 covers an index of -1 if the entry were
        // ever absent.
        val indexOf = list.indexOf("达人")
        mChangeTypeManager!!.setSelect(if (indexOf < 0) 0 else indexOf)
        mChangeTypeManager!!.showPopupWindow(anchorView)
    }

    private fun preparedMonitorTypeChangeGuide(view: DropDownView? = null) {
        val guidePage = GuidePage.obtain().align(GuidePage.Align.BOTTOM_LEFT)
            .offsetYWithDp(0)
            .setLayoutRes(
                R.layout.guide_common2,
                GuideType.MONITOR_PALETTE_LIST.name
            )
            .setTextContent(
                """
                监控画板已上线
                可点此切换
                """.trimIndent()
            )
            .bindFragment(this)
        // No anchor yet, so the page is marked as a placeholder and registered without one.
        if (view == null) {
            guidePage.markPlaceHolder(true)
            NewGuide.with(supportActivity, PageType.MONITOR_PINTEREST.name)
                .addGuidePage(
                    GuideType.MONITOR_PALETTE_LIST.name,
                    guidePage
                )
        } else {
            // Anchoring waits 200 ms so the drop-down has had time to be laid out before the guide
            // is placed on it.
            view.postDelayed({
                if (view != null) {
                    guidePage.anchor(view)
                    NewGuide.with(supportActivity, PageType.MONITOR_PINTEREST.name)
                        .addGuidePage(
                            GuideType.MONITOR_PALETTE_LIST.name,
                            guidePage
                        )
                }
            }, 200)
        }
    }

}
