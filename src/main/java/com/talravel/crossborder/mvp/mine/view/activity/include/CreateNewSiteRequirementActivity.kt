/*
 * Collects the fields of a new site requirement into a key-value map and submits it through the
 * presenter. Three text watchers and three selectors (a country list opened as a separate screen
 * and two dropdown popups) add keys to mResultMap or remove them as the user edits, and
 * changeSelectorTitle handles the selector side. The country list fetched in loadData is cached so
 * that a chosen country name can be turned into its id. On the right button, the map must hold all
 * six keys before a copy is sent for a duplicate check. The presenter answers through the View
 * callbacks, which either show a duplicate dialog or create the requirement directly.
 */
package com.talravel.crossborder.mvp.mine.view.activity.include

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.widget.PopupWindow
import android.widget.TextView
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.mine.impl.CreateNewSiteRequirementContract
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.mvp.mine.model.CreateRequirementEvent
import com.talravel.crossborder.mvp.mine.presenter.CreateNewSiteRequirementPresenter
import com.talravel.crossborder.mvp.mine.view.dialog.CreateNewSiteRequirementTypeSelectorPopWindow
import com.talravel.crossborder.mvp.mine.view.dialog.DuplicateSiteTipsDialog
import com.talravel.crossborder.mvp.mine.view.dialog.DuplicateSubmitRequirementDialog
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_add_new_site_requirement.*
import org.greenrobot.eventbus.EventBus

class CreateNewSiteRequirementActivity : BaseInjectActivity<CreateNewSiteRequirementPresenter>(), CreateNewSiteRequirementContract.View {

    private var mClientTypePopWindow: CreateNewSiteRequirementTypeSelectorPopWindow? = null
    private var mCountryPopWindow: CreateNewSiteRequirementTypeSelectorPopWindow? = null
    private var mStatusPopWindow: CreateNewSiteRequirementTypeSelectorPopWindow? = null

    /**
     * Holds only the fields to submit, under the keys submitUsername, platformUrl, clientName,
     * platformCountry, requirementType and clientType. An empty or unlimited field is removed
     * rather than stored, so checkAllClear can rely on the key count.
     */
    private var mResultMap = hashMapOf<String, Any>()
    /**
     * Filled by onGetDataListSuccess. Until the country request returns, it stays empty and a
     * chosen country is stored as an empty id.
     */
    private var mCountryData = arrayListOf<KeywordsBean>()
    override fun getLayoutId() = R.layout.activity_add_new_site_requirement

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun loadData() {
        super.loadData()
        // The result arrives in onGetDataListSuccess and is needed before a country is chosen,
        // because changeSelectorTitle maps the country name to its id from that list.
        mPresenter.getCountryDataList()
    }

    override fun initWidget() {
        super.initWidget()
        mTvBack.setOnClickListener {
            finish()
        }
        mLrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                // checkAllClear shows a toast and returns true when any required key is missing,
                // so nothing is sent.
                if (checkAllClear()) return
                // A copy is sent so that dropping a -1 country below does not remove it from
                // mResultMap, which would make the next submit fail checkAllClear.
                mPresenter.checkDuplicateRequirement(map = HashMap<String, Any>().apply {
                    this.putAll(mResultMap)
                    if ((mResultMap["platformCountry"] as? String).equals("-1")) {
                        remove("platformCountry")
                    }
                })
            }

        })
        initEt()
        initSelector()
    }

    private fun initEt() {
        // Each watcher keeps one map key in step with its field: cleared text removes the key, and
        // any other text, even only spaces, is stored as typed.
        mEtSumbitName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mResultMap.remove("submitUsername")
                } else {
                    mResultMap["submitUsername"] = s.toString()
                }
            }
        })

        mEtUrl.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mResultMap.remove("platformUrl")
                } else {
                    mResultMap["platformUrl"] = s.toString()
                }
            }
        })

        mEtClientName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mResultMap.remove("clientName")
                } else {
                    mResultMap["clientName"] = s.toString()
                }
            }
        })
    }

    private fun initSelector() {
        mTvSiteCountry.setOnClickListener {
            val intent = Intent(this, SiteCountryListActivity::class.java)
            // Sends the currently stored platformCountry value, if there is one, as the
            // preselected entry for the list screen.
            intent.putExtra("extra_select_list", mutableListOf<String>().apply {
                val country = mResultMap["platformCountry"] as? String
                if (country != null) {
                    add(country)
                }
            } as Serializable)
            // The result callback is bound to request code 19 through the lazily built manager at
            // the end of the class.
            mAvoidResultManager.startForResult(intent, 19, object : AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        val result = data?.getStringArrayListExtra("extra_select_list")
                                ?: arrayListOf<String>()
                        // An empty or missing first entry becomes 不限; otherwise the label shows
                        // the first entry and that name is used. Either title then goes through
                        // checkIsUnLimit, and the returned flag decides whether
                        // changeSelectorTitle stores the country id or clears the key and restores
                        // the hint.
                        val title = if (result.firstOrNull().isNullOrEmpty()) {
                            "不限"
                        } else {
                            mTvSiteCountry.text = result.firstOrNull()
                            result.firstOrNull()
                        }
                        title?.also {
                            it.checkIsUnLimit().also { isUnLimit ->
                                changeSelectorTitle(isUnLimit, mTvSiteCountry, "platformCountry", it)
                            }
                        }
                    }
                }
            })
        }

        mTvRequirementType.setOnClickListener {
            // Display labels map to request values: 新站点 to NEW_PLATFORM, 升级支持销量 to
            // UPGRADE_SALE_VOLUME and Skc聚合spu to SKC_TO_SPU. Any other text becomes an empty
            // string.
            showStatusPopWindow(mTvRequirementTypeTitle, mTvRequirementType, mIvDown, "请选择需求类型", listOf("新站点", "升级支持销量", "Skc聚合spu")) {
                it.checkIsUnLimit().also { isUnLimit ->
                    changeSelectorTitle(isUnLimit, mTvRequirementType, "requirementType", when (it) {
                        "新站点" -> {
                            "NEW_PLATFORM"
                        }
                        "升级支持销量" -> {
                            "UPGRADE_SALE_VOLUME"
                        }
                        "Skc聚合spu" -> {
                            "SKC_TO_SPU"
                        }
                        else -> ""
                    })
                }
            }
        }

        mTvClientType.setOnClickListener {
            // 已签约 maps to SIGNED and 未签约 to UNSIGNED. Any other label, 不限 included, maps to an
            // empty string, which is stored only when checkIsUnLimit returns false for it.
            showClientTypePopWindow(mTvClientTypeTitle, mTvClientType, mIvClientTypeDown, "请选择客户类型", listOf("不限", "已签约", "未签约")) {
                it.checkIsUnLimit().also { isUnLimit ->
                    changeSelectorTitle(isUnLimit, mTvClientType, "clientType", when (it) {
                        "已签约" -> {
                            "SIGNED"
                        }
                        "未签约" -> {
                            "UNSIGNED"
                        }
                        else -> ""
                    })
                }
            }
        }
    }

    /**
     * Applies one selector result. When isUnlimit is true, the key is dropped, the text turns grey
     * and that key's hint is restored; otherwise the value is stored and the text turns dark. For
     * platformCountry the value is a country name, looked up by name in mCountryData and replaced
     * by its id; a name not in the list, or a list not yet loaded, stores an empty string.
     */
    internal fun changeSelectorTitle(isUnlimit: Boolean, tv: TextView, key: String, value: String) {
        if (isUnlimit) {
            mResultMap.remove(key)
            tv.setTextColor(resources.getColor(R.color.gray_ad))
            when (key) {
                "platformCountry" -> {
                    tv.text = "请选择需要的站点国家"
                }
                "requirementType" -> {
                    tv.text = "请选择需求类型"
                }
                "clientType" -> {
                    tv.text = "请选择客户类型"
                }
            }
        } else {
            if (key == "platformCountry") {
                mResultMap[key] = mCountryData.firstOrNull {
                    it.name == value
                }?.id.orEmpty()
            } else {
                mResultMap[key] = value
            }
            tv.setTextColor(resources.getColor(R.color.black_21))
        }
    }

    /**
     * The popup is built once and reused. Its callback keeps the tv, data, icon and function from
     * that first call, so later calls change only what is shown through setTitle and
     * setAdapterData.
     */
    private fun showClientTypePopWindow(tvTitle: TextView, tv: TextView, icon: IconFontTextView, title: String, data: List<String>, function: (String) -> Unit) {
        if (mClientTypePopWindow == null) {
            mClientTypePopWindow = CreateNewSiteRequirementTypeSelectorPopWindow(this,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            tv.text = data[position]
                            adapter.select(data[position])
                            function.invoke(data[position])
                        }

                        override fun configWindows(window: PopupWindow) {
                            // On dismiss the bottom padding goes back to 50dp, undoing the 150dp
                            // set before the popup is shown.
                            window.setOnDismissListener {
                                AnimationUtil.animateCollapse(icon)
                                mLl.setPadding(0, 0, 0, AppUtils.dp2px(50f))
                            }
                        }

                    })
        }
        AnimationUtil.animateExpand(icon)
        // The extra bottom padding lets the scroll view scroll far enough. After 200 ms the view
        // is scrolled to its maximum and only then is the popup anchored and filled, so the anchor
        // has already moved when the popup is placed.
        mLl.setPadding(0, 0, 0, AppUtils.dp2px(150f))
        AppUtils.runOnUIDelayed({
            mSv.scrollTo(0, mSv.maxScrollAmount)
            mClientTypePopWindow?.showPopupWindow(tvTitle)
            mClientTypePopWindow?.setTitle(title)
            mClientTypePopWindow?.setAdapterData(data)
            mClientTypePopWindow?.setSelectStatus("clientType")
        }, 200)
    }

    /**
     * Uses the same lazy build as the client type popup, but without the padding change, the delay
     * or setSelectStatus.
     */
    private fun showCountryPopWindow(tvTitle: TextView, tv: TextView, icon: IconFontTextView, title: String, data: List<String>, function: (String) -> Unit) {
        if (mCountryPopWindow == null) {
            mCountryPopWindow = CreateNewSiteRequirementTypeSelectorPopWindow(this,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            tv.text = data[position]
                            adapter.select(data[position])
                            function.invoke(data[position])
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                AnimationUtil.animateCollapse(icon)
                            }
                        }

                    })
        }
        AnimationUtil.animateExpand(icon)
        mCountryPopWindow?.showPopupWindow(tvTitle)
        mCountryPopWindow?.setTitle(title)
        mCountryPopWindow?.setAdapterData(data)
    }

    private fun showStatusPopWindow(tvTitle: TextView, tv: TextView, icon: IconFontTextView, title: String, data: List<String>, function: (String) -> Unit) {
        if (mStatusPopWindow == null) {
            mStatusPopWindow = CreateNewSiteRequirementTypeSelectorPopWindow(this,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            tv.text = data[position]
                            adapter.select(data[position])
                            function.invoke(data[position])
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                AnimationUtil.animateCollapse(icon)
                            }
                        }

                    }).apply {
                // Passes -1 to setSelect once, when the popup is first built, not on each show.
                setSelect(-1)
            }
        }
        AnimationUtil.animateExpand(icon)
        mStatusPopWindow?.showPopupWindow(tvTitle)
        mStatusPopWindow?.setTitle(title)
        mStatusPopWindow?.setAdapterData(data)
        mStatusPopWindow?.setSelectStatus("requirementType")
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * Called after creation succeeds: it closes the screen and posts CreateRequirementEvent on the
     * default EventBus for any subscribers.
     */
    override fun onCreateNewRequirementSuc() {
        finish()
        EventBus.getDefault().post(CreateRequirementEvent())
    }

    /**
     * Shows the duplicate site dialog listing the duplicates. The map reaches createNewRequirement
     * only through the lambda given to the dialog.
     */
    override fun onDuplicateSiteSuc(map: Map<String, Any>, duplicatePlatformList: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?) {
        DuplicateSiteTipsDialog(this) { mPresenter.createNewRequirement(map) }.apply {
            show()
            selectedData(duplicatePlatformList)
        }
    }

    /**
     * Creates the requirement at once with the map the presenter passed back, with no dialog.
     */
    override fun onCreateRequirementConfirmSuc(map: Map<String, Any>) {
        mPresenter.createNewRequirement(map)
    }

    /**
     * Works like onDuplicateSiteSuc but uses the duplicate submission dialog.
     */
    override fun onDuplicateSiteRequirementSuc(map: Map<String, Any>, duplicatePlatformList: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?) {
        DuplicateSubmitRequirementDialog(this) { mPresenter.createNewRequirement(map) }.apply {
            show()
            selectedData(duplicatePlatformList)
        }
    }

    /**
     * Replaces the cached list instead of appending to it, so a repeated load leaves no
     * duplicates.
     */
    override fun onGetDataListSuccess(resultList: List<KeywordsBean>) {
        mCountryData.clear()
        mCountryData.addAll(resultList)
    }

    /**
     * Shows a toast for the first missing key, in the order name, type, country, URL, client name,
     * client type, and returns true while the map holds fewer than six keys. For example, with
     * only the client type unset the map has five keys, the last toast fires and the result is
     * true, so onRightClick stops.
     */
    private fun checkAllClear(): Boolean {
        if (!mResultMap.containsKey("submitUsername")) {
            ToastUtils.showToast("请填写您的真实姓名")
        } else if (!mResultMap.containsKey("requirementType")) {
            ToastUtils.showToast("请选择需求类型")
        } else if (!mResultMap.containsKey("platformCountry")) {
            ToastUtils.showToast("请选择国家")
        } else if (!mResultMap.containsKey("platformUrl")) {
            ToastUtils.showToast("请填写正确的站点链接")
        } else if (!mResultMap.containsKey("clientName")) {
            ToastUtils.showToast("请填写正确的客户名称")
        } else if (!mResultMap.containsKey("clientType")) {
            ToastUtils.showToast("请选择客户类型")
        }
        return mResultMap.keys.size != 6
    }

    /**
     * Built on first use, in the country click handler, with this activity passed to its
     * constructor.
     */
    protected val mAvoidResultManager: AvoidResultManager by lazy {
        AvoidResultManager(this)
    }
}
