/*
 * Shows one filtered page of bound bloggers for a host and platform, reading the host id, platform
 * id and page type from the fragment arguments and copying them onto the presenter. A tap on a row
 * or on its subscribe control branches on the row's include status. Included rows open the detail
 * screen or the follow-setting dialog, rows still being included are ignored or answered with a
 * toast, and all other rows go through a confirm dialog that asks the presenter to subscribe and
 * include. EventBus subscribers, live between registration in initWidget and unregistration in
 * onDestroyView, keep rows in step with changes made elsewhere by updating, removing or reloading
 * them, depending on the page type.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.include.view.dialog.IncludeSubmitSuccessDialog
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.mine.event.BatchSubscribeStatusChange
import com.talravel.crossborder.mvp.mine.event.IncludeStateChangeEvent
import com.talravel.crossborder.mvp.mine.impl.BindDetailSubContract
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean
import com.talravel.crossborder.mvp.mine.model.ProxyBindListPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindListPageType
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.IncludeState
import com.talravel.crossborder.mvp.mine.view.adapter.BindBloggerListAdapter
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.removeAndNotifyItemRemoved
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BindDetailSubFragment: BaseListFragment<InsFollowBloggerBean, ProxyBindListPresenter>(),
    BindDetailSubContract.View<InsFollowBloggerBean>{

    companion object {

        const val EXTRA_PLATFORM_ID = "platformId"
        const val EXTRA_HOST_ID = "hostId"
        const val EXTRA_TYPE = "type"
        /**
         * Stores the arguments under the same keys that initPresenter reads back, and type is
         * compared against BindListPageType names.
         */
        fun newInstance(bloggerId:String, platformId:Int, type: String): BindDetailSubFragment{

            val fragment = BindDetailSubFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_HOST_ID, bloggerId)
                putString(EXTRA_TYPE, type)
                putInt(EXTRA_PLATFORM_ID, platformId)
            }
            fragment.arguments = bundle
            return  fragment
        }
    }
    /**
     * Created once and then reused, but its confirm callback is replaced on every use, so it
     * always acts on the most recently tapped item.
     */
    private var mIncludeTipDialog: TitleMessageDialog?=null

    /**
     * Rebuilt on each open and kept only so that a second dialog is not stacked while one is
     * showing.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null

    private var mPlatformId: Int = 11
    private var mType: String = BindListPageType.ALL.name
    private var mHostId: String = ""

    /**
     * Copies the page settings onto the presenter, so the presenter sees the same platform, host
     * and type as this fragment.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        // getInt returns 0, not null, when the bundle exists but lacks the key, so the fallback 11
        // applies only when arguments itself is null.
        mPlatformId = arguments?.getInt(EXTRA_PLATFORM_ID) ?: 11
        mHostId = arguments?.getString(EXTRA_HOST_ID) ?: ""
        mPresenter.mPlatformId = mPlatformId
        mPresenter.mHostId = mHostId
        mType = arguments?.getString(EXTRA_TYPE) ?: BindListPageType.ALL.name
        mPresenter.mType = mType

    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Pairs with the unregister in onDestroyView, and the @Subscribe methods below receive
        // events only between the two calls.
        EventBus.getDefault().register(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(context)
    }



    override fun setAdapterListener() {
        // 点击列表中的blogger，如果是收录了的跳转详情
        // 没有收录，走收录流程
        mAdapter?.setOnItemClickListener { _, _, i ->
            val item = mAdapter?.getItem(i)

            // A null item at this position ends the handler without any action.
            if (item == null){
                return@setOnItemClickListener
            }

            // 已收录
            if (item.includeStatus == IncludeState.INCLUDED.name){
                // 打开达人详情
                BloggerDetailActivity. launch(
                    supportActivity as Activity,
                    item.followId,
                    item.platformId ?: 11
                )
            } else if(item.includeStatus == IncludeState.INCLUDING.name){
                // Tells the user the blogger is still being included and stops there, without
                // opening the detail screen or the include dialog.
                ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"达人正在收录中",true)
                return@setOnItemClickListener
            }
            else{
                // 收录并监控
                monitorAndIncludeBlogger(item)
            }
        }

        // Only the subscribe icon and its text react to child clicks, and any other child id falls
        // through the when unhandled.
        mAdapter?.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter?.getItem(i)

            if (item == null){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.iv_subscribes,R.id.tv_subscribes->{
                    // 已收录和未收录状态走的方法不一样
                    if (item.includeStatus == IncludeState.INCLUDED.name){
                        // Only included rows can toggle monitoring directly, while rows that are
                        // not yet included must be included first.
                        monitorOrCancelBlogger(item, i)
                    }
                    else if(item.includeStatus == IncludeState.INCLUDING.name){
                        return@setOnItemChildClickListener
                    }
                    else{
                        // 收录并监控
                        monitorAndIncludeBlogger(item)
                    }
                }
            }
        }
    }

    /**
     * A monitored blogger gets a dialog offering group settings or cancelling the follow, and an
     * unmonitored one goes straight to onSubscribeItemClick with the current monitored flag and
     * the page type.
     */
    private fun monitorOrCancelBlogger(item: InsFollowBloggerBean, position: Int) {
        if (item.userMonitored == true){
            // Returns early so that a second tap does not open a duplicate dialog while the first
            // is visible.
            if (mFollowSettingDialog?.isShowing == true){
                return
            }
            mFollowSettingDialog  = FollowSettingDialog(
                requireContext(),
                "",
                mOnSetting = {
                    onGetBloggerInGroupSuc(item.followId?:"", item.platformId?: 11)
                },
                mOnCancelFollow = {
                    onSubscribeItemClick(
                        getMonitorType(item.platformId),
                        item.followId,
                        item.userMonitored == true,
                        getMonitorType(item.platformId),
                        mType
                    )
                }
            )

            mFollowSettingDialog?.show()
            mAdapter?.notifyItemChanged(position)
        } else{
            onSubscribeItemClick(getMonitorType(item.platformId), item.followId, item.userMonitored == true,getMonitorType(item.platformId), mType)
        }

    }

    /**
     * Maps 11 to INS_BLOGGER and 95 to TIKTOK_BLOGGER, and any other id, null included, to
     * PINTEREST_USER, so platformId 50 gives PINTEREST_USER.
     */
    private fun getMonitorType(platformId: Int?): String {
        return when(platformId){
            11 ->{
                "INS_BLOGGER"
            }
            95 ->{
                "TIKTOK_BLOGGER"
            }
            else ->{
                "PINTEREST_USER"
            }
        }
    }

    private fun onGetBloggerInGroupSuc(bloggerId: String, platformId: Int) {
       GroupSettingDialog(requireActivity() as Activity, bloggerId, platformId.toString()).show()
    }

    override fun createAdapter(): BaseQuickAdapter<InsFollowBloggerBean, *> {

        // Hands the page's platform id to the row adapter.
        return BindBloggerListAdapter(platformId = mPlatformId)

    }

    /**
     * Missing followId or followUsername values are sent to the presenter as empty strings.
     */
    private fun monitorAndIncludeBlogger(item: InsFollowBloggerBean) {
        if (mIncludeTipDialog == null){
            mIncludeTipDialog = TitleMessageDialog(requireContext(),"达人未收录","收录并监控该达人？")
        }
        // Reassigned on each call because the dialog instance is shared across items.
        mIncludeTipDialog?.mOnConfirm = {
            // 触发监控并收录
            mPresenter.subscribeAndIncludeBlogger(item.followId ?:"", item.followUsername ?:"")
        }

        mIncludeTipDialog?.show()
    }

    /**
     * Marks the first row with a matching followId as INCLUDING, broadcasts the change to other
     * pages and then shows the success dialog, which appears even when no row matched.
     */
    override fun onSubscribeAndIncludeBloggerSuccess(bloggerId: String) {
        // filter plus getOrNull(0) yields the first match, or null when the list has none.
        val target = mAdapter?.data?.filter {
            it.followId ==  bloggerId
        }?.getOrNull(0)

        if (target != null){
            target.includeStatus = IncludeState.INCLUDING.name
            mAdapter?.notifyItemChanged(mAdapter?.data?.indexOf(target) ?: -1)

            // This fragment also receives its own event in onIncludeStateChangedEvent, which sets
            // the same state again and causes no visible change.
            EventBus.getDefault().post(
                IncludeStateChangeEvent(
                    mPlatformId,
                    bloggerId,
                    target.includeStatus!!
                )
            )
        }


        val dialog = IncludeSubmitSuccessDialog(supportActivity as Context)
        // Only platform ids 11 and 50 get a description, and every other id shows the dialog with
        // an empty one.
        dialog.mDesc = when(mPlatformId){
            11, 50 ->   "已收录你提交的达人信息\n达人收录成功后将会为你自动监控达人，你可在监控中查看达人最新帖子"
            else ->""
        }
        dialog.show()

    }


    /**
     * Reloads only for the same platform and only on a batch monitor, or on a batch
     * include-and-monitor when the page is ALL or NOT_INCLUDED, so a NOT_MONITORED page ignores a
     * batch include-and-monitor event.
     */
    @Subscribe
    fun onBatchSubscribeStatusChangeEvent(event: BatchSubscribeStatusChange){

        // 全部监控，或者从未收录的收录并全部监控才刷新列表
        if (event.platformId == mPlatformId && (event.isBatchMonitor || (event.isBatchIncludedAndMonitor && (mType == BindListPageType.NOT_INCLUDED.name || mType == BindListPageType.ALL.name)))){
            notifyDataChanged()
        }
    }

    @Subscribe
    fun onIncludeStateChangedEvent(event: IncludeStateChangeEvent){
        // Only the ALL and NOT_INCLUDED pages update include state in place, and other page types
        // ignore the event.
        if (mType == BindListPageType.ALL.name || mType == BindListPageType.NOT_INCLUDED.name){
            val index = mAdapter?.data?.indexOfFirst { event.id == it.followId }?:-1
            if (index == -1){
                return
            }

            val item = mAdapter?.getItem(index) ?: return

            item.includeStatus = event.currentIncludeState
            mAdapter?.notifyItemChanged(index)

        }
    }
    /**
     * On ALL and INCLUDED pages a matching row is updated in place. On MONITORED and NOT_MONITORED
     * pages a matching row is removed. When nothing matches, these two pages reload if the event
     * now belongs to them and carries a non-blank fromPage.
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Events that do not match this page's platform id end the handler here.
        if (!event.isSocialMediaMonitorChangeMatch(mPlatformId)) return
        val index = mAdapter?.data?.indexOfFirst { event.id == it.followId } ?: -1
        val isMatch = index != -1
        //是否当前PlatformId和当前刷新的item Id
        val item = if(isMatch) mAdapter?.getItem(index) else null

        if(mType == BindListPageType.ALL.name) {
            if (isMatch) {
                item?.userMonitored = event.isSubscribed
                mAdapter?.notifyItemChanged(index)
            }
        } else if (mType ==BindListPageType.INCLUDED.name) {
            if (isMatch){
                item?.userMonitored = event.isSubscribed
                mAdapter?.notifyItemChanged(index)
            }
        }  else if (mType == BindListPageType.MONITORED.name) {
            if(isMatch) {
               // Removes the row, assuming that any status event for a row listed on this page
               // means the row no longer belongs here.
               mAdapter?.removeAndNotifyItemRemoved(index)
            }else if (event.isSubscribed && !event.fromPage.isBlank()) {
                //刷新列表
                notifyDataChanged()

            }
        } else if(mType == BindListPageType.NOT_MONITORED.name) {
            if(isMatch) {
                mAdapter?.removeAndNotifyItemRemoved(index)
            }else if (!event.isSubscribed && !event.fromPage.isBlank()) {
                //刷新列表
                notifyDataChanged()
            }
        }
    }
    /**
     * A null message is dropped without any toast.
     */
    override fun showError(msg: String?) {
        if (msg != null) {
            ToastUtils.showCenterToast(TipsToastUtils.FAIL, msg, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getListType(): ListType {
        return ListType.NORMA_LIST
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_detail_sub
    }
}
