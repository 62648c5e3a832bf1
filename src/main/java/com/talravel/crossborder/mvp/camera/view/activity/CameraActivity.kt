/*
 * Hosts a two-page camera screen, an image-search page and a scan page, in a ViewPager that stays
 * in step with a bottom segment tab bar. initWidget builds both pages and the tabs, then pushes
 * the back button below the status bar. Swiping a page updates the selected tab, and tapping a tab
 * moves the pager without animation. The image-search fragment gets the first chance to handle the
 * back key. When a bottom sheet shows, the tabs and back button are hidden and swiping is turned
 * off.
 */
package com.talravel.crossborder.mvp.camera.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.camera.view.fragment.CameraSearchFragment
import com.talravel.crossborder.mvp.scan.view.fragment.ScanFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.onFalse
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.ext.stSelect
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import kotlinx.android.synthetic.main.act_camera_new.*
import java.io.Serializable

class CameraActivity : BaseActivity() {
    companion object {

        const val URL = "url"
        const val EXTRA_SOURCE = "platformId"
        const val EXTRA_ENTER_TYPE = "extra_enter_type"
        const val ENTER_TYPE_SCAN = "enter_type_scan"

        /**
         * The source is cast to Serializable? so putExtra takes the Serializable overload, and a
         * null source stays null. Both branches put the same two extras.
         */
        fun start(context: Context, url: String? = null, source: Int? = null) {
            // Inside a mini program the page is opened in the main task instead
            MiniProgramManager.isCurrentMiniProgram().onTrue {
                MiniProgramManager.startActivityInMainTask(context, CameraActivity::class.java) {
                    it.putExtra(EXTRA_SOURCE, source as Serializable?)
                    it.putExtra(URL, url)
                }
            }.onFalse {
                context.startActivity(Intent(context, CameraActivity::class.java).apply {
                    putExtra(EXTRA_SOURCE, source as Serializable?)
                    putExtra(URL, url)
                })
            }

        }
    }

    private val mTitleList = mutableListOf<String>()
    private var mScanFragment: ScanFragment? = null
    private var mImageSearchFragment: CameraSearchFragment? = null
    private val mFragment = mutableListOf<Fragment>()

    override fun getLayoutId() = R.layout.act_camera_new

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window?.attributes
            if (lp != null) {
                // From API 28, this lets the window draw into the short-edge display cutout. The
                // attributes object must be assigned back for the change to take effect.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window?.attributes = lp
            }
        }
    }

    override fun initWidget() {
        super.initWidget()
        initViewPager()
        (mItvBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            StatusBarUtil.getStatusBarHeight(this) + AppUtils.dp2px(18f)

        mItvBack.setOnClickListener {
            onBackPressed()
        }


    }

    /**
     * Does not call super. It hands this activity's intent to MiniProgramManager to return to the
     * previous mini program, then finishes.
     */
    override fun onBackPressed() {
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }


    /**
     * Hides or shows the tabs along with the back button. It passes the inverse flag, so isShow =
     * true gives notifyBottomSheetVisibleChanged(false), which makes both the back button and the
     * tabs VISIBLE and turns swiping back on.
     */
    fun setItvBackVisibility(isShow: Boolean) {
        notifyBottomSheetVisibleChanged(!isShow)
        if (isShow) {
            mItvBack.visibility = View.VISIBLE
        } else {
            mItvBack.visibility = View.GONE
        }
    }

    /**
     * Page order sets the indexes: 0 is image search and 1 is scan. The titles list, the tab data
     * and the ENTER_TYPE_SCAN jump to index 1 all depend on this order.
     */
    private fun initViewPager() {
        mTitleList.add("智能图搜")
        val imageSearchFragment = CameraSearchFragment()
        mFragment.add(imageSearchFragment)
        mImageSearchFragment = imageSearchFragment

        mTitleList.add("扫一扫")
        val scanFragment = ScanFragment()
        mFragment.add(scanFragment)
        mScanFragment = scanFragment

        val adapter = RemoveableFragmentAdapter(
            supportFragmentManager,
            mTitleList.toTypedArray(),
            mFragment,
            false
        )
        mVp.setAdapter(adapter)
        // A limit equal to the page count (2) keeps both fragments alive while the user switches
        // between them.
        mVp.setOffscreenPageLimit(mTitleList.size)
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mSegTl.stSelect(position)
            }
        })

        // initBottomTabLayout selects tab 0 first, so a scan entry must select index 1 afterwards
        // to end on the scan page.
        val enterType = intent.getStringExtra(EXTRA_ENTER_TYPE)
        initBottomTabLayout()
        if (enterType == ENTER_TYPE_SCAN) {
            mVp.currentItem = 1
            mSegTl.stSelect(1)
        }

    }

    private fun initBottomTabLayout() {
        mSegTl.setTabData(mTitleList.toTypedArray())

        mSegTl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchPage(position)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        mSegTl.stSelect(0)
    }

    /**
     * Moves the pager without animation. This also fires onPageSelected, which selects the same
     * tab again.
     */
    private fun switchPage(position: Int) {
        mSegTl.stSelect(position)
        mVp.setCurrentItem(position, false)

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The image-search fragment may consume the back key, for example to close its own UI.
            // Only when it returns false does default handling run.
            if (mImageSearchFragment?.onKeyDown(keyCode, event) == true) {
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Switches the status bar back to light mode when this screen is destroyed.
        StatusBarUtil.setLightMode(this)
    }

    /**
     * isShow = true hides the tabs and back button and disables pager swiping. isShow = false
     * restores all three.
     */
    fun notifyBottomSheetVisibleChanged(isShow: Boolean) {
        val visible = if (isShow) View.GONE else View.VISIBLE
        mSegTl.visibility = visible
        mItvBack.visibility = visible
        mVp.isScrollEnabled(!isShow)

    }


}
