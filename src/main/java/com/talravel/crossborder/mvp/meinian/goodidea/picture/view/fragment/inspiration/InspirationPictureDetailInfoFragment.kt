/*
 * Shows one picture's style details and tag list, with an edit bar for permitted users. initWidget
 * reads the arguments and registers with EventBus, and loadData requests tags for mBlogId; they
 * come back through onGetTagSuccess. The host pushes data through setPictureBean, which drives the
 * edit bar, and setSkuData, which fills the style fields, the property list and its empty view.
 * Both setters skip a bean equal to the one already held. An event with id 17 that matches the
 * shown picture requests the tags again, and onDestroyView unregisters from EventBus.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailInfoContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailInfoPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PicTagAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PropertyListAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.ZhyYiNumberUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationPictureDetailInfoFragment : BaseInjectFragment<InspirationPictureDetailInfoPresenter>(), InspirationPictureDetailInfoContract.View {

    private var mDisposable: Disposable? = null
    /**
     * Last style bean applied: setSkuData compares against it, and it supplies the property list
     * and the empty-view message.
     */
    private var mInspirationPicStyleBean: InspirationPicStyleBean? = null
    private var mIsOfficeInspiration: Boolean = false
    /**
     * Supplies the permissions for the edit bar, the ids matched by refresh and the extras sent to
     * the editor.
     */
    private var mPictureDetailBean: PictureDetailBean? = null
    private var mPropertyListAdapter: PropertyListAdapter? = null
    private var mMainUrl = ""
    private var mInspirationId = ""
    /**
     * Overwritten by a non-null platformId from the style bean.
     */
    private var mPlatformId = 11

    /**
     * The same list instance is cleared, refilled and handed to the tag adapter on every result.
     */
    private val mTagList = arrayListOf<String>()

    var mBlogId: String = ""

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_inspiration_picture_detail_info

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mIsOfficeInspiration = arguments?.getBoolean("isOfficeInspiration", false) ?: false
        mBlogId = arguments?.getString("blogId", "") ?: ""
        mMainUrl = arguments?.getString("mainUrl", "") ?: ""
        mInspirationId = arguments?.getString("inspirationId", "") ?: ""
        // getInt without a default yields 0 when the key is missing, so 11 survives only when
        // arguments is null.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        // If no picture bean is set yet, the bar stays hidden until setPictureBean runs this
        // again.
        initBottomView()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getPicTags(mBlogId)
    }

    private fun onGetSKUDetailSuccess(result: InspirationPicStyleBean?) {
        // The synthetic views are null when no view exists, so nothing is bound then.
        if (mLlDes == null) {
            return
        }
        result?.platformId?.let { mPlatformId = it }
        // Hidden only when both are empty, so title "A" with a null description still shows, with
        // an empty description.
        if (result?.styleTitle.isNullOrEmpty() && result?.styleDesc.isNullOrEmpty()) {
            mLlDes.visibility = View.GONE
        } else {
            mLlDes.visibility = View.VISIBLE
            mTvTitle.text = result?.styleTitle ?: ""
            mTvDes.text = result?.styleDesc ?: ""
        }

        mTvIndustry.text = result?.gender.let {
            if (it.isNullOrEmpty()) "未填写" else it
        }

        val arrayType = object : TypeToken<ArrayList<String>>() {}.type

        // color is a JSON string array, so ["red^blue","black"] becomes "red/blue,black"; a null
        // color parses to null and falls through to 未填写.
        val colorList: ArrayList<String>? =
                GsonUtil.mGson.fromJson(result?.color, arrayType)

        mTvColor.text = with(colorList?.joinToString(separator = ",") { it.replace("^", "/") } ?: "") {
            if (this.isBlank() || this == "") "未填写" else this
        }

        mTvProject.text = when (result?.stylePlan) {
            "0" -> "不限"
            "1" -> "原创"
            "2" -> "采买"
            "3" -> "合作商"
            "4" -> "数字款"
            else -> "未填写"
        }
        mTvPrice.text = if (result?.price.isNullOrEmpty() || result?.price == "0") "¥0.00" else "¥${ZhyYiNumberUtils.getAmountNumber((result?.price?.toDouble() ?: 0.toDouble()) * 100)}"

        mTvType.text = when (result?.styleType) {
            "0" -> "不限"
            "1" -> "基础款"
            "2" -> "主题款"
            "3" -> "形象款"
            else -> "未填写"
        }
        // Reads the stored bean rather than result, which works because setSkuData stores the bean
        // before calling this.
        initPropertyListAdapter()
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // Reload tags only when the event concerns the picture shown here
        if (event.eventId == 17) {
            // Matches on the picture's group id or item id, but the reload always uses mBlogId.
            if (event.eventObj == mPictureDetailBean?.imageGroupEntityId || event.eventObj == mPictureDetailBean?.itemDataDTO?.itemId) {
                mPresenter.getPicTags(mBlogId)
            }
        }
    }

    override fun onGetTagSuccess(result: ArrayList<PicTagBean>?) {
        if (mRvTagList == null) {
            return
        }
        mTagList.clear()
        // A null result leaves the list empty and hides the row; a null tag name becomes an empty
        // string.
        result?.forEach {
            mTagList.add(it.tagName ?: "")
        }
        if (mTagList.isEmpty()) {
            mRvTagList.visibility = View.GONE

        } else {
            mRvTagList.visibility = View.VISIBLE
            var tagAdapter: PicTagAdapter
            // The adapter and the horizontal layout manager are created on the first non-empty
            // result only; later results reuse them.
            if (mRvTagList.adapter == null) {
                tagAdapter = PicTagAdapter()
                mRvTagList.adapter = tagAdapter
                mRvTagList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            }
            tagAdapter = mRvTagList.adapter as PicTagAdapter
            tagAdapter.setNewData(mTagList)
        }
    }

    private fun initBottomView() {
        // The edit bar is shown only to users holding one of these inspiration permissions
        if (mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.contains("FS05") == true || mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.contains("FCS06") == true) {
            // The editor receives the picture bean's ids, with an empty string for each null.
            mClBottom.visibility = View.VISIBLE
            mTvEdit.setOnClickListener {
                val intent = Intent(activity, EditInspirationPicActivity::class.java)
                intent.putExtra("blogId", mPictureDetailBean?.imageGroupEntityId ?: "")
                intent.putExtra("unionId", mPictureDetailBean?.unionId ?: "")
                intent.putExtra("inspirationId", mPictureDetailBean?.inspirationId ?: "")
                startActivity(intent)
            }
        } else {
            mClBottom.visibility = View.GONE
        }
    }

    fun refreshData(inspirationId: String) {
        // An empty id is ignored, and only the id sent to the editor changes; no view is rebound.
        if (inspirationId != "") {
            mPictureDetailBean?.inspirationId = inspirationId
        }
    }

    fun setPictureBean(bean: PictureDetailBean) {
        // Equality skips rebinding, so pushing the same bean again is a no-op.
        if (mPictureDetailBean == bean) {
            return
        }
        this.mPictureDetailBean = bean
        initPictureDetailBean()
    }

    fun setSkuData(bean: InspirationPicStyleBean) {
        if (bean == mInspirationPicStyleBean) {
            return
        }
        this.mInspirationPicStyleBean = bean
        onGetSKUDetailSuccess(bean)
        // If the views were missing, no adapter exists yet, and the safe call below makes this a
        // no-op.
        setEmptyView()
    }

    private fun initPictureDetailBean() {
        initBottomView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
        // Balances the register in initWidget, so later events stop reaching a destroyed view.
        EventBus.getDefault().unregister(this)
    }

    private fun initPropertyListAdapter() {
        // Created lazily once; later calls only swap in the new list.
        if (mPropertyListAdapter == null) {
            mPropertyListAdapter = PropertyListAdapter()
            mRvPropertyList.adapter = mPropertyListAdapter
            mRvPropertyList.layoutManager = LinearLayoutManager(activity)
        }
        val list = mInspirationPicStyleBean?.propertyValueDTOList
        mPropertyListAdapter?.setNewData(list)
    }

    private fun setEmptyView() {
        // A fresh empty view is inflated on each call, with the title hidden and 50dp of vertical
        // padding.
        val view = layoutInflater.inflate(R.layout.layout_base_empty, null, false)
        view.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.mLl).setPadding(0, AppUtils.dp2px(50.0f), 0, AppUtils.dp2px(50.0f))
        // Only a gender of exactly "" selects the industry prompt; a null gender falls to the
        // generic tip.
        view.findViewById<TextView>(R.id.mTvNoPicture).text = if (mInspirationPicStyleBean?.gender == "") "未选择行业，\n请点击[编辑]选择行业后填写款式属性" else getString(R.string.recommend_empty_tips)
        mPropertyListAdapter?.setEmptyView(view)
    }

}
