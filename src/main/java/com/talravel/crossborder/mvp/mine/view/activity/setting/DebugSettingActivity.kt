/*
 * Builds a debug screen with three settings, each read from and written to SpUtils delegates by
 * key: the server type ("http_type"), the server-type display flag ("httpTypeVisibility") and the
 * buried-point log flag ("buriedPointLogVisibility"). initWidget shows each stored value as a
 * label, then wires a row click that opens a picker dialog. Each picker writes the chosen value
 * back through a delegated var and updates the matching label. Only the server type needs a
 * process restart to take effect.
 */
package com.talravel.crossborder.mvp.mine.view.activity.setting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.DialogChangeHttpTypeBinding
import com.talravel.crossborder.mvp.mine.view.dialog.DebugSettingDialog
import com.talravel.crossborder.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_settting_for_test.*

import org.greenrobot.eventbus.EventBus

class DebugSettingActivity : BaseActivity() {
    /**
     * Cached display-flag picker, null until the first tap on mClSetting; reused on every later
     * tap.
     */
    private var mTvShowDialog: DebugSettingDialog? = null

    /**
     * Makes the status bar transparent and sizes mView to the status-bar height; the cast requires
     * mView's parent to be a LinearLayout.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        (mView.layoutParams as LinearLayout.LayoutParams).height = StatusBarUtil.getStatusBarHeight(this)
    }

    override fun initWidget() {
        super.initWidget()
        // http_type: 1 = gray, 2 = production, 3 = blue
        val httpTypeSp = SpUtils("http_type", 1)
        val httpType by httpTypeSp
        // Any stored value other than 1 or 3, including 2, shows the production label.
        when(httpType) {
            1 -> mTvHttpSetting.text = "灰度"
            3 -> mTvHttpSetting.text = "蓝色"
            else -> mTvHttpSetting.text = "正式"
        }

        mClHttpSetting.setOnClickListener {

            // Declared inside the click listener, so each tap builds a new dialog and initView
            // re-reads the stored type every time.
            class ChangeHttpTypeDialog: BaseBottomDialog<DialogChangeHttpTypeBinding>(
                this@DebugSettingActivity,
                R.layout.dialog_change_http_type,
                DialogChangeHttpTypeBinding::inflate
            ) {
                override fun initView(rootView: View) {
                    val httpType by SpUtils("http_type", 1)
                    // An unknown stored value leaves no radio button checked.
                    when(httpType) {
                        1 -> mBinding.mRgMenu.check(R.id.mRbGray)
                        2 -> mBinding.mRgMenu.check(R.id.mRbProd)
                        3 -> mBinding.mRgMenu.check(R.id.mRbBlue)
                    }

                    mBinding.mTvConfirm.setOnClickListener {
                        // If no button is checked, none of the branches assigns, so the stored
                        // type stays unchanged but the success toast still shows.
                        dismiss()
                        var httpType by SpUtils("http_type", 1)
                        when(mBinding.mRgMenu.checkedRadioButtonId) {
                            R.id.mRbGray -> {
                                // Assigning to the delegated var passes the value to SpUtils; it
                                // is not a plain local write.
                                httpType = 1
                            }
                            R.id.mRbProd -> {
                                httpType = 2
                            }
                            R.id.mRbBlue -> {
                                httpType = 3
                            }
                        }
                        ToastUtils.showToast("切换服务器成功,杀掉进程重启后生效")
                    }

                    mBinding.mTvCancel.setOnClickListener {
                        dismiss()
                    }
                }
            }

            ChangeHttpTypeDialog().show()
        }

        val httpTypeVisibility by SpUtils("httpTypeVisibility", "")
        // An empty string means shown and "1" means hidden.
        if(httpTypeVisibility == ""){
            mTvSetting.text = "显示"
        }else{
            mTvSetting.text = "隐藏"
        }

        mClSetting.setOnClickListener {
            val list: MutableList<String> = ArrayList()
            list.add("显示")
            list.add("隐藏")

            if (mTvShowDialog == null) {
                // Only this toggle posts BaseEventBean(9), so subscribers elsewhere can react to
                // the change.
                mTvShowDialog = DebugSettingDialog(this, R.layout.dialog_sale_trend_type){
                    var httpTypeVisibility by SpUtils("httpTypeVisibility", "")
                    this.mTvSetting.text = it
                    if(it == "隐藏"){
                        httpTypeVisibility = "1"
                    }else{
                        httpTypeVisibility = ""
                    }
                    EventBus.getDefault().post(BaseEventBean(9))
                    ToastUtils.showLongToast(it)
                }

                val currentVisibility by SpUtils("httpTypeVisibility", "")
                // Preselects from storage only on first creation, so later opens keep whatever the
                // cached dialog last held. For example, "1" selects list[1], "隐藏".
                val s = if (currentVisibility == "1") list[1] else list[0]
                mTvShowDialog?.selectedType(s, list)
            }
            mTvShowDialog?.show()
        }


        val buriedPointLogSetting by SpUtils("buriedPointLogVisibility", "")
        mClBuriedPoint.findViewById<TextView>(R.id.mTvBuriedPoint).text = if (buriedPointLogSetting == "1") "开启" else "关闭"
        mClBuriedPoint.setOnClickListener {

            val list: MutableList<String> = ArrayList()
            list.add("开启")
            list.add("关闭")

            // Unlike the display-flag picker, a new dialog is built on each tap, so the
            // preselection always matches storage.
            DebugSettingDialog(this, R.layout.dialog_sale_trend_type){
                var buriedPointLogVisibility by SpUtils("buriedPointLogVisibility", "")
                if(it == "开启"){
                    buriedPointLogVisibility = "1"
                }else{
                    buriedPointLogVisibility = ""
                }
                this.mTvBuriedPoint.text = it
                ToastUtils.showLongToast(it)
            }.apply {
                val currentBuriedPointLog by SpUtils("buriedPointLogVisibility", "")
                // The mapping is the reverse of the display flag: "1" selects list[0], "开启", and
                // anything else selects "关闭".
                selectedType(if (currentBuriedPointLog == "1") list[0] else list[1], list)
            }.show()

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_settting_for_test
}
