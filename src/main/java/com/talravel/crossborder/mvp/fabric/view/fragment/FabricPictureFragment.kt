/*
 * Shows fabric pictures in a pager with a "current/total" indicator and an optional per-picture
 * tip text. The pager first holds only the default URL from the arguments; refreshPictureList
 * later swaps in a TagItem's image list and tips. Tapping a picture opens a full-screen activity
 * with a shared-element animation. An EventBus event with id 72 jumps the pager to a given index.
 * The subscription is registered in initWidget and removed in onDestroyView.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MultimediaFragment
import com.talravel.crossborder.mvp.fabric.model.vo.TagItem
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.MeinianFullScreenPictureActivity
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FabricPictureFragment : MultimediaFragment() {

    /**
     * Item from the last refreshPictureList call. Until that call it is null, so
     * updatePictureIndex finds no tips and hides the tip view.
     */
    private var mCurrentTagItem: TagItem? = null

    private var mPicturePagerAdapter: PicturePagerAdapter? = null

    private lateinit var mPicViewPager: ViewPager
    private lateinit var mTvIndicator: TextView
    private lateinit var mTvTip: TextView

    companion object {
        const val EXTRA_DEFAULT_PIC_URL = "extra_default_pic_url"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fabric_picture
    }


    override fun initWidget() {
        mPicViewPager = requireView().findViewById(R.id.mPicViewPager)
        mTvIndicator = requireView().findViewById(R.id.mTvIndicator)
        mTvTip = requireView().findViewById(R.id.mTvTip)
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this)
        super.initWidget()

        val defaultPictureUrl = arguments?.getString(EXTRA_DEFAULT_PIC_URL)
        initPictureVp(defaultPictureUrl)
    }

    private fun initPictureVp(defaultPictureUrl: String?) {

        // Only the first call builds the adapter and listener; later calls return without touching
        // the pager.
        if (mPicturePagerAdapter != null) return

        val data = ArrayList<String>()
        // A null or blank default URL leaves the list empty, so the pager starts with no picture
        // until refreshPictureList supplies some.
        if (!defaultPictureUrl.isNullOrBlank()) {
            data.add(defaultPictureUrl)
        }
        val viewList = ArrayList<View>()
        val pictureView = layoutInflater.inflate(R.layout.item_vp_picture, null)
        viewList.add(pictureView)
        mPicturePagerAdapter = PicturePagerAdapter(
            data,
            requireActivity(),
            { position, picList ->
                val intent = Intent(activity, MeinianFullScreenPictureActivity::class.java)
                intent.putExtra("index", position)
                intent.putStringArrayListExtra("dataList", picList)
                // Animates from the pager into the new activity under the shared-element name
                // "picture".
                val transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    mPicViewPager,
                    "picture"
                )
                val options = transitionActivityOptions.toBundle()
                startActivity(intent, options)
            }
        )
        mPicturePagerAdapter?.mData = data
        mPicViewPager.adapter = mPicturePagerAdapter
        mPicViewPager.run {
            // Clearing first means only this listener reacts to page changes.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updatePictureIndex()
                }

            })
        }
        updatePictureIndex()
    }

    private fun updatePictureIndex() {
        // The tips are the list stored under "local_fabric_color_name" in otherInfo. A missing
        // key, a null item or a value that is not a List all give an empty list, and an empty list
        // hides the tip.
        val listMutableMap = mCurrentTagItem?.otherInfo?.get("local_fabric_color_name") as? List<String> ?: emptyList()
        mTvTip.changeVisibleState(listMutableMap.isNotEmpty())
        // Tip i belongs to page i. With 3 pictures and 2 names, the third page keeps the tip
        // visible but sets its text to null.
        mTvTip.text = listMutableMap.getOrNull(mPicViewPager.currentItem)
        // For currentItem 1 and 4 pictures this shows "2/4". With no adapter the total is blank,
        // for example "1/".
        mTvIndicator.text = "${mPicViewPager.currentItem + 1}/${mPicturePagerAdapter?.count ?: ""}"
    }

    /**
     * This needs initWidget to have run, because it touches the lateinit pager.
     */
    fun refreshPictureList(item: TagItem) {
        mPicturePagerAdapter?.mData = item.imageValueUrls.toArrayList()
        mPicturePagerAdapter?.notifyDataSetChanged()
        // A jump to page 0 can fire onPageSelected while mCurrentTagItem still holds the old item.
        // The item is therefore stored first, and the index is refreshed again at the end with the
        // new tips.
        mPicViewPager.currentItem = 0
        mCurrentTagItem = item
        updatePictureIndex()
    }

    /**
     * Zero-based index of the picture now shown.
     */
    fun getSelectImagePosition() = mPicViewPager.currentItem

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(eventBean: BaseEventBean) {
        when (eventBean.eventId) {
            // switch the shown picture to the index carried by the event
            72 -> {
                // A payload that is not an Int is ignored. A real page change also refreshes the
                // indicator through onPageSelected.
                val selectIndex = eventBean.eventObj as? Int
                selectIndex?.let {
                    mPicViewPager.currentItem = it
                }
            }
        }
    }
}
