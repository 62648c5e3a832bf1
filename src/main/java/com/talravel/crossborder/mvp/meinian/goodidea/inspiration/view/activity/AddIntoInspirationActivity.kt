/*
 * Collects a batch of blog/image items into an inspiration set the user picks. The batch and the
 * product preview come from a sticky EventBus event with id 16. initWidget copies intent extras
 * into the presenter and fields and, by default, hides the page and opens the selection dialog.
 * The dialog's confirm callback records the chosen parent/sub ids and label, then asks the
 * presenter to add mImgId. The presenter answers through onChangeSuc or onChangeFail. Success
 * posts follow-up events and finishes, and dismissing the dialog also finishes the activity.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.EllipsizeTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.AddIntoInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BaseSkuBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.AddIntoInspirationPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhaleCategoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationUserTipsDialog
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.ZhyYiNumberUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddIntoInspirationActivity : BaseInjectActivity<AddIntoInspirationPresenter>(), AddIntoInspirationContract.View {

    /**
     * Kept so onChangeSuc can dismiss the dialog before finishing.
     */
    private var mCurrentInspirationDialog: UploadInspirationSelectDialogV2? = null
    private var mInspirationUserTipsDialog: InspirationUserTipsDialog? = null

    /**
     * Passed unchanged to addToInspiration on every confirm.
     */
    private var mIsChooseHelper = false

    private var mIsItem = false

    //是否为全部调用
    private var mSelectAll = false

    /**
     * Appended to by onGetWhaleSuc; repeated callbacks accumulate entries.
     */
    private var mWhaleCategoryList = ArrayList<WhaleCategoryBean>()
    /**
     * Parent inspiration id sent to the presenter; a sub-inspiration's selection stores its parent
     * here and the child in mSelectedInspirationSubId.
     */
    private var mSelectedInspirationId = ""
    private var mSelectedInspirationSubId = ""
    private var mSelectedInspirationSubName = ""
    /**
     * Searched by onGetQuickInspiration to resolve a returned inspiration into either a top-level
     * or a child selection.
     */
    private var mInspirationBeanList = ArrayList<InspirationBean>()
    /**
     * Items to collect, filled from the sticky event; the dialog binds only the first one.
     */
    private var mImgId = ArrayList<AddIntoInspirationBlogBean>()
    private var mUrl = ""

    override fun getLayoutId(): Int = R.layout.activity_add_into_inspiration

    override fun initWidget() {
        super.initWidget()
        // Registering before the dialog is shown lets an already-posted sticky event fill mImgId
        // before bindIds reads its first item.
        EventBus.getDefault().register(this)

        mPresenter.mShareUrl = intent.getStringExtra("shareUrl") ?: ""
        mUrl = intent.getStringExtra("url") ?: ""
        mSelectAll = intent.getBooleanExtra("selectAll", false)
        mIsChooseHelper = intent.getBooleanExtra("chooseHelper", false)
        mPresenter.mSourceInspirationId = intent.getStringExtra("inspirationId") ?: ""
        mPresenter.mSourceSubInspirationId = intent.getStringExtra("inspirationSubId") ?: ""


        // When true, the root layout stays hidden and the user only sees the dialog.
        val directUseSelectDialog = intent.getBooleanExtra("directUseSelectDialog", true)
        if (directUseSelectDialog) {
            findViewById<ConstraintLayout>(R.id.mRootView).changeVisibleState(false)
            showInspirationSelectDialog()
        }

    }

    private fun showInspirationSelectDialog() {
        mCurrentInspirationDialog = UploadInspirationSelectDialogV2(
            activity = this,
            onConfirm = { bean, id, level ->
                var parent = ""
                var subId = ""
                when (level) {
                    // Level 1 is a sub-inspiration: the parent id comes from the bean and the
                    // dialog's id is the child. For namePath "A/B" and name "B", subparent is "A"
                    // and the label becomes "A-子灵感集 >B".
                    1 -> {
                        parent = bean?.parentId.orEmpty()
                        mSelectedInspirationId = parent
                        mSelectedInspirationSubId = id
                        // last path segment that differs from the sub inspiration's own name
                        val subparent =
                            bean?.namePath?.split("/")?.findLast { it != bean.name } ?: ""
                        mSelectedInspirationSubName = bean?.name ?: ""
                        subId = "$subparent-子灵感集 >${bean?.name.orEmpty()}"
                    }
                    // Level 2 is a top-level set, so the sub fields are cleared. Since parent is
                    // still empty here, the label is just the bean name.
                    2 -> {
                        mSelectedInspirationSubId = ""
                        mSelectedInspirationSubName = ""
                        mSelectedInspirationId = id
                        subId = parent + bean?.name.orEmpty()
                    }
                }
                findViewById<EllipsizeTextView>(R.id.mTvInspiration).text = subId

                mPresenter.addToInspiration(
                    mImgId,
                    mSelectedInspirationId,
                    mIsChooseHelper,
                    mSelectedInspirationSubId
                )
            },
            onCreate = { parentId, parentName ->
                //添加灵感
                val intent = Intent(this, InspirationEditActivity::class.java)
                if (parentId.isNotEmpty() && !parentName.isNullOrEmpty()) {
                    // Parent extras are only attached when both the id and the name are present;
                    // otherwise the editor opens without a parent.
                    intent.putExtra("parentId", parentId)
                    intent.putExtra("parentName", parentName)
                }
                startActivity(intent)

            }
        ).apply {
            // Any dismissal closes the activity, both cancel and the dismiss issued in
            // onChangeSuc.
            setOnDismissListener {
                finish()
            }
            val item = mImgId.getOrNull(0)
            // The ids of the first item go to the dialog; with no item, blogId and colorId are
            // empty strings.
            bindIds(
                mapOf(
                    "blogId" to (item?.blogId ?: ""),
                    "platformId" to (item?.platformId.toString()),
                    "colorId" to (item?.colorId ?: "")
                )
            )
            show()
            // Reapplies the current selection after show, so the dialog opens with the stored
            // parent/sub ids marked.
            setSelectId(mSelectedInspirationId, mSelectedInspirationSubId)
        }
    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }


    override fun finish() {
        super.finish()
        // Swaps the default exit animation for a pop-close one on every finish path.
        overridePendingTransition(0, R.anim.activity_pop_close)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.hideInputMethod(this, findViewById<EditText>(R.id.mEtNum))
        // Unregisters in onDestroy to pair with the register in initWidget.
        EventBus.getDefault().unregister(this)
    }

    override fun onChangeSuc(id: String, isAdd: Boolean) {
        // Posts events 83, 66 and 17, the last two carrying the target inspiration id, so other
        // screens can react to the collection.
        EventBus.getDefault().post(BaseEventBean(83))
        EventBus.getDefault()
            .post(BaseEventBean(66, "", id))

        // Delegated property over SpUtils; the assignment below goes through that delegate with
        // this key.
        var addedGuide by SpUtils("guide_zk_inspiration_added,", false)
        EventBus.getDefault()
            .post(BaseEventBean(17, id))
        addedGuide = true
        mCurrentInspirationDialog?.dismiss()
        // The toast is raised after finish and reads the label text set by the dialog or by
        // onGetQuickInspiration.
        finish()

        //灵感集弹窗
        ToastUtils.showClickToast("已采集到\"${findViewById<EllipsizeTextView>(R.id.mTvInspiration).text}\"",
            id,
            mSelectedInspirationSubId, mSelectedInspirationSubName,
            clickCallback = { _, _ ->
            }
        )
    }

    override fun onChangeFail() {
        ToastUtils.showCenterToast(TipsToastUtils.FAIL, "采集失败，请稍后再试", true)
    }

    override fun onGetWhaleSuc(list: List<WhaleCategoryBean>?) {
        // A null or empty list leaves the stored categories untouched.
        if (list == null || list.isEmpty()) {
            return
        }
        mWhaleCategoryList.addAll(list)
    }

    override fun onGetWhaleError() {
        // On failure the category section is hidden rather than left empty.
        findViewById<ConstraintLayout>(R.id.mClCategory).visibility = View.GONE
    }

    override fun onGetSkuSuc(bean: BaseSkuBean?) {
    }


    override fun onGetSkuAgain(bean: BaseSkuBean?) {
    }

    override fun onGetPicStatusSuc() {
    }

    override fun onAddInspirationListResult(list: MutableList<InspirationBean>?, start: Int, noMore: Boolean) {
    }

    override fun onGetSkuError() {
        // Without SKU data the whole content block is hidden.
        findViewById<LinearLayout>(R.id.mLlContent).visibility = View.GONE
    }

    override fun onGetQuickInspiration(bean: InspirationDetailBean?) {
        // Each entry is checked as a top-level match, and otherwise its children are checked; a
        // later match overwrites an earlier one's label and ids.
        mInspirationBeanList.forEach {
            if (bean?.id == it.id) {
                findViewById<EllipsizeTextView>(R.id.mTvInspiration).text = bean?.name ?: ""
                mSelectedInspirationId = bean?.id ?: ""
                mSelectedInspirationSubName = ""
            } else {
                //判断是否为子灵感
                it.childInspirations?.forEach { child ->
                    if (bean?.id == child.childId) {
                        findViewById<EllipsizeTextView>(R.id.mTvInspiration).text =
                            "${bean?.parentInspirationName}-子灵感集 >${bean?.name}"
                        // For a child match, the parent id comes from the child record, not from
                        // the bean.
                        mSelectedInspirationId = child.pInspirationId ?: ""
                        mSelectedInspirationSubId = child.childId ?: ""
                        mSelectedInspirationSubName = bean?.name ?: ""
                    }
                }
            }
        }
    }


    override fun onGetUserSuc(list: List<InspirationCollectUserBean>?) {
    }


    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }


    override fun onGetGoodsDetailSuccess(data: GoodsDetailBean?) {
    }

    override fun onGetGoodsDetailError(error: String?) {
        ToastUtils.showToast(error ?: "")
    }


    /**
     * Sticky, so an event posted before this activity registered is still delivered on register.
     */
    @Subscribe(sticky = true)
    fun onEventSticky(event: BaseEventBean) {
        if (event.eventId == 16) {
            // eventObj must be a JSON array string of blog beans; a null parse result or an empty
            // list adds nothing.
            val tempList = GsonUtil.mGson.fromJson<ArrayList<AddIntoInspirationBlogBean>>(
                event.eventObj as String, object : TypeToken<ArrayList<AddIntoInspirationBlogBean>>() {}.type
            )
            tempList?.let {
                if (it.isNotEmpty()) {
                    mImgId.addAll(it)
                }
            }
            // The optional sub-object is a JSON pick bean used only for the price and title
            // preview.
            event.eventSubObj?.let {
                val itemBean = GsonUtil.mGson.fromJson<WhalePickBean>(
                    event.eventSubObj as String,
                    object : TypeToken<WhalePickBean>() {}.type
                )
                if (itemBean.price != null) {
                    // The currency sign and the last two characters are drawn at 75% size. For
                    // "¥12.50", "¥" and "50" shrink while "12." keeps full size.
                    val spanText = SpannableString("¥${ZhyYiNumberUtils.getPrice(itemBean.price)}")
                    spanText.setSpan(
                        RelativeSizeSpan(0.75f),
                        0,
                        "¥".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanText.setSpan(
                        RelativeSizeSpan(0.75f),
                        spanText.length - 2,
                        spanText.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    findViewById<TextView>(R.id.mTvPrice).text = spanText
                }
                // The title is set whenever a pick bean is present, even without a price.
                findViewById<TextView>(R.id.mTvTitle).text = itemBean.itemName
            }
        }
    }
}
