/*
 * Shows a list screen for trend reports. The companion start helper launches it with an optional
 * title extra. initWidget lays the title bar out below the transparent status bar, wires the back
 * and menu buttons, and then places a ReportLibFilterFragment into the mContentCl container. The
 * menu popup is built on the first tap and reused after that, so its callback is registered only
 * once per activity.
 */
package com.talravel.crossborder.mvp.report.view.activity

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.ActReportLibBinding
import com.talravel.crossborder.mvp.report.view.fragment.ReportLibFilterFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager

/**
 * 趋势报告库 - 列表页面
 */
class ReportLibActivity : BaseActivity() {
  
  companion object {
    const val EXTRA_ENTER_TYPE = "extra_enter_type"
    fun start(context: Context, title: String? = null) {
      val intent = Intent(context, ReportLibActivity::class.java)
      // The title is put under EXTRA_ENTER_TYPE even when it is null, and nothing in this class
      // reads it back.
      intent.putExtra(EXTRA_ENTER_TYPE, title)
      context.startActivity(intent)
    }
  }
  
  private val mBinding: ActReportLibBinding by viewBinding(ActReportLibBinding::inflate)
  
  private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

  
  override fun getLayoutId(): Int = R.layout.act_report_lib
  
  override fun initStatusBar() {
    super.initStatusBar()
    // The window becomes transparent so content draws under the status bar, which is why
    // initWidget offsets the title bar.
    StatusBarUtil.setTransparentForWindow(this)
    StatusBarUtil.setLightMode(this)
  }
  
  override fun initWidget() {
    // After the base setup, the title bar's top margin is set to the status bar height so the bar
    // is not covered; the safe cast skips this when the params are not ConstraintLayout ones.
    super.initWidget()
    (mBinding.mLlTitle.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = StatusBarUtil.getStatusBarHeight(this)
    mBinding.mLlBack.setOnClickListener { finish() }
    mBinding.mIvMenu.setOnClickListener { showMenuPopWindow() }
    initFrameLayout()
  }

  
  /**
   * The manager is created lazily and cached in mSimpleMenuPopupManager. Its callback adds one
   * entry, and a click is matched against the same string resource, so the label and the check
   * stay in sync.
   */
  private fun showMenuPopWindow() {
    if (mSimpleMenuPopupManager == null) {
      mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
        override fun onBindData(data: MutableList<String>) {
          data.add(getString(R.string.back_to_home))
        }
        
        override fun onItemClickListener(item: String) {
          if (item == getString(R.string.back_to_home)) {
            App.instance.backToFirstActivity()
          }
        }
      })
    }
    mSimpleMenuPopupManager?.showPopupWindow(mBinding.mIvMenu)
  }
  
  private fun initFrameLayout() {
    // The lambda constructs the fragment, the string is its tag in supportFragmentManager, and the
    // trailing block is empty.
    FragmentHelper.addOrShowFragment(supportFragmentManager, R.id.mContentCl, "趋势报告", { ReportLibFilterFragment() }) {
    
    }
  }

}
