/*
 * Runs a screen that creates a new inspiration collection, a sub-collection under a parent, or
 * edits an existing one, and hands the form to InspirationEditPresent. initWidget reads the
 * intent, wires the inputs and sets the title. loadData then asks the presenter for the saved
 * record, the parent's name or the team's default level. The presenter answers through the
 * contract callbacks, which fill fields shared with the finish handler: mId (absent means create),
 * mParentId, mNeedMarkTimes and mSelectedGuestId. On a successful commit an EventBus event with
 * code 66 is posted and the screen closes.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseBottomRecyclerDialog
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationEditContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationGuestBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationEditPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationSelectGuestDialog
import com.talravel.crossborder.utils.AppUtils

import kotlinx.android.synthetic.main.activity_inspiration_edit.*

import org.greenrobot.eventbus.EventBus

class InspirationEditActivity :BaseInjectActivity<InspirationEditPresent>(),
    InspirationEditContract.View {
    /**
     * Null or empty means create mode: it picks the title and the level picker, and skips loading
     * a saved record.
     */
    var mId:String?= null
    private var mInspirationSelectGuestDialog: InspirationSelectGuestDialog? = null
    /**
     * Empty means no guest is chosen. It is copied into the presenter only at commit time.
     */
    var mSelectedGuestId = ""
    /**
     * Empty means a top-level collection, and only then is the mark level row offered.
     */
    private var mParentId = ""
    private var mGuestList = arrayListOf<InspirationGuestBean>()
    /**
     * Level from 1 to 9, starting at 1. It is overwritten by the team default or by the loaded
     * record.
     */
    var mNeedMarkTimes = 1
    var mParentName = ""
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun closeInputSoft(){
        AppUtils.hideInputMethod(this,mEtName)
        AppUtils.hideInputMethod(this,mEtInfo)
        mClTitle.requestFocus()//防止输入框自动获取焦点
    }

    override fun initWidget() {
        super.initWidget()
        // Focus is moved to the title before the intent is read, so neither field grabs the
        // keyboard on open.
        closeInputSoft()
        mId = intent.getStringExtra("id")
        mParentId = intent.getStringExtra("parentId")?:""
        // The intent uses "0" and "-1" as no-parent markers; both are folded into the empty string
        // every later check uses.
        if (mParentId=="0"||mParentId=="-1"){
            mParentId = ""
        }
        initEt()
        initParentInfo()
        initTitleButton()
    }

    private fun initMarkTimesView(){
        val markTimes = ArrayList<String>()
        // Builds nine labels, "1级" through "9级", because until excludes 10.
        for(i in 1 until 10) {
            markTimes.add("${i}级")
        }
        // Delegated read of the stored int under this key, defaulting to 0 when nothing is stored.
        val industry: Int by SpUserInfoUtils("meinian_mark_times", 0)
        // only a stored value of 1 shows the mark level row
        if (industry==1){
            mClMarkTimes.visibility = View.VISIBLE
            // The picker is clickable only while creating. In edit mode the level is shown but the
            // arrow icon is hidden.
            if (mId.isNullOrEmpty()){
                mIconLevel.visibility = View.VISIBLE
                mClMarkTimes.setOnClickListener {
                    BaseBottomRecyclerDialog(this,markTimes,"${mNeedMarkTimes}级") {
                        // Maps the chosen label back to a level by its position, e.g. "3级" sits at
                        // index 2 and gives 3.
                        mNeedMarkTimes = markTimes.indexOf(it)+1
                        initMarkTimes()

                    }.show()
                }
            }else{
                mIconLevel.visibility = View.GONE
            }
        }else{
            mClMarkTimes.visibility = View.GONE
        }
    }

    private fun initParentInfo() {
        mParentName = intent.getStringExtra("parentName")?:""
        // With no parent name the row is hidden and the label shows "无". initTitleButton runs
        // afterwards and can show the row again for a new sub-collection.
        mTvParent.text = if (mParentName==""){
            if (mClParent.visibility == View.VISIBLE){
                mClParent.visibility = View.GONE
            }
            "无"
        }else{
            mParentName
        }
    }

    private fun initEt() {
        mEtName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Finish is enabled only while the name has a non-blank character, and its color
                // follows the same test.
                mTvFinish.isEnabled = !(s.isNullOrBlank())
                mTvFinish.setTextColor(if (s.isNullOrBlank())AppUtils.getColor( R.color.gray_cc) else AppUtils.getColor(R.color.black_21))
                // Shows the current length against 20, counting a null text as 0.
                mTvNameTextNum.text = "${s?.length ?: 0}/20"
            }

        })
        mEtInfo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mTvInfoTextNum.text = "${s?.length ?: 0}/50"
            }

        })
        mEtName.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Enter key events are consumed so they have no effect in either field. An IME
                // action with no key event returns false and keeps its default handling.
                if (event!=null&&event.keyCode == KeyEvent.KEYCODE_ENTER){
                    return true
                }else{
                    return false
                }
            }

        })
        mEtInfo.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (event!=null&&event.keyCode == KeyEvent.KEYCODE_ENTER){
                    return true
                }else{
                    return false
                }
            }

        })
    }

    private fun initTitleButton() {
        if (mId.isNullOrEmpty()){
            if (mParentId!=""){
                mClParent.visibility = View.VISIBLE
                mTvTitle.setText(R.string.sub_inspiration_create)
                mTvEditTitle.text = "子灵感集名称"
            }else{
                mClParent.visibility = View.GONE
                mTvTitle.setText(R.string.inspiration_create)
                mTvEditTitle.text = "灵感集名称"
            }
        }else{
            mTvTitle.setText(R.string.inspiration_edit)
        }
        mTvBack.setOnClickListener {
            AppUtils.hideInputMethod(this,mEtName)
            AppUtils.hideInputMethod(this,mEtInfo)
            finish()
        }
        // Starts disabled until a name is typed or a saved record is loaded.
        mTvFinish.isEnabled = false
        mTvFinish.setTextColor(AppUtils.getColor( R.color.gray_cc))
        mTvFinish.setOnClickListener {
            AppUtils.hideInputMethod(this,mEtName)
            AppUtils.hideInputMethod(this,mEtInfo)
            // The presenter reads the guest from its own field, so this must be set before
            // commitInspiration runs.
            mPresenter.mSelectedGuestId = mSelectedGuestId
            showLoading()
            mPresenter.commitInspiration(mEtName.text.toString(),mEtInfo.text.toString(),mParentId.toString(),mNeedMarkTimes)
        }
    }

    override fun showLoading() {
        if (mViewLoading?.visibility != View.VISIBLE) mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if (mViewLoading?.visibility != View.GONE) mViewLoading?.visibility = View.GONE
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)

    }

    override fun initToolbar() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspiration_edit
    }

    override fun loadData() {
        // Edit mode: the presenter is given the id before it loads the saved record.
        if (!mId.isNullOrEmpty()){
            mPresenter.mId = mId
            mPresenter.loadInspirationInfo()
        }
        // A sub-collection hides the level row and fetches the collection list to resolve the
        // parent's name. A top-level one fetches the team default level and sets up the picker.
        if (mParentId.length>0){
            mClMarkTimes.visibility = View.GONE
            mPresenter.getInspirationList("",0)
        }else{
            mPresenter.getTeamNeedMarkTimes()
            initMarkTimesView()
        }
    }



    override fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean) {
        // Does nothing unless an item's id matches mParentId. A match replaces the placeholder
        // with that item's name in dark text.
        if (list.isNullOrEmpty()||list.filter { it.id == mParentId }.isEmpty())return
        mTvParent.text = list.filter { it.id == mParentId }.firstOrNull()?.name
        mTvParent.setTextColor(resources.getColor(R.color.black_21))
    }



    override fun initInspirationData(bean: InspirationDetailBean?) {
        bean?.run {
            // A null, zero or negative parentId means top level. Otherwise it becomes its string
            // form, e.g. 12 gives "12".
            mParentId = if((parentId?:0)<=0) "" else parentId.toString()
            mEtInfo.setText(introduction?:"")
            mEtName.setText(name)
            // A loaded record already has a name, so finish is enabled without waiting for the
            // text watcher.
            mTvFinish.isEnabled = true
            mTvFinish.setTextColor(AppUtils.getColor( R.color.black_21))
            mNeedMarkTimes = needMarkTimes?:1
            initMarkTimes()
            // Only the first entry of whaleUserIdList is kept as the selected guest.
            mSelectedGuestId = whaleUserIdList?.firstOrNull()?:""
            // The guest list is requested only when this stored flag is true. OnAllGuestSuc then
            // fills the guest row.
            val isWhalePick: Boolean by SpUserInfoUtils("isWhalePick", false)
            if (isWhalePick){
                mPresenter.allUserList()
            }
        }
    }

    override fun commitSuc(id:String) {
        hideLoading()
        // Create events carry mParentId, and edit events pass null there. Both carry the current
        // name and parent name in the map.
        if (mId==null){
            EventBus.getDefault().post(BaseEventBean(66,"create",id,null,mParentId, mapOf("name" to mEtName.text.toString(),"parentName" to mParentName)))
        }else{
            EventBus.getDefault().post(BaseEventBean(66,"edit",id,null,null, mapOf("name" to mEtName.text.toString(),"parentName" to mParentName)))
        }

        finish()
    }
    override fun OnAllGuestSuc(list: ArrayList<InspirationGuestBean>?) {
        // An empty or null guest list hides the whole guest row.
        if (list==null||list.isEmpty()){
            mClGuest.visibility = View.GONE
            return
        }else{
            mGuestList = list
            mClGuest.visibility = View.VISIBLE
            if ( mSelectedGuestId != ""){
                // A guest id with no matching entry, or one with no name, falls back to the
                // placeholder text.
                val inspirationGuestBean = list.filter { it.userId == mSelectedGuestId }.firstOrNull()
                if (inspirationGuestBean?.name.isNullOrEmpty()){
                    mTvAddGuest.text = resources.getText(R.string.add_guest)
                    mTvAddGuest.setTextColor(AppUtils.getColor(R.color.gray_cc))
                }else{
                    mTvAddGuest.setTextColor(AppUtils.getColor(R.color.black_4d))
                    mTvAddGuest.text = inspirationGuestBean?.name?:""
                }
            }

            mTvAddGuest.setOnClickListener {
                // The dialog is built once and reused. Before each showing it is reset with the
                // current selection and list.
                if (mInspirationSelectGuestDialog==null){
                    mInspirationSelectGuestDialog = InspirationSelectGuestDialog(this) { whaleUserId,whaleUserName ->
                        if (whaleUserName.isEmpty()){
                            mTvAddGuest.text = resources.getText(R.string.add_guest)
                            mTvAddGuest.setTextColor(AppUtils.getColor(R.color.gray_cc))
                        }else{
                            mTvAddGuest.setTextColor(AppUtils.getColor(R.color.black_4d))
                            mTvAddGuest.text = whaleUserName
                        }
                        mSelectedGuestId = whaleUserId
                    }
                }
                mInspirationSelectGuestDialog?.initDialog(mSelectedGuestId,mGuestList)
                mInspirationSelectGuestDialog?.show()
            }
        }
    }

    override fun onGetTeamNeedMarkTime(num: Int) {
        mNeedMarkTimes = num
        // The value is always stored, but the label is refreshed only while creating.
        if (mId.isNullOrEmpty()) {
            initMarkTimes()
        }
    }

    /**
     * Formats the level for display, e.g. 3 becomes "3级".
     */
    fun initMarkTimes(){
        mTvMarkTimes.text = "${mNeedMarkTimes}级"
    }


}
