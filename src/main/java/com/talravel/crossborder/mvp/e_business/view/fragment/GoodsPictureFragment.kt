/*
 * Shows a swipeable pager of product pictures with an "n/total" indicator and a button that opens
 * the original-picture tip dialog. initWidget builds the adapter with at most one default URL from
 * the arguments. refreshPictureList later swaps in the selected colour's picture list, stores the
 * goods data and colour id passed on when a page is tapped, and chooses the starting page.
 * updatePictureIndex runs after every list or page change so the indicator and button stay in
 * step.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MultimediaFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.view.activity.FullScreenPictureActivity
import com.talravel.crossborder.mvp.e_business.view.dialog.OriginPictureTipDialog
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toArrayList
import kotlinx.android.synthetic.main.fragment_goods_picture.*

class GoodsPictureFragment : MultimediaFragment () {

    companion object {
        const val EXTRA_DEFAULT_PIC_URL = "extra_default_pic_url"
    }

    /**图片预览*/
    private var mPicturePagerAdapter: PicturePagerAdapter?= null
    /**原图提示弹窗*/
    private lateinit var mOriginPictureTipDialog: OriginPictureTipDialog
    /**商品详情数据*/
    private var mGoodsDetailBean: GoodsCommonDataInfo ?= null
    /**当前选中的颜色id*/
    private var mCurrentSkcId: String ?= null

    override fun getLayoutId(): Int = R.layout.fragment_goods_picture

    override fun initWidget() {
        super.initWidget()
        initPictureVp(arguments?.getString(EXTRA_DEFAULT_PIC_URL))
        mTvOriginPic.setOnClickListener {
            // The dialog is created on the first click and reused on later clicks.
            if (!::mOriginPictureTipDialog.isInitialized) mOriginPictureTipDialog = OriginPictureTipDialog(requireActivity())
            mOriginPictureTipDialog.show()
        }
    }

    private fun initPictureVp(defaultPicUrl: String ?) {
        val picList = arrayListOf<String>()
        if (!defaultPicUrl.isNullOrBlank()) {
            picList.add(defaultPicUrl)
        }
        val viewList = arrayListOf<View>(layoutInflater.inflate(R.layout.item_vp_picture, null,))
        // The tap callback reads mGoodsDetailBean and mCurrentSkcId when it fires, so these extras
        // are null until refreshPictureList has run. "url" is null when pos falls outside data.
        mPicturePagerAdapter = PicturePagerAdapter(picList, requireActivity(), { pos, data ->
            val intent = Intent(activity, FullScreenPictureActivity::class.java)
            intent.putExtra("platformType", mGoodsDetailBean?.platformType)
            intent.putExtra("productId", mGoodsDetailBean?.productId)
            intent.putExtra("url", data.getOrNull(pos))
            intent.putExtra("picList", data)
            intent.putExtra("colorId", mCurrentSkcId)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity, mPicViewPager, "picture").toBundle())
        }, scaleType = ImageView.ScaleType.FIT_CENTER)
        mPicturePagerAdapter?.mData = picList
        mPicViewPager.adapter = mPicturePagerAdapter
        mPicViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
               updatePictureIndex()
            }
        })
        // Runs once for the initial list, since no page-selected event fires for page 0. With a
        // default URL the indicator reads "1/1".
        updatePictureIndex()
    }

    private fun updatePictureIndex() {
        val position = mPicViewPager.currentItem
        // With an empty list this reads "1/0". If there is no adapter, it reads "1/".
        mTvIndicator.text = "${(position + 1)}/${mPicturePagerAdapter?.count ?: ""}"
        val pic = mPicturePagerAdapter?.mData?.getOrNull(position)
        // The button shows only for a non-blank picture that AppUtils.isOssPic rejects.
        mTvOriginPic.changeVisibleState(!AppUtils.isOssPic(pic ?: "") && !pic.isNullOrBlank())
    }

    fun refreshPictureList(goodBeans: GoodsCommonDataInfo?,currentGoodsInfo: GoodsCommonDataInfo, navigateImageUrl: String = "") {
        this.mGoodsDetailBean = goodBeans
        // A null colorId is stored as an empty string.
        this.mCurrentSkcId = currentGoodsInfo.colorId ?: ""

        var imageList = currentGoodsInfo.picList?.toArrayList() ?: arrayListOf()
        mPicturePagerAdapter?.mData = imageList
        mPicturePagerAdapter?.notifyDataSetChanged()

        // Caps the pages kept alive at 8. For example, 12 pictures give 8 and 3 pictures give 3.
        // ViewPager raises values below 1 to 1.
        mPicViewPager.offscreenPageLimit = minOf(imageList.size, 8)
        // The start page is found in order: navigateImageUrl, then picUrl, then 0. For example,
        // with [a, b, c], an empty navigateImageUrl and picUrl b, the start page is 1.
        var imageIndex = imageList.indexOf(navigateImageUrl)
        if (imageIndex == -1){
            // A null picUrl searches for 0, which never equals a String, so it falls through to
            // page 0.
            imageIndex = imageList.indexOf(currentGoodsInfo.picUrl ?: 0)
        }
        if (imageIndex == -1) {
            imageIndex = 0
        }
        // Jumps straight to the page with no scroll animation.
        mPicViewPager.setCurrentItem(imageIndex, false)
        // Called here because setCurrentItem on the unchanged item fires no onPageSelected, yet
        // the count may have changed.
        updatePictureIndex()
    }

    fun getSelectImagePosition():Int{
        return mPicViewPager.currentItem
    }

    fun getCurrentSelectPicUrl() : String{
        // Returns an empty string when there is no adapter or the position is out of range.
        return mPicturePagerAdapter?.mData?.getOrNull(getSelectImagePosition()) ?: ""
    }

}
