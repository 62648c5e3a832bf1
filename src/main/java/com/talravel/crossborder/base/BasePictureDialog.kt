/*
 * Bottom dialog that offers a set of picture actions: collect, download, remove, mark, unlike,
 * move on, collect-buy, shield, monitor and picture search. Constructor flags and setter calls
 * store visibility flags and callbacks. show() turns those flags into row visibility and labels on
 * the binding. initView makes each row run its callback and then dismiss. Setters must be called
 * before show() for their flags to take effect. Any lateinit callback must be set before its row
 * is tapped, or the access throws.
 */
package com.talravel.crossborder.base

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBasePictureBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView

/**
 * 图片功能对话框
 * @param isShowDownload 是否有下载功能
 * @param isGoodsDownload 是否是商品下载
 * @param isShowShield 是否展示屏蔽功能
 * @param isShowMonitor 是否展示监控功能
 */
class BasePictureDialog(context: Context,
                        onCollect:()->Unit,
                        onDownLoad:()->Unit,
                        onRemove:()->Unit,
                        isShowRemove:Boolean,
                        isShowMark:Boolean? = false,
                        isMark:Boolean? = false,
                        isShowUnLike:Boolean? = false,
                        isShowCollectBuy:Boolean? = false,
                        isShowMoveOn:Boolean? = false,
                        isShowDownload:Boolean?=true,
                        isShowCollect:Boolean?=true,
                        isGoodsDownload:Boolean?=true,
                        isShowShield: Boolean=false,
                        isShowMonitor: Boolean=false
) : BaseBottomDialog<DialogBasePictureBinding>(context,R.layout.dialog_base_picture, DialogBasePictureBinding::inflate){
    private var mOnCollect = onCollect
    private var mOnDownLoad = onDownLoad
    private var mOnRemove = onRemove
    private var mIsShowMoveOn = isShowMoveOn
    /**
     * Public, so callers may flip it directly; it is only read in show().
     */
    var mIsShowCollect = isShowCollect
    private var mIsShowRemove = isShowRemove
    private var mIsShowUnLike = isShowUnLike
    private var mIsShowMark = isShowMark
    private var mIsMark = isMark
    private var mIsShowCollectBuy = isShowCollectBuy
    var mIsDownload = isShowDownload
    private var mIsGoodsDownload = isGoodsDownload
    private var mIsShowShield = isShowShield
    private var mIsShowMonitor = isShowMonitor

    /**
     * Only assigned by setShieldFunction, so tapping the shield row before that call throws.
     */
    lateinit var mShieldCallback: (isCurrentShield:Boolean)->Unit
    private var mCurrentIsShield = false
    private var mIsEnableSetMonitorGroup = false
    private var mIsCurrentMonitor = false
    private var mIsShowPicSearch = false
    /**
     * Unlike the other setters, this writes to the binding at once rather than waiting for show().
     * It returns the dialog so calls can be chained.
     */
    fun setMonitorFunction(isCurrentMonitor: Boolean, enableSetMonitorGroup: Boolean = false, callback: OnMonitorStateCallback): BasePictureDialog {
        mIsShowMonitor = true
        mIsEnableSetMonitorGroup = enableSetMonitorGroup
        mIsCurrentMonitor = isCurrentMonitor
        mMonitorStateCallback = callback
        updateMonitorUIState()
        return this
    }
    lateinit var mOnPicSearch:()->Unit

    /**
     * Also switches the search row on; a later setIsPicSearch(false) hides it again.
     */
    fun setOnPicSearch(onPicSearch:()->Unit){
        mIsShowPicSearch = true
        mOnPicSearch = onPicSearch
    }
    /**
     * Does not make the shield row visible; that still depends on the constructor's isShowShield.
     */
    fun setShieldFunction(isCurrentShield:Boolean, callback:(isShield:Boolean)->Unit){
        mShieldCallback = callback
        mCurrentIsShield = isCurrentShield
    }
    /**
     * Each of these is assigned only by its matching setShow… setter. Its row is bound in initView
     * regardless of whether the setter ran.
     */
    lateinit var mOnUnLike:()->Unit
    lateinit var mOnMoveOn:()->Unit
    lateinit var mOnCollectBuy:()->Unit
    lateinit var mOnMark:()->Unit
    private var mMonitorStateCallback: OnMonitorStateCallback? = null
    private var mRootView: View? = null
    private var mIv: IconFontTextView? = null
    private var mTv:TextView?=null

    fun setShowUnLike(unlike:()->Unit){
        mOnUnLike = unlike
    }

    fun setShowMoveOn(moveOn:()->Unit){
        mOnMoveOn = moveOn
    }

    fun setShowCollectBuy(onCollectBuy:()->Unit){
        mOnCollectBuy = onCollectBuy
    }

    fun setShowMark(mark:()->Unit){
        mOnMark = mark
    }

    fun setIsShowCollect(showCollect:Boolean){
        mIsShowCollect = showCollect
    }
    fun setIsPicSearch(picSearch:Boolean){
        mIsShowPicSearch = picSearch
    }
    fun setIsShowDownload(download:Boolean){
        mIsDownload = download
    }
    /**
     * 设置下载是否可用，不可用时下载按钮置灰
     * @param usable 是否可下载
     */
    fun setDownloadIsUsable(usable:Boolean){
        mIsDownloadUsable = usable
        if (!mIsDownloadUsable){
            mBinding.iconDownload?.setTextColor(context.resources.getColor(R.color.gray_cc))
            mBinding.tvDownload?.setTextColor(context.resources.getColor(R.color.gray_cc))
        }
    }

    private var mIsDownloadUsable = true
    interface OnMonitorStateCallback{
        /**
         * 设置分组
         */
        fun onSetGroup()

        /**
         * 添加监控
         */
        fun onAddMonitor()

        /**
         * 取消监控
         */
        fun onCancelMonitor()
    }
    /**
     * Runs after super.show() so the binding is in place before flags are applied. The nullable
     * flags are compared with == true, so null hides a row just as false does.
     */
    override fun show() {
        super.show()
        mBinding.apply {
            mLlReMove.visibility = if (mIsShowRemove)View.VISIBLE else View.GONE
            mLlMark.visibility = if (mIsShowMark == true)View.VISIBLE else View.GONE
            if (mIsMark == true){
                mTvMark.text = "取消审核"
            }else{
                mTvMark.text = "审核"
            }
            mLlCollectBuy.visibility = if (mIsShowCollectBuy == true)View.VISIBLE else View.GONE
            // Download has two rows sharing mOnDownLoad, and isGoodsDownload picks which one is
            // shown. With download=true and goods=true, only mLlDownloadPic is shown; with
            // goods=false, only mLlDownload is shown. With goods=null or download not true,
            // neither row is shown.
            mLlDownload.visibility = if (mIsGoodsDownload == false && mIsDownload == true)View.VISIBLE else View.GONE
            mLlShield.visibility = if (mIsShowShield)View.VISIBLE else View.GONE
            // The label reflects the stored state: a picture that is already shielded offers the
            // cancel action.
            mTvShield.text = if (mCurrentIsShield) AppUtils.getString(R.string.cancel_shield) else AppUtils.getString(R.string.shield)
            mLlDownloadPic.visibility = if (mIsGoodsDownload == true && mIsDownload == true)View.VISIBLE else View.GONE
            mLlUnLike.visibility = if (mIsShowUnLike == true)View.VISIBLE else View.GONE
            mLlMoveOn.visibility = if (mIsShowMoveOn == true)View.VISIBLE else View.GONE
            mLlCollect.visibility = if (mIsShowCollect == true)View.VISIBLE else View.GONE
            mLlPicSearch.visibility = if (mIsShowPicSearch)View.VISIBLE else View.GONE
        }


    }

    /**
     * Every action row invokes its callback and then dismisses, so the callback runs while the
     * dialog is still open.
     */
    override fun initView(rootView: View) {
        this.mRootView = rootView
        mBinding.mLlMoveOn.setOnClickListener {
            mOnMoveOn.invoke()
            dismiss()
        }
        mBinding.mLlMark.setOnClickListener {
            mOnMark.invoke()
            dismiss()
        }
        mBinding.mLlUnLike.setOnClickListener {
            mOnUnLike.invoke()
            dismiss()
        }
        mBinding.mLlCollect.setOnClickListener {
            mOnCollect.invoke()
            dismiss()

        }

        mBinding.mLlCollectBuy.setOnClickListener {
            mOnCollectBuy.invoke()
            dismiss()

        }

        mBinding.mLlDownload.setOnClickListener {
            mOnDownLoad.invoke()
            dismiss()
        }
        mBinding.mLlShield.setOnClickListener {
            // Sends the target state rather than the current one. If the picture is currently
            // shielded (true), the callback receives false.
            mShieldCallback.invoke(!mCurrentIsShield)
            dismiss()
        }
        mBinding.mLlDownloadPic.setOnClickListener {
            mOnDownLoad.invoke()
            dismiss()
        }
        mBinding.mLlPicSearch.setOnClickListener {
            mOnPicSearch.invoke()
            dismiss()
        }
        mBinding.mLlReMove.setOnClickListener {
            mOnRemove.invoke()
            dismiss()
        }
        // Chooses between cancel and add from the state given to setMonitorFunction. The callback
        // is nullable, so without that call the tap only dismisses.
        mBinding.mLlMonitor.setOnClickListener {
            if (mIsCurrentMonitor){
                mMonitorStateCallback?.onCancelMonitor()
            }else{
                mMonitorStateCallback?.onAddMonitor()
            }
            dismiss()
        }
        mBinding.mLlMonitorGroupSet.setOnClickListener { 
            mMonitorStateCallback?.onSetGroup()
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Always shows the monitor row and hides the group row first. The group row comes back only
     * when the picture is currently monitored and group setting is enabled. For example,
     * current=false with enable=true leaves the group row hidden.
     */
    private fun updateMonitorUIState() {
        changeVisibleState(mBinding.mLlMonitorGroupSet,false)
        changeVisibleState(mBinding.mLlMonitor,true)
        mBinding.tvMonitor.text = if (mIsCurrentMonitor) "取消监控" else "监控"
        if (mIsCurrentMonitor){
            mBinding.itvMonitor.text = AppUtils.getString(R.string.icon_cancel_monitor)
            changeVisibleState(mBinding.mLlMonitorGroupSet,mIsEnableSetMonitorGroup)
        }else{
            mBinding.itvMonitor.text = AppUtils.getString(R.string.icon_monitor)
        }
    }

}
