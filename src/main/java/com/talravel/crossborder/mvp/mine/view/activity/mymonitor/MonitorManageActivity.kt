/*
 * Hosts the "my monitors" screen as a ViewPager of tabs, one fragment per monitor type. Tab titles
 * come from a string array, minus those the data-source permission checks deny. Each remaining
 * title is mapped to a fragment, and its arguments are set from the title and the optional params
 * map passed to start. That map can preselect a tab and hand a group id to that tab's fragment. On
 * page changes the tab is bolded, and fragments implementing OnMonitorPageSelectListener are asked
 * to load data. Back navigation first defers to MiniProgramManager and then finishes.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyAmazonTitleFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyBloggerFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyPaletteFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyShopFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMySiteFragment
import com.talravel.crossborder.utils.ext.onFalse
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.ext.selectBold
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_monitor_manage.*
import java.io.Serializable
import java.util.ArrayList

/**
 * 我的-监控管理
 */
class MonitorManageActivity : BaseActivity() {
    companion object {
        const val EXTRA_PAGE_TYPE = "extra_page_type"
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_PARAMS = "extra_params"

        const val TYPE_SITE = "站点"
        const val TYPE_SHOP_TEMU = "TEMU专区"
        const val TYPE_SHOP_AMAZON = "亚马逊专区"
        const val TYPE_SHOP_ALI_EXPRESS = "速卖通专区"
        const val TYPE_SHOP_1688 = "1688专区"
        const val TYPE_SHOP_TIKTOK = "TikTok专区"
        const val TYPE_BLOGGER_TIKTOK = "TikTok达人"
        const val TYPE_BLOGGER_INS = "INS达人"
        const val TYPE_BLOGGER_PINTEREST = "Pinterest达人"
        const val TYPE_PALETTE_PINTEREST = "Pinterest画板"

        /**
         * map 中可传入 key->extra_page_type 与 key->groupId，用以跳转到指定列表的指定组
         */
        fun start(context: Context, map: Map<String, Any>) {
            // In a mini program the screen opens through the main task. Otherwise it is started
            // directly from the given context. Both paths put the map under EXTRA_PARAMS.
            MiniProgramManager.isCurrentMiniProgram()
                    .onTrue {
                        MiniProgramManager.startActivityInMainTask(context, MonitorManageActivity::class.java) {
                            // The cast throws unless the runtime map implements Serializable.
                            it.putExtra(EXTRA_PARAMS, map as Serializable)
                        }
                    }.onFalse {
                        val intent = Intent(context, MonitorManageActivity::class.java)
                        intent.putExtra(EXTRA_PARAMS, map as Serializable)
                        context.startActivity(intent)
                    }
        }

    }

    /**
     * Filled in initTitle, and index-aligned with mTitles, which onPageSelected depends on.
     */
    private lateinit var mFragments: ArrayList<Fragment>
    private val mTitles = ArrayList<String>()
    private var mFragmentAdapter: FragmentAdapter? = null

    override fun getLayoutId() = R.layout.activity_monitor_manage

    override fun createAndAttachTitleBar() {
        super.createAndAttachTitleBar()
        ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(false)
            .titleViewBackgroundColor(Color.WHITE)
            .setTitle("监控管理")
            .setLeftBackOnClickListener {
                onBackPressed()
            }
            .build()
    }

    /**
     * Does not call super, so only the mini program hand-back and finish run. The title bar's back
     * arrow routes here too.
     */
    override fun onBackPressed() {
       MiniProgramManager.backToLastMiniProgram(this,intent)
        finish()
    }
    override fun initWidget() {
        super.initWidget()
        initTitle()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    private fun initTitle() {
        mFragments = ArrayList()
        mTitles.clear()
        mTitles.addAll(resources.getStringArray(R.array.array_my_monitor_title))

        // Null when no params were passed, which skips both the group id and the initial tab
        // selection.
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? Map<String, Any>

        // Removal is by title text and is a no-op when the title is absent. It must precede
        // fragment creation so tab indices and fragments stay aligned.
        if (!DataSourcePermissionManager.hasInsPermission()) mTitles.remove(TYPE_BLOGGER_INS)
        if (!DataSourcePermissionManager.hasTikTokDataPermission()) mTitles.remove(TYPE_BLOGGER_TIKTOK)
        if (!DataSourcePermissionManager.hasTemuPermission()) mTitles.remove(TYPE_SHOP_TEMU)
        if (!DataSourcePermissionManager.hasAliExpressPermission()) mTitles.remove(TYPE_SHOP_ALI_EXPRESS)
        if (!DataSourcePermissionManager.hasAmazonPermission()) mTitles.remove(TYPE_SHOP_AMAZON)
        if (!DataSourcePermissionManager.has1688Permission()) mTitles.remove(TYPE_SHOP_1688)
        if (!DataSourcePermissionManager.hasTikTokPrefecturePermission()) mTitles.remove(TYPE_SHOP_TIKTOK)

        mTitles.forEachIndexed { index, title ->
            Bundle().apply {
                params?.let { item ->
                    val groupId = item["groupId"] as? String
                    val firstType = item[EXTRA_PAGE_TYPE] as? String
                    val firstIndex = mTitles.indexOf(firstType)
                    if (firstIndex == index) {
                        putString("groupId", groupId)
                    }
                }
                // Blogger and palette tabs share fragment classes and are told apart by a fixed
                // sourceType. Site and Amazon tabs get no extra argument. Every other title, such
                // as the Temu, AliExpress, 1688 and TikTok shop tabs, gets its own title.
                val fragment = when (title) {
                    TYPE_BLOGGER_TIKTOK -> {
                        putInt("sourceType", 95)
                        MonitorMyBloggerFragment()
                    }
                    TYPE_BLOGGER_INS -> {
                        putInt("sourceType", 11)
                        MonitorMyBloggerFragment()
                    }
                    TYPE_BLOGGER_PINTEREST -> {
                        putInt("sourceType", 50)
                        MonitorMyBloggerFragment()
                    }
                    TYPE_PALETTE_PINTEREST -> {
                        putInt("sourceType", -1000)
                        MonitorMyPaletteFragment()
                    }
                    TYPE_SITE -> {
                        MonitorMySiteFragment()
                    }
                    TYPE_SHOP_AMAZON -> MonitorMyAmazonTitleFragment()
                    else -> {
                        putString("title", title)
                        MonitorMyShopFragment()
                    }
                }
                // Inside apply, this is the Bundle being filled, so each fragment receives its own
                // bundle.
                fragment.arguments = this
                mFragments.add(fragment)
            }
        }


        mFragmentAdapter = FragmentAdapter(supportFragmentManager, mTitles.toTypedArray(), mFragments, false)
        mVpList.adapter = mFragmentAdapter
        mStl.setViewPager(mVpList, mTitles.toTypedArray())

        mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires on user swipes and on setCurrentItem when the page changes. The first page
            // shown at startup gets no requestData call from here.
            override fun onPageSelected(position: Int) {
                mStl
                        .selectBold(position)
                (mFragments[position] as? OnMonitorPageSelectListener)?.requestData()
            }
        })
        // Keeps every tab's fragment alive, so switching tabs does not destroy them.
        mVpList.offscreenPageLimit = mTitles.size
        mStl.selectBold(0)

        //设置选中位置
        params?.let { item ->
            val firstType = item[EXTRA_PAGE_TYPE] as? String
            val firstIndex = mTitles.indexOf(firstType)
            // Jumps without animation only when the requested type is still among the permitted
            // tabs. Otherwise the first tab stays selected.
            if (firstIndex != -1) {
                mVpList.setCurrentItem(firstIndex, false)
            }
        }
    }
}
