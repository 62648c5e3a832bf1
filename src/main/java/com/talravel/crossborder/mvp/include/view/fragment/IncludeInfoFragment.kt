/*
 * Lets the user submit an account or board link for one platform id and shows a dialog for each
 * result the presenter reports. newInstance stores the id in the arguments, and initWidget reads
 * it back. initWidget then sets the tip, help text, hint and logo, and wires the help and confirm
 * buttons. Confirm sends the trimmed input and the id to parseIncludeUrl, and the presenter
 * answers through one of the four on… callbacks. While the soft keyboard is open, the help label
 * and the content are shifted up, and both return to zero when it closes.
 */
package com.talravel.crossborder.mvp.include.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent

import com.talravel.aidata.common.utils.SoftKeyboardStateHelper
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.include.impl.IncludeInfoContract
import com.talravel.crossborder.mvp.include.presenter.IncludeInfoPresenter
import com.talravel.crossborder.mvp.include.view.activity.AccountTipActivity
import com.talravel.crossborder.mvp.include.view.dialog.IncludeSubmitSuccessDialog
import com.talravel.crossborder.mvp.include.view.dialog.IncludeTipDialog
import com.talravel.crossborder.utils.AppUtils
import kotlinx.android.synthetic.main.fragment_include_info.*

import java.util.HashMap

class IncludeInfoFragment : BaseInjectFragment<IncludeInfoPresenter>(), IncludeInfoContract.View {

    /**
     * Created on the first onAlreadyInclude and reused for later calls, with new blogger info set
     * before each show.
     */
    private var mZkAlreadyIncludedDialogFragment: AnalysisBodyInfoDialogFragment? = null
    /**
     * Selects the texts, logo, help mode and dialog messages. It is set from the arguments in
     * initWidget and passed with every parse request.
     */
    var mPlatformId: Int = 0

    companion object {

        /**
         * Stores the id under "platformId", the key initWidget reads.
         */
        fun newInstance(platformId: Int): IncludeInfoFragment {
            val args = Bundle()
            args.putInt("platformId", platformId)
            val fragment = IncludeInfoFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId() = R.layout.fragment_include_info


    override fun initInject() {
        super.initInject()

        // Fills mPresenter, which initPresenter uses for attachView.
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()

        mPresenter.attachView(this@IncludeInfoFragment)
    }

    override fun initWidget() {
        super.initWidget()

        // Null arguments give 11. Arguments without the key give Bundle's default of 0, which
        // matches no branch in updateViewWithPlatform, so the layout's own texts stay.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        updateViewWithPlatform(mPlatformId)

        // Consumes only ACTION_UP and fires the click there, so the click listener runs on
        // release. Other actions return false and are left to default handling.
        mTvHelp.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mTvHelp.performClick()
                true
            } else {
                false
            }
        }

        mTvHelp.setOnClickListener {
            // The last argument is 4 for id -1000 and 3 for every other id.
            AccountTipActivity.start(
                    supportActivity as Context,
                    mPlatformId,
                    when (mPlatformId) {
                        -1000 -> {
                            4
                        }
                        else -> 3
                    }
            )
        }

        mTvConfirm.setOnClickListener {
            // Confirm is enabled only while the input is non-blank (see afterTextChanged), so a
            // click normally sends non-empty text.
            val link = mEtLink.text.toString().trim()
            mPresenter.parseIncludeUrl(link, mPlatformId)
        }

        initEditText()
    }

    private fun initEditText() {
        val view = supportActivity.window.decorView
        val box = SoftKeyboardStateHelper(view)
        box.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                // The help label rises by the keyboard height minus 32dp. For example, an 800px
                // keyboard and a 96px offset lift it 704px.
                val offset = AppUtils.dp2px(32f)

                val value = keyboardHeightInPx - offset;
                mTvHelp.translationY = -value.toFloat()

                // The content rises only by the part of the keyboard taller than viewSpace. An
                // 800px keyboard over a 300px viewSpace lifts it 500px, and over a 900px viewSpace
                // the result is -100, so it stays at 0.
                val hintViewHeight = viewSpace.height;
                val contentOffset = keyboardHeightInPx - hintViewHeight

                mClContent.translationY = if (contentOffset < 0) 0f else {
                    -contentOffset.toFloat()
                };
            }

            // Resets both shifts, whatever they were.
            override fun onSoftKeyboardClosed() {
                mTvHelp.translationY = 0f;
                mClContent.translationY = 0f;
            }
        })

        mEtLink.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or whitespace-only text disables confirm.
                mTvConfirm.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * The parameter shadows the field of the same name. Ids outside the four branches leave the
     * views unchanged.
     */
    private fun updateViewWithPlatform(mPlatformId: Int) {
        when (mPlatformId) {
            11 -> {//ins
                tv_tip.text = "成功收录达人后，我们将在24小时内呈现该相关数据并自动监控该达人"
                mTvHelp.text = "如何获取INS账号？"
                mEtLink.hint = "请输入达人账号"

                mIvLogo.setImageResource(R.drawable.ic_include_ins)
            }
            -1000 -> {//pinterest board
                tv_tip.text = "成功收录画板后，我们将在48小时内呈现相关数据并自动监控该画板"
                mTvHelp.text = "如何获取画板链接?"
                mEtLink.hint = "请输入画板链接"
                mIvLogo.setImageResource(R.drawable.ic_logo_pinterest)
            }
            50 -> {//pinterest blogger
                tv_tip.text = "成功收录达人后，我们将在24小时内呈现该相关数据并自动监控该达人"
                mTvHelp.text = "如何获取Pinterest达人账号?"
                mEtLink.hint = "请输入达人账号"
                mIvLogo.setImageResource(R.drawable.ic_logo_pinterest)
            }
            95 -> {//tiktok
                tv_tip.text = "成功收录达人后，我们将在24小时内呈现该相关数据并自动监控该达人"
                mTvHelp.text = "如何获取TikTok账号？"
                mEtLink.hint = "请输入达人账号"
                mIvLogo.setImageResource(R.drawable.ic_include_tiktok)
            }
        }
    }

    override fun onIncludeSuccess(displayDate: String?) {
        // Clearing the text fires afterTextChanged, which disables confirm until new input
        // arrives.
        mEtLink.setText("")

        val dialog = IncludeSubmitSuccessDialog(supportActivity as Context)
        // Any id outside the four branches shows the dialog with an empty description.
        val msg = when (mPlatformId) {
            11 -> {//ins
                "已收录你提交的达人信息\n达人收录成功后将会为你自动监控达人，你可在监控中查看达人最新帖子"
            }
            -1000 -> {//pinterest board
                "已收录你提交的画板信息\n画板收录成功后将会为你自动监控画板，你可在监控中查看画板最新帖子"
            }
            50 -> {//pinterest blogger
                "已收录你提交的达人信息\n达人收录成功后将会为你自动监控达人，你可在监控中查看达人最新帖子"
            }
            95 -> {//tiktok
                "已收录你提交的达人信息\n达人收录成功后将会为你自动监控达人，你可在监控中查看达人最新帖子"
            }
            else -> {
                ""
            }
        }
        dialog.mDesc = msg
        dialog.show()
    }

    override fun onAlreadyInclude(dataMap: HashMap<String, String?>) {
        // Created lazily here and then kept, so repeated calls reuse one instance under the same
        // tag.
        if (mZkAlreadyIncludedDialogFragment == null) {
            mZkAlreadyIncludedDialogFragment = AnalysisBodyInfoDialogFragment()
        }

        mZkAlreadyIncludedDialogFragment!!.setBloggerInfo(
                mPlatformId, false, dataMap
        )
        mZkAlreadyIncludedDialogFragment!!.show(
                childFragmentManager,
                "IncludeInfoFragment"
        )
    }

    override fun onIncluding(includeDate: String) {
        // Only the four known ids get a dialog; any other id shows nothing.
        if (mPlatformId == 11 || mPlatformId == 50 || mPlatformId == -1000 || mPlatformId == 95) {
            val dialog = IncludeTipDialog(supportActivity as Context)
            // Board id -1000 uses the board label, and the other three use the blogger label.
            val mPlatformLabel = if (mPlatformId == -1000) {
                "画板"
            } else {
                "达人"
            }
            // A blank date selects the message without a date.
            if (includeDate.isNotBlank()) {
                dialog.message = "该${mPlatformLabel}已在${includeDate}提交收录申请，我们将会尽快为你更新${mPlatformLabel}数据，请耐心等待"
            } else {
                dialog.message = "该${mPlatformLabel}已提交收录申请，我们将会尽快为你更新${mPlatformLabel}数据，请耐心等待"
            }
            dialog.show()
        }
    }

    override fun onIncludeFailed(error: String) {
        // Shows the presenter's error text unchanged.
        val dialog = IncludeTipDialog(supportActivity as Context)
        dialog.message = error
        dialog.show()
    }
}
