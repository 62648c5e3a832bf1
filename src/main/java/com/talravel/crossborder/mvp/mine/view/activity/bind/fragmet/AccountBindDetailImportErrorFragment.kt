/*
 * Shows the detail screen for a bound social account whose data import is still running or has
 * failed, built from a BindAccountBean passed in the fragment arguments. initPresenter copies the
 * bean into fields and the presenter, then initWidget draws the header and chooses between the
 * importing layout and the error layout. Retry and unbind clicks go to the presenter, whose
 * success callbacks switch the layout or close the screen. The change-account button opens
 * AccountBindActivity for a result and closes the host activity when that result is OK.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.mine.event.AccountBindStateChangeEvent
import com.talravel.crossborder.mvp.mine.event.BindRetryEvent
import com.talravel.crossborder.mvp.mine.impl.AccountBindDetailImportErrorContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.presenter.AccountBindDetailImportErrorPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountBindManager
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountUtils
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindState
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

import kotlinx.android.synthetic.main.fragment_bind_detail_import_error.*

import org.greenrobot.eventbus.EventBus

class AccountBindDetailImportErrorFragment : BaseInjectFragment<AccountBindDetailImportErrorPresenter>(), AccountBindDetailImportErrorContract.View {
    private var mAccountState: BindAccountBean? = null
    private var mBloggerId: String = ""
    /**
     * Defaults to 11 until initPresenter reads the bean; only 11 and 50 load a type icon, and any
     * id other than 11 gets the Pinterest label.
     */
    private var mPlatformId = 11
    private var mAccount = ""

    companion object {
        const val DATA = "data"
        /**
         * Stores the bean under DATA in the arguments, so it survives re-creation and is read back
         * in initPresenter.
         */
        fun newInstance(context: Context, state: BindAccountBean): AccountBindDetailImportErrorFragment {
            return AccountBindDetailImportErrorFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(DATA, state)
                arguments = bundle
            }
        }
    }

    /**
     * Lazy, so the manager is created only on the first change-account click and is tied to this
     * fragment.
     */
    private val mAvoidResultManager by lazy {
        AvoidResultManager(this)
    }


    /**
     * Must run before any click handler fires, because the presenter's mPlatformId is set only
     * here; a missing bean leaves empty ids and platform 11.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        mAccountState = arguments?.getParcelable(DATA)
        mBloggerId = mAccountState?.insId ?: ""
        mPlatformId = mAccountState?.platformId ?: 11
        mPresenter.mPlatformId = mPlatformId
        mAccount = mAccountState?.account ?: ""
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * The last-update time, sync button and function area never appear on this screen. Only a
     * BINDING status shows the importing layout; any other status, or a null bean, shows the error
     * layout.
     */
    override fun initWidget() {
        super.initWidget()
        mTvLastUpdateTime.visibility = View.GONE
        mTvSyncUpdate.visibility = View.GONE
        flFunction.visibility = View.GONE

        initHeadView()
        initFunctionView()
        if (mAccountState?.bindStatus == BindState.BINDING.name) {
            showStateLayout(true)
        } else {
            showStateLayout(false)
        }
    }

    /**
     * The two layouts are exclusive: exactly one is visible after each call, and both calls set
     * the same tip text.
     */
    private fun showStateLayout(isImporting: Boolean) {
        mLayoutImportError.visibility = if (isImporting) View.GONE else View.VISIBLE
        mLayoutImporting.visibility = if (isImporting) View.VISIBLE else View.GONE
        mTvIncludingTip.text = "预计次日完成，\n导入成功后，我们将通过短信向你发送通知"
    }

    private fun initFunctionView() {

        mLayoutImportError.findViewById<TextView>(R.id.mTvRetry).setOnClickListener {
            mPresenter.reloadInsBlogger()
        }

        // Shared by the change-account button in both layouts. The callback checks the same
        // request code 17 used to launch; a cancelled result leaves this screen open.
        val changeAccountClick: () -> Unit = {
            val intent = Intent(activity, AccountBindActivity::class.java)
            intent.putExtra("platformId", mPlatformId)
            intent.putExtra("extra_is_change_account", true)
            mAvoidResultManager.startForResult(intent, 17, object : AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
                        activity?.finish()
                    }
                }
            })
        }

        // Both layouts hold a view with id mTvChangeAccount, so each is found inside its own
        // layout instead of through a synthetic property.
        mLayoutImportError.findViewById<TextView>(R.id.mTvChangeAccount).setOnClickListener {
            changeAccountClick.invoke()
        }
        mLayoutImporting.findViewById<TextView>(R.id.mTvChangeAccount).setOnClickListener {
            changeAccountClick.invoke()
        }
        mLayoutImporting.findViewById<TextView>(R.id.mTvUnBind).setOnClickListener {
            mPresenter.requestUnBindBind()
        }
    }

    /**
     * Both the avatar and the platform icon open the account in its app through AccountUtils.
     */
    private fun initHeadView() {
        GlideUtil.loadUserCircle(this, mAccountState?.headImg ?: "", mIvHead)
        if (mPlatformId == 11) {
            GlideUtil.loadUserCircle(requireActivity(), R.drawable.icon_ins, mIvType)
        } else if (mPlatformId == 50) {
            GlideUtil.loadUserCircle(requireActivity(), R.drawable.ic_logo_pinterest, mIvType)
        }
        mIvType.setOnClickListener {
            AccountUtils.jumpToApp(requireActivity(), mPlatformId, mAccount)
        }
        mIvHead.setOnClickListener {
            AccountUtils.jumpToApp(requireActivity(), mPlatformId, mAccount)
        }

        // When the formatted count contains 万, a 0.55 relative size is applied to the last
        // character only, so for a value such as "1.2万" just the final character shrinks;
        // otherwise the text is set as is.
        val fans = AppUtils.formatBloggerTotalNumber(mAccountState?.fansNum)
        if (fans.contains("万")) {
            val spannableFans = SpannableString(fans)
            spannableFans.setSpan(RelativeSizeSpan(0.55f), spannableFans.length - 1, spannableFans.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mTvFans.text = spannableFans
        } else {
            mTvFans.text = fans
        }

        val following = AppUtils.formatBloggerTotalNumber(mAccountState?.followNum)
        if (following.contains("万")) {
            val spannableFollowing = SpannableString(following)
            spannableFollowing.setSpan(RelativeSizeSpan(0.55f), spannableFollowing.length - 1, spannableFollowing.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mTvSubscribeNum.text = spannableFollowing
        } else {
            mTvSubscribeNum.text = following
        }

        val post = AppUtils.formatBloggerTotalNumber(mAccountState?.blogNum)

        if (post.contains("万")) {
            val spannablePost = SpannableString(post)
            spannablePost.setSpan(RelativeSizeSpan(0.55f), spannablePost.length - 1, spannablePost.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mTvWeiboNum.text = spannablePost
        } else {
            mTvWeiboNum.text = post
        }

        mTvUserName.text = mAccountState?.userName
        val account = mAccountState?.account
        // The label depends only on whether the platform id is 11.
        val platformStr = if (mPlatformId == 11) "INS账号" else "Pinterest账号"
        mTvAccount.text = "$platformStr $account"
    }

    override fun getLayoutId() = R.layout.fragment_bind_detail_import_error

    /**
     * Moves the screen into the importing state and posts BindRetryEvent with the platform id for
     * other subscribers.
     */
    override fun reloadBloggerSuccess() {
        showStateLayout(true)
        EventBus.getDefault().post(BindRetryEvent(mPlatformId))
    }

    /**
     * Clears the local binding for this platform first, then posts the state-change event, then
     * finishes the host activity.
     */
    override fun onUnBindSuccess() {
        AccountBindManager.unBind(mPlatformId)
        EventBus.getDefault().post(AccountBindStateChangeEvent(mPlatformId))
        activity?.finish()
    }


}
