/*
 * Collects a trial application (contact name, company, province/city/area, position, street
 * location and one or more selling platforms) and hands it to the presenter, which reports back
 * through the view callbacks. The confirm button's selected state is recomputed from every input
 * whenever a watched text field, the address picker or a platform tag changes. The button label is
 * chosen from a stored flag, both on start and again when the presenter reports a state change. A
 * title-bar button offers logout through a confirmation dialog. Success, applying and
 * disabled-trial outcomes each navigate away and finish this screen.
 */
package com.talravel.crossborder.mvp.trial.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.MultiTypeAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.trial.impl.OpenTrialContract
import com.talravel.crossborder.mvp.trial.presenter.OpenTrialPresenter
import com.talravel.crossborder.mvp.trial.view.dialog.AddressSelectDialog
import com.talravel.crossborder.mvp.trial.view.dialog.AlreadyTrialDialog
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.widget.address_picker.AddressPicker
import kotlinx.android.synthetic.main.activity_open_trial.*

class OpenTrialActivity : BaseInjectActivity<OpenTrialPresenter>(), OpenTrialContract.View {

    // Each dialog is created on first use and then reused, so its listeners are reassigned before
    // every show.
    private var mAddressSelectDialog: AddressSelectDialog? = null
    private var mAlreadyTrialDialog: AlreadyTrialDialog? = null
    private var mLogoutDialog: TitleMessageDialog? = null
    private var mIndustryList: List<String>? = null
    private var mTagAdapter: MultiTypeAdapter? = null

    // Stored flag read through the SpUtils delegate with default false; it only picks the confirm
    // button label.
    private val enableTrial by SpUtils("-155275654", false)

    override fun initInject() = activityComponent.inject(this)

    override fun initPresenter() = mPresenter.attachView(this)

    override fun getLayoutId(): Int = R.layout.activity_open_trial


    override fun onResume() {
        super.onResume()
        // Records a tracking event on every resume, not just on first creation.
        BuriedPointUtil.buriedPoint(this,"trial_apply_page","开通试用")
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this@OpenTrialActivity, Color.WHITE, 0)
        StatusBarUtil.setLightMode(this@OpenTrialActivity)
        // The status bar height becomes the title bar's top margin so the title sits below the
        // bar.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@OpenTrialActivity)
        (mClTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = statusBarHeight
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun initWidget() {
        super.initWidget()
        initEditText()
        // Must run before changeOpenTrialFunctionState below, which reads mTagAdapter; a null
        // adapter counts as no platform selected.
        initTagLayout()
        initFunctionText()

        // Sends trimmed text plus the picker values; the click is not gated on the button's
        // selected state here.
        mTvConfirm.setOnClickListener {
            mPresenter.requestOpenTrial(
                mEtUserName.text.toString().trim(),
                mEtCompanyName.text.toString().trim(),
                mProvince,
                mCity,
                mArea,
                mEtPosition.text.toString().trim(),
                mEtCompanyLocation.text.toString().trim(),
                getSelectIndustry()
            )
        }

        mLeftView.setOnClickListener {
            if (mLogoutDialog==null){
                mLogoutDialog = TitleMessageDialog(this@OpenTrialActivity,"提示","")
            }
            // Message and confirm callback are set on every click, whether the dialog is new or
            // reused.
            mLogoutDialog?.apply {
                mMessage = "是否退出本账号？"
                mOnConfirm = {
                    mPresenter.logout()
                }
            }
            mLogoutDialog?.show()
        }
        changeOpenTrialFunctionState()
    }

    private fun initFunctionText(){
        if (enableTrial){
            mTvConfirm.text = "开始使用"
        }else{
            mTvConfirm.text = "立即预约"
        }
    }

    override fun loadData() {
        super.loadData()
        // The presenter's answer arrives through onTrialFunctionDisable or
        // onTrialFunctionStateChanged.
        mPresenter.getTrialFunctionState()
    }

    // Raw picker values sent with the request, kept apart from the displayed text; they stay empty
    // until an address is chosen.
    var mProvince = ""
    var mCity = ""
    var mArea = ""

    private fun initEditText() {
        addTextChangeListener(mEtUserName)
        addTextChangeListener(mEtCompanyName)
        addTextChangeListener(mEtCompanyLocation)

        mEtCompanyProvinceCity.setOnClickListener {
            if (mAddressSelectDialog == null) {
                mAddressSelectDialog = AddressSelectDialog(this@OpenTrialActivity)
            }
            mAddressSelectDialog?.mOnAddressSelectListener =
                object : AddressPicker.OnAddressSelectListener {
                    override fun onSelect(province: String, city: String, area: String) {
                        mProvince = province
                        mCity = city
                        mArea = area
                        // When province and city are equal the city is dropped from the display,
                        // e.g. province "X", city "X", area "Y" shows "XY", while the request
                        // still gets all three values.
                        if (mProvince == mCity) {
                            mEtCompanyProvinceCity.text = "$province$area"
                        } else {
                            mEtCompanyProvinceCity.text = "$province$city$area"
                        }
                        changeOpenTrialFunctionState()
                    }
                }
            mAddressSelectDialog?.show()
            // Focus moves to the street location field so typing can continue once the picker
            // closes.
            mEtCompanyLocation.requestFocus()
        }
    }

    // Only the user name, company name and company location fields get watchers.
    private fun addTextChangeListener(et: EditText?) {
        et?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeOpenTrialFunctionState()
            }
        })
    }

    internal fun changeOpenTrialFunctionState() {
        // Selected only when all five text fields are non-blank and at least one tag is chosen;
        // the elvis true treats a missing adapter as empty.
        mTvConfirm.isSelected =
            !(mEtPosition.text.isNullOrBlank() || mEtUserName.text.isNullOrBlank() || mEtCompanyName.text.isNullOrBlank() || mEtCompanyProvinceCity.text.isBlank() || mEtCompanyLocation.text.isNullOrBlank() || mTagAdapter?.getSelectList()?.isEmpty() ?: true)
    }

    // Copies the selected tags in order, rewriting the all-caps "TEMU" tag to "Temu" and keeping
    // all others unchanged.
    private fun getSelectIndustry():List<String>{
        val list = mutableListOf<String>()
        mTagAdapter?.getSelectList()?.forEach {
            if (it == "TEMU"){
                list.add("Temu")
            }else{
                list.add(it)
            }
        }
        return list
    }

    private fun initTagLayout() {
        // Seven tags in a three-column grid give three rows, the last holding one tag.
        mIndustryList = listOf("SHEIN", "Amazon", "TEMU", "TikTok Shop","1688跨境", "AliExpress", "其他")
        mTagAdapter = MultiTypeAdapter(R.layout.item_open_trial_datasource,mIndustryList!!.toMutableList())
        // No item animator, so a tag whose selection changes is redrawn without the default change
        // animation.
        mRvIndustry.itemAnimator = null
        mRvIndustry.layoutManager = GridLayoutManager(this, 3)
        mRvIndustry.adapter = mTagAdapter
        mTagAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectStr = mTagAdapter?.data?.get(position) as String
            // The adapter tracks selection by the tag's text; the button state is refreshed right
            // after.
            mTagAdapter?.changeSelectState(selectStr)
            changeOpenTrialFunctionState()
        }
    }

    override fun openTrialSuccess() {
        // Finishing after launching home keeps the back button from returning to this form.
        startActivity(HomeActivity::class.java)
        finish()
    }

    override fun showAlreadyUseTrialVersionView() {
        if (mAlreadyTrialDialog == null){
            mAlreadyTrialDialog = AlreadyTrialDialog(this@OpenTrialActivity)
        }
        mAlreadyTrialDialog?.mOnResultCallback = object : AlreadyTrialDialog.OnResultCallback{
            override fun onLearnMore() {
                startActivity(ContractUsActivity::class.java)
            }

            override fun onContactService() {
                startActivity(ContractUsActivity::class.java)
            }

        }
        mAlreadyTrialDialog?.show()
    }

    override fun onLogoutSuccess() {
        val intent = Intent(this, LoginMainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onLogoutError(desc: String?) {
        showError(desc)
    }

    override fun onTrialFunctionDisable() {
        // 试用功能关闭，跳转至联系我们页面
        ContractUsActivity.start(this@OpenTrialActivity,"source_open_trial")
        finish()
    }

    override fun showTrialApplyingState() {
        // Same navigation as openTrialSuccess: go home and finish this screen.
        startActivity(HomeActivity::class.java)
        finish()
    }

    override fun onTrialFunctionStateChanged(functionState: Boolean) {
        // The functionState argument is ignored; the label is rebuilt from the stored enableTrial
        // flag.
        initFunctionText()
    }

}
