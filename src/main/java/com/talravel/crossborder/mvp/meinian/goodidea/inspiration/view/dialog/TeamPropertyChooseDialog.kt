/*
 * Shows a bottom-anchored dialog for drilling down through a tree of property options, one
 * ViewPager page per tree level, and hands the chosen values back through mOnSelect. setData must
 * run before initView, because initView sizes the pager from the depth of mDataList. Every page
 * shares mSelectList: its return function replaces that list and pushes it to all pages. Its
 * page-change function gives the list it reports to the next page and moves forward. Dialog height
 * follows the row count of the visible page.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.FixDialogFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.fragment.TeamPropertyChooseFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class TeamPropertyChooseDialog(activity: Activity,
                               private val mMulti:Boolean,
                               title: String,
                               private val mOnSelect: (ArrayList<String>) -> Unit) :
    FixDialogFragment() {

    private var mVp:ViewPager?=null
    private val mSelectList = ArrayList<String>()
    private val mFragmentList=ArrayList<TeamPropertyChooseFragment>()
    private val mDataList=ArrayList<TeamPropertyBean.ChildItem>()
    /**
     * Set through setOnDismissListener; dismiss invokes it unconditionally, so it must be assigned
     * before any dismiss or the lateinit access throws.
     */
    private lateinit var mOnDismissListener:()->Unit
    private var mTitleView : TextView?=null
    private var mTitle = ""

    init {
        mTitle = title
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_team_property_choose
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mVp=this.view?.findViewById(R.id.mVpTeamProperty)
        // Swiping is switched off, so paging happens only from code: the back icon steps back and
        // the page-change callback steps forward.
        this.view?.findViewById<ControlScrollViewPager>(R.id.mVpTeamProperty)!!.isScrollEnabled(false)
        this.view?.findViewById<ControlScrollViewPager>(R.id.mVpTeamProperty)!!.canScrollHorizontally(false)
        this.view?.findViewById<TextView>(R.id.mTvCommit)!!.setOnClickListener {
            // Passes the dialog's own mSelectList, not a copy, then closes the dialog.
            mOnSelect(mSelectList)
            dismiss()
        }
        mTitleView = this.view?.findViewById(R.id.mTvTitle)
        this.view?.findViewById<TextView>(R.id.mTvTitle)!!.text = mTitle
        this.view?.findViewById<IconFontTextView>(R.id.mIconBack)!!.setOnClickListener {
            if (mVp?.currentItem!=0){
                mVp?.setCurrentItem((mVp?.currentItem ?: 1)-1,true)
            }
        }

        this.view?.findViewById<IconFontTextView>(R.id.mIconClose)!!.setOnClickListener {
            dismiss()
        }
        mFragmentList.clear()
        val titleList=ArrayList<String>()

        var maxLevel = 0

        // maxLevel becomes the depth of the deepest branch; with an empty mDataList it stays 0 and
        // no pages are created.
        mDataList.forEach {
            val level=getMaxLevel(0,it)
            if (level>maxLevel){
                maxLevel=level
            }
        }

        // A single Bundle instance is shared as the arguments of every page.
        val bundle = Bundle().apply {
            putBoolean("isMulti",mMulti)
        }

        // One page per level of the deepest branch
        for (i in 1..maxLevel){
            val fragment = TeamPropertyChooseFragment()
            fragment.arguments = bundle
            fragment.setReturnFunction {

                // Replaces the shared selection with the page's result and then pushes it to every
                // page, so all levels show the same picks.
                mSelectList.clear()
                mSelectList.addAll(it)
                mFragmentList.forEach { fragment ->
                    fragment.setSelectList(null,it)
                }
            }
            fragment.setPageChangeFunction {
                // An empty list means there is nothing deeper to show, so the pager stays where it
                // is; on the last page the size check also stops any advance.
                if (it.isEmpty()){
                    return@setPageChangeFunction
                }else{
                    val next = (mVp?.currentItem?:0)+1
                    if (mFragmentList.size>next){
                        mFragmentList[next].setSelectList(it,mSelectList)
                        mVp?.setCurrentItem(next,true)
                    }
                }
            }
            // Each page starts with the top-level data; deeper pages get their real list only when
            // the page-change callback advances to them.
            fragment.setSelectList(mDataList,mSelectList)
            titleList.add(i.toString())
            mFragmentList.add(fragment)
        }

        mVp?.adapter = FragmentAdapter(childFragmentManager,titleList.toTypedArray(),mFragmentList,false)
        // Keeps every page alive, so pages keep their state when the user moves back and forth.
        mVp?.offscreenPageLimit = titleList.size

        mVp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The back icon shows only after the first page, matching the back handler, which
                // does nothing on page 0.
                if (position>0){
                    this@TeamPropertyChooseDialog.view?.findViewById<IconFontTextView>(R.id.mIconBack)!!.visibility = View.VISIBLE
                }else{
                    this@TeamPropertyChooseDialog.view?.findViewById<IconFontTextView>(R.id.mIconBack)!!.visibility = View.GONE
                }
                setDialogHeight(mFragmentList[position].getData())
            }

        })
        // Sets the starting height from the top-level rows before any page change happens.
        setDialogHeight(mDataList)

    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        // On Lollipop and later the status bar is transparent and layout extends under it; on
        // KitKat a translucent status flag is used instead. Both cases then anchor the window to
        // the bottom and let an outside touch cancel it.
        dialog.window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }

            attributes = attributes.apply {
                gravity=Gravity.BOTTOM
            }
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Copies the given selection, a null one leaving it empty. It then rebuilds mDataList, which
     * initView reads to build the pages.
     */
    fun setData(selectList: ArrayList<String>?, list:ArrayList<TeamPropertyBean.ChildItem>){
        mSelectList.clear()
        selectList?.let {
            mSelectList.addAll(it)
        }

        mDataList.clear()

        // Single choice gets an extra "no limit" entry unless the options are yes/has choices
        if (!mMulti){
            if (list?.getOrNull(0)?.value!="是"&&list?.getOrNull(0)?.value!="有"){
                // Added at index 0, so it becomes the first row. Multi-choice mode never gets this
                // entry.
                mDataList.add(TeamPropertyBean.ChildItem(childItems = null, value = "不限"))
            }
        }

        mDataList.addAll(list)
    }

    /**
     * A leaf returns the depth passed in plus one. A node returns the largest result of its
     * children, each called with depth + 1. A root with one leaf child gives getMaxLevel(0) →
     * child getMaxLevel(1) → 2, so two pages.
     */
    private fun getMaxLevel(maxLevel:Int,bean: TeamPropertyBean.ChildItem):Int{
        var max = maxLevel
        if (bean.childItems.isNullOrEmpty()){
            max++
        }else{
            bean.childItems!!.forEach {
                val level=getMaxLevel(maxLevel+1,it)
                if (level>max){
                    max=level
                }
            }
        }

        return max
    }

    /**
     * Height is a 64dp header plus 60dp per row, clamped between 30% and 80% of screen height. On
     * a 2000px screen at 3px per dp, 5 rows give 192 + 900 = 1092px and are kept. 20 rows give
     * 3792px, capped at 1600px. 1 row gives 372px, raised to 600px.
     */
    private fun setDialogHeight(list: ArrayList<TeamPropertyBean.ChildItem>){
        dialog?.window?.apply {
            val height: Int = if (AppUtils.dp2px(64f)+AppUtils.dp2px(60f)*list.size>AppUtils.getScreenHeight()*0.8){
                (AppUtils.getScreenHeight()*0.8).toInt()
            }else{
                AppUtils.dp2px(64f)+AppUtils.dp2px(60f)*list.size
            }
            val finalHeight=if (height<AppUtils.getScreenHeight()*0.3){
                (AppUtils.getScreenHeight()*0.3).toInt()
            }else{
                height
            }

            attributes = attributes.apply {
                gravity=Gravity.BOTTOM
                this.height = finalHeight
            }
        }
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        mOnDismissListener = onDismissListener
    }

    fun getOnDismissListener(): () -> Unit {
        return mOnDismissListener
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss and needs mOnDismissListener to be set, including when the
        // commit and close buttons dismiss the dialog.
        mOnDismissListener.invoke()
    }
}
