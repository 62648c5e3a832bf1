package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talravel.crossborder.R
import com.talravel.crossborder.app.RouterPath
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ReviewCountBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.MarkHistoryAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(), InspirationPictureDetailContract.View {

    private var mMarkHistoryAdapter: MarkHistoryAdapter? = null

    private var mPictureDetailBean: PictureDetailBean? = null

    private fun initMarkStatus(result: ArrayList<CheckBlogCollectInfoBean>){
        fun hasInspirationPermissions(value:String):Boolean{
           // The permission check is false when the bean, its user info or the permission list is
           // null.
           return mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.contains(value)==true
        }
        mTvMarkStatus.text=when(mPictureDetailBean?.markStatus){
            0->"待提审"
            1-> "已通过"
            // The round name is skipped when needMarkTimes is at most 1 (null counts as 0), and
            // also when markTimes is outside 1..9. Both cases read "审核状态：已拒回".
            2->"审核状态：${if ((mPictureDetailBean?.needMarkTimes ?: 0)<=1)"已" else when(mPictureDetailBean?.markTimes){
                1-> "一审"
                2-> "二审"
                3-> "三审"
                4-> "四审"
                5-> "五审"
                6-> "六审"
                7-> "七审"
                8-> "八审"
                9-> "九审"
                else -> "已"
            }}拒回"
            else -> when(mPictureDetailBean?.markTimes){
                1-> "一审通过"
                2-> "二审通过"
                3-> "三审通过"
                4-> "四审通过"
                5-> "五审通过"
                6-> "六审通过"
                7-> "七审通过"
                8-> "八审通过"
                9-> "九审通过"
                else -> "待审核"
            }
        }
        // The adapter and layout manager are created only on the first call. Later calls reuse
        // them and just replace the data.
        if (mMarkHistoryAdapter == null){
            mMarkHistoryAdapter = MarkHistoryAdapter()
            mRvMarkHistoryList.adapter=mMarkHistoryAdapter
            mRvMarkHistoryList.layoutManager=LinearLayoutManager(activity)
        }
        if (!hasInspirationPermissions("FS16") && !hasInspirationPermissions("FCS16")){
            mRvMarkHistoryList.visibility=View.GONE
            mIconMarkHistoryShowAll.visibility=View.GONE
        }else{
            mRvMarkHistoryList.visibility=View.VISIBLE
            mIconMarkHistoryShowAll.visibility=View.VISIBLE
        }
        // Every action button is hidden first, so each markStatus branch only has to reveal the
        // buttons it uses. Without this, buttons from an earlier call would stay on screen after
        // the status changes.
        mTvSingleButton.visibility=View.GONE
        mTvPicDelete.visibility=View.GONE
        mTvComfirm.visibility=View.GONE
        mTvRefuse.visibility=View.GONE
        mTvMarkStatusSetting.visibility = View.GONE
        when(mPictureDetailBean?.markStatus){
            //待提审
            0->{
               if (hasInspirationPermissions("FS08") || hasInspirationPermissions("FCS09")){
                   mTvComfirm.visibility=View.VISIBLE
                   mTvRefuse.visibility=View.VISIBLE
                   // Confirm reads "通过" only when this pass is the last one needed: needMarkTimes
                   // == markTimes + 1. For example, needMarkTimes 2 and markTimes 1 gives "通过",
                   // while needMarkTimes 3 and markTimes 1 gives "二审通过", naming the next round.
                   val confirmTitle=if ((mPictureDetailBean?.needMarkTimes ?: 0)==(mPictureDetailBean?.markTimes ?: 0)+1){
                       "通过"
                   }else{
                       "${when(mPictureDetailBean?.markTimes){
                           1-> "二审"
                           2-> "三审"
                           3-> "四审"
                           4-> "五审"
                           5-> "六审"
                           6-> "七审"
                           7-> "八审"
                           8-> "九审"
                           else -> "一审"
                       }}通过"
                   }
                   mTvComfirm.text=confirmTitle
                  mTvMarkStatusSetting.visibility = View.GONE
                    mTvComfirm.setOnClickListener {
                        // Each listener reads mPictureDetailBean when it is clicked, not when it
                        // is set, and quietly does nothing if the bean has become null.
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmDialog(context, "通过审核",
                            "确认通过${(bean.markTimes ?: 0) + 1}次审核?") {
                            dialogUtil.showInputDialog(context, "确认通过审核", "",
                                "通过", "取消"){
                               // id is converted with toInt(), so an id outside the Int range
                               // would be truncated before it reaches the presenter.
                               mPresenter.inspirationMarkPicture(1, bean.id.toInt(),  getString(R.string.please_input_inspiration_crop_url_default_hint).toString(), it, isCrop = false, bean =bean, update = true ,
                                    selectTagBean = getSelectTagBean(),from = bundleFrom.toInt())
                            }

                        }

                    }
                   mTvRefuse.setOnClickListener {
                       val bean = mPictureDetailBean ?: return@setOnClickListener
                       dialogUtil.showConfirmUserProxyDialog(context, "拒绝拍摄") {
                           mPresenter.inspirationRefusePicture(0, bean.id.toInt(),  "" ,bean = bean,update = true,
                               selectTagBean = getSelectTagBean(),from = bundleFrom.toInt(), boolean = it)
                       }
                   }
                }else if (hasInspirationPermissions("FS07") || hasInspirationPermissions("FCS08")) {
                   mTvSingleButton.visibility = View.VISIBLE
                   mTvSingleButton.text = "提交审核"
                       mTvSingleButton.setOnClickListener {
                           val bean = mPictureDetailBean ?: return@setOnClickListener
                           dialogUtil.showConfirmDialog(it.context, "提交审核", "确认提交审核") {
                               mPresenter.inspirationSubmitCheckPicture(bean.id.toInt(), getSelectTagBean(), from = bundleFrom.toInt(),bean=bean)
                           }
                       }
                   }

            }
            //已拒绝
            2->{
                if (hasInspirationPermissions("FS03") || hasInspirationPermissions("FCS03")){
                    mTvPicDelete.visibility=View.VISIBLE
                    mTvPicDelete.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmDialog(it.context, "删除确认",
                            "灵感已拒回，再次提交需重新添加灵感，确认删除？"){
                            mPresenter.inspirationDeletePicture(mutableListOf(bean.id),true)
                        }
                    }
                }
            }
            3->{
                if (hasInspirationPermissions("FS08") || hasInspirationPermissions("FCS09")){
                    mTvComfirm.visibility=View.VISIBLE
                    mTvRefuse.visibility=View.VISIBLE
                    // Rechecking markStatus == 3 here is redundant inside this branch. Only
                    // markTimes + 1 == needMarkTimes decides between "通过" and naming the next
                    // round.
                    if (mPictureDetailBean?.markStatus==3&&(mPictureDetailBean?.markTimes ?: 0)+1==mPictureDetailBean?.needMarkTimes){
                        mTvComfirm.text="通过"
                    }else{
                        val confirmTitle="${when(mPictureDetailBean?.markTimes){
                            1-> "二审"
                            2-> "三审"
                            3-> "四审"
                            4-> "五审"
                            5-> "六审"
                            6-> "七审"
                            7-> "八审"
                            8-> "九审"
                            else -> "一审"
                        }}通过"
                        mTvComfirm.text=confirmTitle
                    }
                    mTvComfirm.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmDialog(context, "通过审核",
                            "确认通过${(bean.markTimes ?: 0) + 1}次审核?") {
                            dialogUtil.showInputDialog(context, "确认通过审核", "",
                                "通过", "取消"){
                                mPresenter.inspirationMarkPicture(1, bean.id.toInt(),  getString(R.string.please_input_inspiration_crop_url_default_hint).toString(), it, isCrop = false, bean =bean, update = true,
                                    selectTagBean = getSelectTagBean(),from = bundleFrom.toInt())
                            }

                        }
                    }
                    mTvRefuse.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmUserProxyDialog(context, "拒绝拍摄") {
                            // Unlike status 0, refusing at status 3 calls inspirationRefuseShow
                            // and passes no bean.
                            mPresenter.inspirationRefuseShow(0, bean.id.toInt(),  "" ,update = true,from = bundleFrom.toInt(),
                                selectTagBean = getSelectTagBean(),boolean = it)
                        }
                    }
                }else if (hasInspirationPermissions("FS07") || hasInspirationPermissions("FCS08")) {
                    mTvPicDelete.visibility = View.VISIBLE
                    mTvPicDelete.text = "撤回提交"
                        mTvPicDelete.setOnClickListener {
                            val bean = mPictureDetailBean ?: return@setOnClickListener
                            dialogUtil.showConfirmDialog(it.context, "撤回提交",
                                "确认撤回提交") {
                                mPresenter.inspirationBackPicture(it.context,bean.id.toInt(),isProxy = false, update = true, bean = bean)
                            }
                        }
                    }else{
                   mTvComfirm.visibility=View.GONE
                    mTvRefuse.visibility=View.GONE
                }
            }
            //已通过
            1->{
                if (hasInspirationPermissions("FS13") || hasInspirationPermissions("FCS14")){
                    mTvSingleButton.visibility=View.VISIBLE
                    mTvSingleButton.text="设为样衣"
                    mTvSingleButton.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmDialog(context, "设为样衣", "该灵感将移入样衣图库"){
                            // The tag marks the clicked view before it is passed to the presenter
                            // as view.
                            it.tag="mTvSingleButton"
                            // itemPosition -1 and isSecondPage false are passed because this is a
                            // single-item detail page, not a list row.
                            mPresenter.inspirationCollectPicture(bean.getPic(), 5, bean.id.toInt(), false, update = true, itemPosition = -1, isSecondPage = false,view=it)
                        }
                    }
                }
            }
        }
        // Only users with FS08/FCS09 can reach the mark settings. Everyone else gets the GONE from
        // the else branch.
        if (hasInspirationPermissions("FS08")||hasInspirationPermissions("FCS09")) {
        //待提审或尚未审核过时不显示审核设置
        when {
            mPictureDetailBean?.markStatus==0 -> {
                mTvMarkStatusSetting.visibility = View.GONE
            }
            // At status 3 with no completed rounds (markTimes null or 0) there is no history to
            // adjust, so the settings entry stays hidden.
            mPictureDetailBean?.markStatus==3 && (mPictureDetailBean?.markTimes ?: 0)==0-> {
                mTvMarkStatusSetting.visibility = View.GONE
            }
            else -> {
                mTvMarkStatusSetting.visibility = View.VISIBLE
                mTvMarkStatusSetting.setOnClickListener {
                    val bean = mPictureDetailBean ?: return@setOnClickListener
                    // Both counts are sent to the settings page as a ReviewCountBean under the
                    // "reviewCount" key.
                    ARouter.getInstance().build(RouterPath.ROUTER_PATH_INSPIRATION_PICTURE_DETAIL_MARK_SETTING)
                        .withParcelable("reviewCount", ReviewCountBean(bean.markTimes,bean.needMarkTimes))
                        .navigation()
                }
            }
        }
        }else{
            mTvMarkStatusSetting.visibility=View.GONE
        }
        // The list shows at most the first two history entries; with three or more, the show-all
        // icon appears. This runs after the permission block, so the icon's visibility depends on
        // the entry count, not the permission.
        if(result.size> 2){
            mMarkHistoryAdapter?.setNewData(result.subList(0,2))
            mIconMarkHistoryShowAll.visibility=View.VISIBLE
        }else{
            mMarkHistoryAdapter?.setNewData(result)
            mIconMarkHistoryShowAll.visibility=View.GONE
        }
        // This also overrides the earlier permission-based visibility: when there are entries, the
        // list is shown whatever the FS16/FCS16 check decided, and when there are none it is
        // hidden.
        if (result.isEmpty()){
            mRvMarkHistoryList.visibility=View.GONE
        }else{
            mRvMarkHistoryList.visibility=View.VISIBLE
        }

    }
}
