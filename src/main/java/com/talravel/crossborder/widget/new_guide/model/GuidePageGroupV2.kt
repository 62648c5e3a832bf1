/*
 * Collects the guide pages for one group key, builds one controller per non-placeholder page tag,
 * and shows them once the expected number of pages is registered. attachNewGuide must run before a
 * non-placeholder page is added, because building a controller reads the attached guide's root
 * group controller and window.
 */
package com.talravel.crossborder.widget.new_guide.model

import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.controller.GuidePageViewV2Controller
import com.talravel.crossborder.widget.new_guide.support.IDUtils

class GuidePageGroupV2(val groupKey: String, internal val expectedNum: Int = 1) {
    private lateinit var mNewGuide: NewGuide

    private val pageList = mutableListOf<GuidePage>()

    private val mControllerMap = mutableMapOf<String, GuidePageViewV2Controller>()

    fun attachNewGuide(newGuide: NewGuide) {
        mNewGuide = newGuide
    }

    fun addPage(guidePage: GuidePage): Boolean {

        var isDynamicMode = false
        var targetPage = guidePage

        // An equal page already in the list is not added again; the registered page with the same
        // tag is re-anchored. If there is no anchor view, the incoming page is recycled and false
        // is returned.
        if (pageList.isNotEmpty() && pageList.contains(guidePage)) {
            isDynamicMode = true
            val page = pageList.firstOrNull { it.tag == guidePage.tag }
            val anchorView = guidePage.anchorView
            if (anchorView == null) {
                guidePage.recycle()
                return false
            }
            page?.anchor(anchorView, guidePage.isDynamicView)
            guidePage.recycle()
            // keep working with the already registered page instead of the recycled one
            if (page != null) {
                targetPage = page
            }
        }

        if (!isDynamicMode) {
            pageList.add(targetPage)
        }

        if (!targetPage.isPlaceHolder) {
            createGuidePageControllerAndCache(targetPage)
        }

        return true
    }

    private fun createGuidePageControllerAndCache(guidePage: GuidePage) {
        if (mControllerMap[guidePage.tag] == null) {
            // A blank spId falls back to an id built from groupKey and tag, and only the first
            // controller for each tag is kept.
            val spId = guidePage.spId.takeIf { it.isNotBlank() }
                ?: IDUtils.getUniqueId(groupKey, guidePage.tag)
            mControllerMap[guidePage.tag] = GuidePageViewV2Controller(
                spId,
                guidePage,
                mNewGuide.mGuidePageRootGroupController,
                mNewGuide.window
            )
        }
    }

    fun show(complete: () -> Unit) {
        // Until pageList holds exactly expectedNum pages, nothing is shown and complete is not
        // called.
        if (isDatePrepared().not()) {
            return
        }
        if (!hasShowLimit()) {
            complete()
            return
        }
        val finishList = mutableListOf<String>()
        // Each finished page adds its tag, repeats included, so with expectedNum 2, complete runs
        // on the second callback.
        val allCompleteCallback: (String, Boolean) -> Unit = { tag, _ ->
            finishList.add(tag)
            if (finishList.size == expectedNum) {
                complete.invoke()
            }
        }
        for (it in pageList) {
            val controller = mControllerMap[it.tag] ?: continue
            controller.showGuidePage(allCompleteCallback)
        }
    }

    /**
     * True when any cached controller reports that its page can show.
     */
    fun hasShowLimit(): Boolean = mControllerMap.filter { it.value.isPageViewCanShow() }.isNotEmpty()

    fun isDatePrepared() = pageList.size == expectedNum

    override fun toString() = "GuidePageGroupV2(groupKey='${groupKey}',list=$pageList)"
}
