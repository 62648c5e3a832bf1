/*
 * Collects the guide pages of one group key and shows them together once expectedNum pages have
 * arrived. addPage merges repeated pages by tag and creates one controller for each
 * non-placeholder page. show asks each ready controller to display its page and calls complete
 * once every expected tag has reported. attachNewGuide must come before the first addPage of a
 * non-placeholder page, because creating a controller reads the NewGuide.
 */
package com.talravel.crossborder.widget.new_guide.model

import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.controller.GuidePageViewController
import com.talravel.crossborder.widget.new_guide.support.IDUtils

/**
 * @param expectedNum 预期的 [GuidePage]数量
 * */
class GuidePageGroup(val groupKey:String,internal val expectedNum:Int = 1) {
    private val pageList = mutableListOf<GuidePage>()
    /**
     * Controllers keyed by page tag, each created at most once per tag.
     */
    private val mControllerMap = mutableMapOf<String,GuidePageViewController>()
    private lateinit var mNewGuide: NewGuide

    fun attachNewGuide(newGuide: NewGuide){
        mNewGuide = newGuide
    }
    /** @return 添加成功true 重复添加false [GuidePage]*/
    fun addPage(guidePage: GuidePage):Boolean{
        var page = guidePage
        var hasReplace = false
        // contains uses GuidePage.equals, so a page whose tag is already queued counts as a
        // repeat.
        if (pageList.isNotEmpty() && pageList.contains(guidePage)){
            hasReplace = true
            //找到队列中tag相同的GuidePage
            val cGuidePage = pageList.find {
                it.tag == guidePage.tag
            }
            if (guidePage.anchorView == null){
                //本guidePage需要被锁定在一个view上却未锁定 则不进行添加并回收
                guidePage.recycle()
                return false
            }
            //将队列中已有的GuidePage锁定到新的view上
            cGuidePage?.anchor(guidePage.anchorView!!,guidePage.isDynamicView)
            // The incoming page is recycled because the queued page now carries its anchor.
            guidePage.recycle()
            page = cGuidePage ?: guidePage
        }

        if (!hasReplace){
            // A page without a save id gets one derived from the group key and tag.
            if (page.spId.isBlank()){
                page.setSaveId(IDUtils.getUniqueId(groupKey, guidePage.tag))
            }
            pageList.add(page)
        }
        // A placeholder gets its controller on a later addPage that brings an anchored page with
        // the same tag.
        if (!page.isPlaceHolder){
            //添加GuidePage时预先创建对应的controller
            createGuidePageControllerAndCache(page)
        }
        return true
    }

    private fun createGuidePageControllerAndCache(guidePage: GuidePage) {
        if (mControllerMap[guidePage.tag] == null){
            val id = if (guidePage.spId.isBlank()) IDUtils.getUniqueId(groupKey, guidePage.tag) else guidePage.spId
            val controller = GuidePageViewController(id,guidePage
                , mNewGuide.mGuidePageRootGroupController,mNewGuide.window)
            mControllerMap[guidePage.tag] = controller
        }
    }

    /**@param complete 当所有的[GuidePage]都解析完后的回调*/
    fun show(complete:()->Unit) {
        // Nothing happens until the group is complete. For example, with expectedNum 3 and two
        // pages, show returns here.
        if (!isDatePrepared())
            return
        // If no page may still be shown, the group finishes at once without displaying anything.
        if (!hasShowLimit()) {
            complete.invoke()
            return
        }
        val successTags = mutableListOf<String>()
        // Each page reports once, whether it is shown or not. With expectedNum 2, complete runs
        // when the second tag arrives.
        val callbackFunction = fun(tag:String,show:Boolean){
            successTags.add(tag)
            if (successTags.size == expectedNum)
                complete.invoke()
        }
        pageList.forEach {
            if (!it.isPlaceHolder && it.anchorView != null && it.visibleState){
                //非空壳 且锁定了anchorView并且当前依附的Host处于可见状态
                val controller = mControllerMap[it.tag] ?: return@forEach
                controller.showGuidePage(callbackFunction)
            }else {
                callbackFunction.invoke(it.tag,false)
            }
        }
    }
    /**如果当前有一个[GuidePage]符合组内的显示条件，则说明需要显示整组的[GuidePage]*/
    fun hasShowLimit() = pageList.any { page->page.isPageViewCanShow() }


    /**
     * @return true表示本组的[GuidePage]数量已达到预期数量
     * */
    fun isDatePrepared() = pageList.size == expectedNum

    override fun toString(): String {
        return "GuidePageGroupV2(groupKey='$groupKey'" +
                ",list=$pageList)"
    }


}
