/*
 * Edits one picture entry. It shows the entry's stored images plus newly picked local ones in a
 * horizontal strip capped at 20, collects style fields, tags, colors and team property values, and
 * sends them to the presenter as a JSON body. With a blog id, loading is a chain: picture info,
 * then style detail, then the property list, while tags and team members are fetched alongside.
 * Without a blog id, the screen only gathers new images for an inspiration and hands them to the
 * upload manager. In blog mode, new local images are uploaded one at a time through uploadImg and
 * onUploadImgSuc, and the save request goes out only after the last upload succeeds.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.PhotoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.FlowLayoutManager
import com.talravel.album.photo.PhotoPicker
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.EditInspirationPicContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.TeamPropertyContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.EditInspirationPicPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.TeamPropertyAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogGalleryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.SetMainUrlActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.UploadSampleAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.BaseUploadFilterDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.view.adapter.InspirationTagAdapter
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.widget.InputFilterMinMax
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_inspiration_pic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the presenter's view. Click handlers and presenter callbacks on this one instance all
 * mutate the lists and flags declared below, so every strip rebuild reads them fresh rather than
 * caching.
 */
class EditInspirationPicActivity : BaseInjectActivity<EditInspirationPicPresenter>(), EditInspirationPicContract.View {
    /**
     * An empty value selects the no-blog mode everywhere in this class. In that mode the image
     * adapter is created in its alternate mode, nothing is loaded, and uploads go to
     * mUploadStyleManager.
     */
    private var mBlogId = ""
    private var mUnionId = ""
    /**
     * Starts from the intent extra. It is later replaced by the picture detail and by a "create"
     * event in refreshDialog. In no-blog mode, uploading is enabled only once it is non-empty.
     */
    private var mInspirationId = ""
    private var mPInspirationId = ""
    private var mUploadInspirationName = ""
    /**
     * URL of the image marked as main. It is kept in step with mPicAdapter.mainUrl and decides
     * which gallery entry or uploaded item is moved to the front before saving.
     */
    private var mMainUrl = ""
    private lateinit var mPicAdapter: UploadSampleAdapter
    private var mTeamPropertyAdapter: TeamPropertyAdapter? = null
    /**
     * Local paths not yet uploaded. onUploadImgSuc removes the head after each successful upload,
     * so this order must match the order of the list passed to uploadImg.
     */
    private val mAlbumList = ArrayList<String>() //已选择的相册图
    /**
     * Remote URLs already stored. Each uploaded image is appended here, so the strip always lists
     * remote images before local ones.
     */
    private val mPicList = ArrayList<String>() //已有的图

    /**
     * Form values copied as string entries into every save request. They are filled by the filter
     * dialogs, onGetSKUDetailSuccess and initMapData.
     */
    val mParamsMap = HashMap<String, String>()

    /**
     * Gallery entries sent as blogGalleryList. The list is rebuilt from the picture detail, shrunk
     * when an image is removed from the strip, and extended by each blog-mode upload.
     */
    private var mBlogGalleryList = ArrayList<BlogGalleryBean>()
    /**
     * Camera output file. startTakePhoto replaces it with a fresh cache file, and its path is
     * appended to mAlbumList when request 161 returns.
     */
    private var mFileUri = File(Environment.getExternalStorageDirectory().path, "photo.jpg")
    /**
     * Only the first activity result can mark the screen for closing; see onActivityResult.
     */
    private var mIsFirstSelectPic = true //是否第一次选择图片
    /**
     * Set when the first picker or camera result comes back empty or cancelled. onResume then
     * finishes the activity.
     */
    private var mIsNeedCloseActivity = false
    /**
     * True while a save request without new images is in flight. onKeyDown swallows Back while it
     * is set, and the upload callbacks clear it.
     */
    private var mIsLoading = false
    private var mPicBean: PictureDetailBean? = null
    private var mInspirationPicStyleBean: InspirationPicStyleBean? = null
    private val mColorList = ArrayList<String>()
    private val mTagList = ArrayList<String>()
    private val mMemberInfoList = ArrayList<MemberInfoBean>()

    @Inject
    lateinit var mUploadStyleManager: UploadStyleManager

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_inspiration_pic
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            finish()
        }
        mTvUpload.setOnClickListener {
            // The strip holds an "add" placeholder whenever it has fewer than 20 entries, so a
            // size of at most 1 means no real image is selected.
            if (mPicAdapter.data.size <= 1) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_pic))
                return@setOnClickListener
            } else if (mBlogId == "" && mInspirationId.isEmpty()) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_inspiration))
                return@setOnClickListener
            }

            // With no local images pending, nothing has to be uploaded and the save request is
            // built and sent at once. Otherwise the images go up first, and the save follows from
            // onUploadImgSuc.
            if (mAlbumList.isEmpty()) {
                //表示没有选择新图片
                // 调用接口更新
                showLoading()
                mIsLoading = true

                initMapData()
                val requestMap = HashMap<String, Any>()

                requestMap.putAll(mParamsMap)
                requestMap["tagNameList"] = mTagList
                requestMap["color"] = mColorList
                requestMap["blogGalleryFlag"] = 1

                // The gallery entry whose URL matches the main image is moved to index 0, so it is
                // serialized first. If none matches, the order stays unchanged.
                val bean = mBlogGalleryList.firstOrNull { it.childMainUrl == mPicAdapter.mainUrl }
                bean?.let {
                    mBlogGalleryList.remove(bean)
                    mBlogGalleryList.add(0, bean)
                }
                requestMap["blogGalleryList"] = mBlogGalleryList
                requestMap["inspirationId"] = mPicBean?.inspirationId ?: ""
                requestMap["collectId"] = mPicBean?.collectId ?: ""

                val propertyList = ArrayList<TeamPropertyBean.RequestPropertyBean>()
                // Each property value is converted from its display form back to request form.
                // Boolean labels become "1" or "0", and an unrecognised label yields an empty
                // list. Single-choice paths that onGetPropertyBeanSuc joined with ^ are split, so
                // "A^B" becomes ["A","B"]. Any other type is sent as it is.
                mTeamPropertyAdapter?.data?.forEach { propertyBean ->
                    val propertyId = propertyBean.propertyId ?: ""
                    val values: ArrayList<String>
                    when (propertyBean.propertyType) {
                        TeamPropertyContract.TYPE_BOOLEAN -> {
                            //是否类型
                            values = ArrayList()
                            when (propertyBean.values?.getOrNull(0)) {
                                "有", "是" -> values.add("1")
                                "无", "否" -> values.add("0")
                            }
                        }
                        TeamPropertyContract.TYPE_SINGLE_CHOOSE -> {
                            //多级选项的值以^拼接，提交时拆分
                            values = ArrayList()
                            propertyBean.values?.getOrNull(0)?.let { values.addAll(it.split("^")) }
                        }
                        else -> {
                            //其他情况直接复制
                            values = propertyBean.values ?: ArrayList()
                        }
                    }
                    val requestPropertyBean = TeamPropertyBean.RequestPropertyBean(values, propertyId)
                    propertyList.add(requestPropertyBean)
                }
                requestMap["propertyValueParamList"] = propertyList

                val requestJson = GsonUtil.mGson.toJson(requestMap)
                val requestBody = NetworkUtils.buildJsonMediaType(requestJson)
                mPresenter.uploadPicStyleInfo(requestBody)

            } else {
                //选择了新图片
                if (mBlogId.isNotEmpty()) {
                    // In blog mode, the decoded local images are uploaded starting at position 0,
                    // and onUploadImgSuc chains the remaining positions.
                    mPresenter.uploadImg(initPicData(), 0, mBlogId.isNotEmpty())
                } else {
                    // In no-blog mode, the style manager receives the raw local paths and the
                    // activity finishes at once, without waiting for any result.
                    mUploadStyleManager.uploadSinglePicToStyle(mInspirationId, mUploadInspirationName, mAlbumList)
                    finish()
                }
            }
        }
        // This overlay is visible while uploading is disabled. Tapping it only repeats the
        // validation toasts and never starts an upload.
        mViewCantUpload.setOnClickListener {
            if (mPicAdapter.data.size <= 1) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_pic))
                return@setOnClickListener
            } else if (mBlogId == "" && mInspirationId.isEmpty()) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_inspiration))
                return@setOnClickListener
            }
        }
        // The extras must be read before initAdapter, because the adapter's mode is fixed from
        // mBlogId.isEmpty() when it is constructed.
        mUnionId = intent.getStringExtra("unionId") ?: ""
        mBlogId = intent.getStringExtra("blogId") ?: ""
        mPInspirationId = intent.getStringExtra("pInspirationId") ?: ""
        mInspirationId = intent.getStringExtra("inspirationId") ?: ""
        initAdapter()

        mTvTitle.text = resources.getText(R.string.edit_pic)
        mLlBaseInfo.visibility = View.VISIBLE
        initFilter()

        // The tag and color editors share one setup. Each editor writes straight into its backing
        // list, and that list is what the save request sends.
        initTagAdapter(
            mRvTagList,
            mTagList,
            mEtTag,
            mTvAddTag
        )
        initTagAdapter(
            mRvColorList,
            mColorList,
            mEtColor,
            mTvAddColor
        )
        initTeamPropertyAdapter()
    }

    /**
     * The adapter is created only once. Later calls only refresh the empty view, and
     * onGetPropertyBeanSuc calls this again if the adapter is still missing.
     */
    private fun initTeamPropertyAdapter() {
        if (mTeamPropertyAdapter == null) {
            mTeamPropertyAdapter = TeamPropertyAdapter(ArrayList())
            mTeamPropertyAdapter!!.setActivity(this)
            mRvPropertyList.layoutManager = LinearLayoutManager(this)
            mRvPropertyList.adapter = mTeamPropertyAdapter
        }
        setEmptyView()
    }

    /**
     * The empty hint asks the user to pick an industry first while the style bean has no gender.
     * onGetSKUDetailSuccess runs this again once the bean is known.
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<LinearLayout>(R.id.mLl).setPadding(0, AppUtils.dp2px(50f), 0, AppUtils.dp2px(50f))
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = if (mInspirationPicStyleBean?.gender.isNullOrEmpty()) {
            "请先选择行业后，\n填写相关款式属性"
        } else {
            getString(R.string.recommend_empty_tips)
        }
        mTeamPropertyAdapter?.emptyView = emptyView
    }

    override fun loadData() {
        super.loadData()
        // Only blog mode loads anything. The detail request starts the detail, then style, then
        // property chain; tags and members are requested alongside it.
        if (mBlogId.isNotEmpty()) {
            mPresenter.getPicInfo(mUnionId, mBlogId, mInspirationId)
            mPresenter.getPicTags(mBlogId)
            mPresenter.getMemberList()
        }
    }

    private fun initAdapter() {
        mRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // This removal callback deletes the URL from whichever list holds it, drops the gallery
        // entry with the same URL, and then rebuilds the strip from the remaining remote and local
        // images.
        mPicAdapter = UploadSampleAdapter(this, mBlogId.isEmpty()) { _, url ->
            val list = ArrayList<String>()
            if (mAlbumList.contains(url)) {
                mAlbumList.remove(url)
            } else if (mPicList.contains(url)) {
                mPicList.remove(url)
            }
            val bean = mBlogGalleryList.filter { it.childMainUrl == url }
            if (bean.isNotEmpty()) {
                mBlogGalleryList.remove(bean[0])
            }
            list.addAll(mPicList)
            list.addAll(mAlbumList)
            // The placeholder is added only below the cap. For example, 19 images plus "add" gives
            // 20 entries, while 20 images get no placeholder.
            if (list.size < 20) {
                list.add("add")
            }
            // If the removed image was the main one, the main image becomes the first entry of the
            // rebuilt list.
            if (mMainUrl == url) {
                mMainUrl = list.getOrNull(0).toString()
                mPicAdapter.mainUrl = mMainUrl
                mPicAdapter.mIndex = 0
            }
            // The upload rule counts the placeholder. One image plus "add" has size 2, which is
            // greater than 1, so uploading is enabled.
            val isCanUpload = if (mBlogId.isNotEmpty()) {
                list.size > 1
            } else {
                list.size > 1 && mInspirationId.isNotEmpty()
            }
            mTvUpload.isEnabled = isCanUpload
            mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
            mPicAdapter.setNewData(list)
        }
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (mPicAdapter.data[position] == "add") {
                // The picker's capacity is the room left beside the remote images. For example, 12
                // stored images allow up to 8 local ones.
                addPic(20 - mPicList.size)
            } else {
                // Any other tile opens SetMainUrlActivity with the full list and the tapped
                // position. The result returns as request 212 with the new main URL and index.
                val intent = Intent(this, SetMainUrlActivity::class.java)
                intent.putExtra("mainUrl", mMainUrl)
                val list = ArrayList<String>()
                list.addAll(mPicList)
                list.addAll(mAlbumList)
                intent.putExtra("isHideMainUrl", mBlogId.isEmpty())
                intent.putExtra("index", position)
                intent.putStringArrayListExtra("dataList", list)
                startActivityForResult(intent, 212)
            }
        }
        mRvList.adapter = mPicAdapter
        // The strip starts with only the "add" placeholder until the detail or the picker fills
        // it.
        val list = ArrayList<String>()
        list.add("add")
        mPicAdapter.setNewData(list)
    }

    /**
     * Each local file is fully decoded to read its size. Files that fail to decode are skipped, so
     * the result can be shorter than mAlbumList.
     */
    private fun initPicData(): ArrayList<ImgUrl> {
        val result = ArrayList<ImgUrl>()
        for (url in mAlbumList) {
            val bitmap =
                BitmapFactory.decodeFile(url) ?: continue
            val height = bitmap.height
            val width = bitmap.width
            result.add(ImgUrl(height, url, width))
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first result is special. A null result for 233, or for 161 when it is not RESULT_OK,
        // marks the screen for closing and returns early. Any other result, including 212, clears
        // the first-selection flag.
        if (mIsFirstSelectPic) {
            if (data == null) {
                if (requestCode == 161 && resultCode != RESULT_OK) {
                    mIsNeedCloseActivity = true
                    return
                } else if (requestCode == 233) {
                    mIsNeedCloseActivity = true
                    return
                }
            }
        }
        mIsFirstSelectPic = false
        if (requestCode == 233 || requestCode == 161) {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // The picker was preselected with mAlbumList in addPic, so its result replaces
                    // that list rather than being added to it.
                    233 -> {
                        //选中的图
                        if (data != null) {
                            val photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS")
                            mAlbumList.clear()
                            if (photos != null && photos.isNotEmpty()) {
                                mAlbumList.addAll(photos)
                                // The trim keeps only as many new images as fit beside the stored
                                // ones. For example, 15 stored plus 8 picked is 23, so only the
                                // first 5 picked are kept.
                                if (mAlbumList.size + mPicList.size > 20) {
                                    ToastUtils.showToast("选中的图片不能超过20张")
                                    val tempList = ArrayList<String>()
                                    tempList.addAll(mAlbumList)
                                    mAlbumList.clear()
                                    mAlbumList.addAll(tempList.subList(0, 20 - mPicList.size))
                                }
                            }
                        }
                    }
                    // The camera result appends the captured file's path, and the same 20-image
                    // trim is applied.
                    161 -> {
                        if (mFileUri.path == null) {
                            return
                        }
                        mAlbumList.add(mFileUri.path!!)
                        if (mAlbumList.size + mPicList.size > 20) {
                            ToastUtils.showToast("选中的图片不能超过20张")
                            val tempList = ArrayList<String>()
                            tempList.addAll(mAlbumList)
                            mAlbumList.clear()
                            mAlbumList.addAll(tempList.subList(0, 20 - mPicList.size))
                        }
                    }

                }
                // The strip is rebuilt from remote images followed by local ones, cut to 20
                // entries, and given the "add" placeholder when there is room.
                val resultList = ArrayList<String>()
                resultList.addAll(mPicList)
                resultList.addAll(mAlbumList)
                if (resultList.size > 20) {
                    ToastUtils.showToast("选中的图片不能超过20张")
                    val tempList = ArrayList<String>(resultList)
                    resultList.clear()
                    resultList.addAll(tempList.subList(0, 20))
                } else if (resultList.size < 20) {
                    resultList.add("add")
                }
                val isCanUpload = if (mBlogId.isNotEmpty()) {
                    resultList.size > 1
                } else {
                    resultList.size > 1 && mInspirationId.isNotEmpty()
                }
                mTvUpload.isEnabled = isCanUpload
                mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
                // The current main image is kept, with its new index, only if it is still in the
                // list and the adapter already held a real image. Otherwise the first entry
                // becomes the main image.
                val isHaveChoose = mMainUrl != "" && resultList.contains(mMainUrl) && mPicAdapter.data.size > 1
                if (isHaveChoose) {
                    if (resultList.contains(mMainUrl)) {
                        mPicAdapter.mIndex = resultList.indexOf(mMainUrl)
                    }
                } else {
                    mMainUrl = resultList.getOrNull(0).toString()
                    mPicAdapter.mainUrl = mMainUrl
                    mPicAdapter.mIndex = 0
                }
                mPicAdapter.setNewData(resultList)
                mRvList.scrollToPosition(resultList.size - 1)
            }
        } else if (requestCode == 212) {
            if (resultCode == RESULT_OK) {
                // A 212 result sets the main image and its index. An empty main URL falls back to
                // the adapter's first entry.
                mMainUrl = data?.getStringExtra("mainUrl") ?: ""
                val index = data?.getIntExtra("index", 0) ?: 0
                if (mMainUrl == "") {
                    mMainUrl = mPicAdapter.data.getOrNull(0).toString()
                }
                mPicAdapter.mainUrl = mMainUrl
                mPicAdapter.mIndex = index
                mPicAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun initFilter() {
        // Gender and plan rows show a required-choice placeholder when empty, while the style type
        // row shows the unlimited text instead.
        initView(mLlGender, mTvGender, "gender", true)
        initView(mLlPicProject, mTvPicProject, "stylePlan", true)
        initView(mLlPicType, mTvPicType, "styleType")
        mEtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mTvNameNumLimit.text = "0/20"
                } else {
                    mTvNameNumLimit.text = "${s.toString().length}/20"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mEtInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mTvInfoNumLimit.text = "0/200"
                } else {
                    mTvInfoNumLimit.text = "${s.toString().length}/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Typed price values are limited to the range 0 to 10000000 by InputFilterMinMax.
        mEtPrice.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 10000000f))
    }

    /**
     * 初始化赛选项布局
     */
    private fun initView(ll: LinearLayout, tv: TextView, key: String, isMustChoose: Boolean? = false) {
        // Each row opens a filter dialog. Plan and type labels are stored as the codes "1" to "4"
        // and "1" to "3", and are mapped back to labels for preselection; an unknown label stores
        // "". Gender stores the label itself. The arrow icon expands on open and collapses when
        // the dialog is dismissed.
        ll.setOnClickListener {
            var selectText = ""
            when (key) {
                "stylePlan" -> {
                    AnimationUtil.animateExpand(mIconPicProjectDown)
                    val dialog =
                        BaseUploadFilterDialog(this) { selectedText, _ ->
                            mParamsMap["stylePlan"] = when (selectedText) {
                                "原创" -> "1"
                                "买款" -> "2"
                                "合作商" -> "3"
                                "数字款" -> "4"
                                else -> ""
                            }
                            setTextValue(selectedText, tv, true)
                        }
                    dialog.setOnDismissListener { AnimationUtil.animateCollapse(mIconPicProjectDown) }
                    dialog.setTitle("开款计划")
                    when (mParamsMap["stylePlan"]) {
                        "1" -> selectText = "原创"
                        "2" -> selectText = "买款"
                        "3" -> selectText = "合作商"
                        "4" -> selectText = "数字款"
                    }
                    val list = ArrayList<String>()
                    list.addAll(resources.getStringArray(R.array.sample_resource))
                    dialog.setData(selectText, list)
                    dialog.show()
                }
                "styleType" -> {
                    AnimationUtil.animateExpand(mIconPicTypeDown)
                    val dialog =
                        BaseUploadFilterDialog(this) { selectedText, _ ->
                            mParamsMap["styleType"] = when (selectedText) {
                                "基础款" -> "1"
                                "主题款" -> "2"
                                "形象款" -> "3"
                                else -> ""
                            }
                            setTextValue(selectedText, tv, false)
                        }
                    dialog.setOnDismissListener { AnimationUtil.animateCollapse(mIconPicTypeDown) }
                    dialog.setTitle("款式类型")
                    val list = ArrayList<String>()
                    list.addAll(resources.getStringArray(R.array.sample_type))
                    when (mParamsMap["styleType"]) {
                        "1" -> selectText = "基础款"
                        "2" -> selectText = "主题款"
                        "3" -> selectText = "形象款"
                    }
                    dialog.setData(selectText, list)
                    dialog.show()
                }
                "gender" -> {
                    AnimationUtil.animateExpand(mIconGenderDown)
                    val dialog =
                        BaseUploadFilterDialog(this) { selectedText, _ ->
                            mParamsMap["gender"] = selectedText
                            setTextValue(selectedText, tv, true)
                        }
                    dialog.setOnDismissListener { AnimationUtil.animateCollapse(mIconGenderDown) }
                    val list = ArrayList<String>()
                    list.add("不限")
                    list.addAll(resources.getStringArray(R.array.inspiration_array_gender))
                    list.add("其他")
                    dialog.setTitle("款式行业")
                    dialog.setData(mParamsMap["gender"] ?: selectText, list)
                    dialog.show()
                }
            }
        }
        // This sets the row's starting text from whatever the map currently holds, which is
        // usually nothing when initWidget runs.
        setTextValue(mParamsMap[key] ?: "", tv, isMustChoose == true)
    }

    override fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>?) {
        // The first result supplies the ids, inspiration and collect ids used later. Every result
        // becomes one image in the strip and one gallery entry.
        if (result.isNullOrEmpty()) {
            return
        }
        mPicBean = result[0]
        val entityList = ArrayList<ZyPictureDetailPageBean>()
        mBlogGalleryList = ArrayList()
        result.forEach {
            entityList.add(
                ZyPictureDetailPageBean(
                    0,
                    null,
                    it.mainUrl,
                    0,
                    it.imageGroupIndex,
                    it.imageGroupEntityId,
                    it.platformId,
                    it.itemDataDTO,
                    it.itemExpandInfo
                )
            )
            mBlogGalleryList.add(
                BlogGalleryBean(
                    it.imageGroupEntityId,
                    it.imageGroupIndex,
                    it.mainUrl,
                    it.platformId
                )
            )
        }
        if (entityList.size > 1) {
            // Entities are sorted by their index field, and gallery entries by childEntityIndex,
            // so the strip and gallery follow the stored order.
            entityList.sortWith(compareBy { it.index })
        }
        mBlogGalleryList.sortBy { it.childEntityIndex }
        val picList = ArrayList<String>()
        if (entityList.isNotEmpty()) {
            entityList.forEach {
                val picUrl = it.url ?: ""
                picList.add(picUrl)
            }
            // The loaded URLs are appended to mPicList without clearing it first. The placeholder
            // is then added only if fewer than 20 images loaded.
            mPicList.addAll(picList)
        }
        if (picList.size < 20) {
            picList.add("add")
        }
        mPicAdapter.mainUrl = mPicBean?.mainUrl ?: ""
        // The main image's index is its position in the loaded list. It is -1 when the detail has
        // no main URL or the URL is not in the list.
        mPicAdapter.mIndex = mPicBean?.mainUrl?.let { picList.indexOf(it) } ?: -1

        mPicAdapter.setNewData(picList)
        mRvList.scrollToPosition(picList.size - 1)
        // The detail's inspiration id replaces the intent's value, and fetching the style detail
        // continues the loading chain.
        mInspirationId = mPicBean?.inspirationId ?: ""
        mPresenter.getItemSkuInfo(mInspirationId, mBlogId)
        val isCanUpload = if (mBlogId.isNotEmpty()) {
            mPicAdapter.data.size > 1
        } else {
            mPicAdapter.data.size > 1 && mInspirationId.isNotEmpty()
        }
        mTvUpload.isEnabled = isCanUpload
        mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
    }

    private fun initTagAdapter(rv: RecyclerView, tagList: ArrayList<String>, editText: EditText, addView: View) {

        lateinit var adapter: InspirationTagAdapter
        // The adapter invokes this callback to hide the list whenever its backing list has become
        // empty.
        adapter = InspirationTagAdapter { _ ->
            if (tagList.isEmpty()) {
                rv.visibility = View.GONE
            } else {
                rv.visibility = View.VISIBLE
            }
        }
        rv.layoutManager = FlowLayoutManager(this, false)
        rv.adapter = adapter
        //拦截回车键
        editText.setOnEditorActionListener { _, _, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }

        // The add button is clickable only while the input has text, and the click handler checks
        // for empty text again.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    addView.isClickable = false
                } else {
                    addView.isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The typed text is added exactly as entered, so duplicates are allowed. The list is then
        // shown again and the input is cleared.
        addView.setOnClickListener {
            val searchKey = editText.text.toString()
            if (searchKey.isEmpty()) {
                return@setOnClickListener
            }
            tagList.add(searchKey)
            rv.visibility = View.VISIBLE
            adapter.setNewData(tagList)
            editText.setText("")
        }
    }

    override fun onGetTagSuccess(result: ArrayList<PicTagBean>?) {
        // The tag list is replaced with the server's tags, with a null name becoming "". The cast
        // relies on the tag adapter set up in initWidget.
        mTagList.clear()
        result?.forEach {
            val tagName = it.tagName ?: ""
            mTagList.add(tagName)
        }
        (mRvTagList.adapter as InspirationTagAdapter).setNewData(mTagList)
    }

    override fun onGetPropertyBeanSuc(list: ArrayList<TeamPropertyBean>?) {
        // With no properties at all, the whole property section is hidden.
        if (list.isNullOrEmpty()) {
            mLlPicProperty.visibility = View.GONE
            return
        }
        mLlPicProperty.visibility = View.VISIBLE
        //筛选出可见的属性
        val filterList = list.filter { it.isVisible == true }
        //处理已经填写的属性
        filterList.forEach { propertyBean ->
            val propertyValues =
                mInspirationPicStyleBean?.propertyValueDTOList?.filter { propertyBean.propertyId == it?.propertyId }
                    ?.getOrNull(0)?.values
            // Visible properties are prefilled from the style bean's saved values with matching
            // property id, dropping nulls. This works because the property list is requested only
            // after the bean has arrived.
            propertyBean.values = ArrayList(propertyValues?.filterNotNull() ?: emptyList())
        }
        filterList.forEach {
            when (it.propertyType) {
                // Member-type properties get the members loaded so far. If the members arrive
                // later, onMemberListSuc patches the properties then.
                TeamPropertyContract.TYPE_MEMBER -> {
                    //成员
                    it.memberListStruct = mMemberInfoList
                }
                TeamPropertyContract.TYPE_BOOLEAN -> {
                    //是否类型，将1/0转换为显示文字
                    if (it.values?.getOrNull(0) == "1") {
                        val list = ArrayList<String>()
                        list.add(if (it.booleanStruct?.showValue == 1) "是" else "有")
                        it.values = list
                    } else if (it.values?.getOrNull(0) == "0") {
                        val list = ArrayList<String>()
                        list.add(if (it.booleanStruct?.showValue == 1) "否" else "无")
                        it.values = list
                    }
                }
                TeamPropertyContract.TYPE_SINGLE_CHOOSE -> {
                    //单选的话，判断propertyBean.singleStruct?.rootItems的子级有没有二级
                    val rootItemList = it.singleStruct?.rootItems
                    var maxLevel = 0
                    rootItemList?.forEach { rootItem ->
                        val level = getMaxLevel(0, rootItem)
                        if (level > maxLevel) {
                            maxLevel = level
                        }
                    }
                    // A depth greater than 1 means at least one root option has children. In that
                    // case the stored path is joined into one entry, so ["A","B"] becomes "A^B";
                    // the upload handler splits it again.
                    if (maxLevel > 1) {
                        val valueList = ArrayList<String>()
                        var value = ""
                        it.values?.forEachIndexed { index, s ->
                            value += if (value == "") {
                                s
                            } else {
                                "^$s"
                            }
                        }
                        valueList.add(value)
                        it.values = valueList
                    }
                    val rootDataList =
                        it.singleStruct?.rootItems ?: return@forEach
                    // Leaf options get their full ^-joined path as rootValue. A property without
                    // root items skips to the next one.
                    setRootItemData("", rootDataList)
                }
                TeamPropertyContract.TYPE_MUTIL_CHOOSE -> {
                    val rootDataList =
                        it.multiStruct?.rootItems ?: return@forEach
                    setRootItemData("", rootDataList)
                }
            }
        }

        if (mTeamPropertyAdapter == null) {
            initTeamPropertyAdapter()
        }
        mTeamPropertyAdapter?.setNewData(filterList)
    }

    override fun onMemberListSuc(list: ArrayList<MemberInfoBean>?) {
        // Members are appended to the existing list, not replaced. The function returns early when
        // the property adapter has no data yet.
        if (!list.isNullOrEmpty()) {
            mMemberInfoList.addAll(list)
        }
        mTeamPropertyAdapter?.data.let {
            if (it.isNullOrEmpty()) {
                return
            }
            it.forEach { propertyBean ->
                if (propertyBean.propertyType == TeamPropertyContract.TYPE_MEMBER) {
                    //成员
                    propertyBean.memberListStruct = mMemberInfoList
                }
            }
            mTeamPropertyAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Writes rootValue only on leaf nodes, as the ^-joined values from the root down. For example,
     * root "A" with leaf child "B" gives B.rootValue "A^B", and a leaf root "C" gets "C".
     */
    private fun setRootItemData(
        value: String,
        rootDataList: ArrayList<TeamPropertyBean.ChildItem>
    ): ArrayList<TeamPropertyBean.ChildItem> {
        rootDataList.forEach {
            if (it.childItems.isNullOrEmpty()) {
                val rootValue = if (value == "") {
                    it.value ?: ""
                } else {
                    val v = value + "^" + it.value
                    v
                }
                it.rootValue = rootValue
            } else {
                it.childItems?.forEach { childItem ->
                    val rootValue = if (value == "") {
                        it.value ?: ""
                    } else {
                        val v = value + "^" + it.value
                        v
                    }
                    setRootItemData(rootValue, it.childItems!!)
                }
            }
        }
        return rootDataList
    }

    /**
     * Returns the depth of the deepest leaf below this node, counting the node itself. A leaf root
     * called with 0 gives 1, and a root with one leaf child gives 2.
     */
    private fun getMaxLevel(i: Int, bean: TeamPropertyBean.ChildItem): Int {
        var max = 0
        if (bean.childItems.isNullOrEmpty()) {
            max = i + 1
        } else {
            bean.childItems?.forEach {
                val level = getMaxLevel(i + 1, it)
                if (level > max) {
                    max = level
                }
            }
        }
        return max
    }

    override fun onGetSKUDetailSuccess(bean: InspirationPicStyleBean?) {
        // Each text field is overwritten only when the bean has a non-empty value. Colors arrive
        // as a JSON array string and are parsed with Gson.
        mInspirationPicStyleBean = bean
        setEmptyView()
        if (!bean?.styleTitle.isNullOrEmpty()) {
            mEtName.setText(bean?.styleTitle)
        }
        if (!bean?.styleDesc.isNullOrEmpty()) {
            mEtInfo.setText(bean?.styleDesc)
        }
        if (!bean?.price.isNullOrEmpty()) {
            mEtPrice.setText(bean?.price)
        }
        if (!bean?.color.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            val tempList = GsonUtil.mGson.fromJson<ArrayList<String>>(bean?.color, type)
            mColorList.clear()
            mColorList.addAll(tempList)
        }
        (mRvColorList.adapter as InspirationTagAdapter).setNewData(mColorList)
        // The stored type code is mapped back to its label, and an unknown code shows the
        // unlimited placeholder.
        val styleType = bean?.styleType ?: ""
        mParamsMap["styleType"] = styleType
        var type = ""
        when (mParamsMap["styleType"]) {
            "1" -> type = "基础款"
            "2" -> type = "主题款"
            "3" -> type = "形象款"
        }
        setTextValue(type, mTvPicType, false)
        val gender = bean?.gender ?: ""
        mParamsMap["gender"] = gender
        setTextValue(gender, mTvGender, true)

        // This is the only place the property list is requested, after mInspirationPicStyleBean is
        // set, so the prefill in onGetPropertyBeanSuc can read it.
        mPresenter.getPropertyList(gender)

        val stylePlan = bean?.stylePlan ?: ""
        mParamsMap["stylePlan"] = stylePlan
        var plan = ""
        when (bean?.stylePlan) {
            "1" -> plan = "原创"
            "2" -> plan = "买款"
            "3" -> plan = "合作商"
            "4" -> plan = "数字款"
        }
        setTextValue(plan, mTvPicProject, true)

    }

    override fun onUploadImgSuc(
        list: ArrayList<ImgUrl>,
        position: Int,
        isEditPic: Boolean,
        entityId: String?
    ) {
        // In blog mode each upload adds a gallery entry with the returned entity id, the current
        // gallery size as its index, and platform 26.
        if (isEditPic) {
            //编辑图片
            if (!entityId.isNullOrEmpty()) {
                mBlogGalleryList.add(
                    BlogGalleryBean(
                        entityId,
                        mBlogGalleryList.size,
                        list[position].mainUrl ?: "",
                        26
                    )
                )
            }
        }
        if (mAlbumList.size > 0) {
            // The head of mAlbumList is the image just uploaded. If it was the main image, the
            // main image switches to its remote URL and the index moves to the newest gallery
            // entry.
            if (mPicAdapter.mainUrl == mAlbumList[0]) {
                mPicAdapter.mainUrl = list[position].mainUrl ?: ""
                mMainUrl = list[position].mainUrl ?: ""
                mPicAdapter.mIndex = mBlogGalleryList.size - 1
            }
            mAlbumList.removeAt(0)
        }
        mPicList.add(list[position].mainUrl ?: "")
        // Reaching the last position means every image succeeded, so the save request is built
        // now.
        if (position + 1 == list.size) {
            //全部成功
            initMapData()
            if (mBlogId.isEmpty()) {
                val bean = HashMap<String, Any>()
                bean["itemList"] = list
                val inspirationIdList = ArrayList<String>()
                inspirationIdList.add(mInspirationId)
                bean["inspirationIdList"] = inspirationIdList

                // The main item is moved to the front after the list is put into the map but
                // before toJson. Since the map holds that same list object, the serialized order
                // starts with the main item.
                val mainUrlData = list.filter { it.mainUrl == mMainUrl }
                list.remove(mainUrlData[0])
                list.add(0, mainUrlData[0])
                val json = GsonUtil.mGson.toJson(bean)
                val jsonMediaType = NetworkUtils.buildJsonMediaType(json)
                mPresenter.addIntoInspiration(jsonMediaType)
            } else {
                val requestMap = HashMap<String, Any>()
                requestMap.putAll(mParamsMap)
                requestMap["tagNameList"] = mTagList
                requestMap["color"] = mColorList
                requestMap["blogGalleryFlag"] = 1
                // The gallery entry for the main image is moved first. The detail's platformId
                // then overwrites the string copy that came from mParamsMap.
                val data = mBlogGalleryList.filter { it.childMainUrl == mMainUrl }
                val bean = data[0]
                mBlogGalleryList.remove(bean)
                mBlogGalleryList.add(0, bean)
                requestMap["blogGalleryList"] = mBlogGalleryList
                requestMap["inspirationId"] = mPicBean?.inspirationId ?: ""
                requestMap["collectId"] = mPicBean?.collectId ?: ""
                requestMap["platformId"] = mPicBean?.platformId ?: 26
                val requestJson = GsonUtil.mGson.toJson(requestMap)
                val requestBody = NetworkUtils.buildJsonMediaType(requestJson)
                mPresenter.uploadPicStyleInfo(requestBody)
            }
            // The strip is rebuilt after the save request is sent, but the cap check here measures
            // the uploaded list, not the rebuilt strip.
            val resultList = ArrayList<String>()
            resultList.addAll(mPicList)
            resultList.addAll(mAlbumList)
            if (list.size >= 20) {
                ToastUtils.showToast("选中的图片不能超过20张")
                val tempList = ArrayList<String>(resultList)
                resultList.clear()
                resultList.addAll(tempList.subList(0, 20))
            } else {
                resultList.add("add")
            }

            val isCanUpload = if (mBlogId.isNotEmpty()) {
                resultList.size > 1
            } else {
                resultList.size > 1 && mInspirationId.isNotEmpty()
            }
            mTvUpload.isEnabled = isCanUpload
            mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
            mPicAdapter.setNewData(resultList)
        } else {
            //继续上传下一张图片
            mPresenter.uploadImg(list, position + 1, mBlogId.isNotEmpty())
        }
    }

    /**
     * Copies the current text fields into the map. The item id comes from itemDataDTO for platform
     * 8 and from dyItemDataDTO for platform 18; other platforms leave itemId untouched.
     */
    private fun initMapData() {
        mParamsMap["styleTitle"] = mEtName.text.toString()
        mParamsMap["styleDesc"] = mEtInfo.text.toString()
        mParamsMap["price"] = mEtPrice.text.toString()
        mPicBean?.let {
            mParamsMap["entityId"] = it.imageGroupEntityId ?: ""
            mParamsMap["platformId"] = (it.platformId ?: 26).toString()
            if (it.platformId == 8) {
                mParamsMap["itemId"] = it.itemDataDTO?.itemId ?: ""
            } else if (it.platformId == 18) {
                mParamsMap["itemId"] = it.dyItemDataDTO?.itemId ?: ""
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is ignored while a save is in flight, so the user cannot leave before the result
        // callback clears the flag.
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsLoading) {
            //上传中禁止点击返回
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onUploadImgFail(
        list: ArrayList<ImgUrl>,
        position: Int,
        isEditPic: Boolean,
        entityId: String?
    ) {
        // Already uploaded images stay in mPicList and the rest stay in mAlbumList, so a retry
        // uploads only the remaining local images.
        ToastUtils.showToast("图片上传失败")
        hideLoading()
        mIsLoading = false
        val resultList = ArrayList<String>()
        resultList.addAll(mPicList)
        resultList.addAll(mAlbumList)
        if (list.size > 20) {
            ToastUtils.showToast("选中的图片不能超过20张")
            val tempList = ArrayList<String>(resultList)
            resultList.clear()
            resultList.addAll(tempList.subList(0, 20))
        } else if (list.size < 20) {
            resultList.add("add")
        }

        val isCanUpload = if (mBlogId.isNotEmpty()) {
            resultList.size > 1
        } else {
            resultList.size > 1 && mInspirationId.isNotEmpty()
        }
        mTvUpload.isEnabled = isCanUpload
        mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
        mPicAdapter.setNewData(resultList)
    }

    /**
     * view赋值
     */
    fun setTextValue(selectedText: String?, tv: TextView, isMustChoose: Boolean) {
        // An empty value shows a gray placeholder, either the required-choice text or the
        // unlimited string. A chosen value is shown in black.
        if (selectedText.isNullOrEmpty()) {
            if (isMustChoose) {
                tv.text = "点击选择"
            } else {
                tv.text = resources.getString(R.string.unlimited)
            }
            tv.setTextColor(resources.getColor(R.color.gray_727374))
        } else {
            tv.text = selectedText
            tv.setTextColor(resources.getColor(R.color.black_21))
        }
    }

    override fun onUploadReturn(isSuc: Boolean) {
        // On success an event is posted and the screen closes: event 17 with the blog id in blog
        // mode, otherwise event 66 with the inspiration id. On failure the screen stays open so
        // the user can retry.
        hideLoading()
        mIsLoading = false
        if (isSuc) {
            if (mBlogId != "") {
                EventBus.getDefault()
                    .post(BaseEventBean(17, mBlogId))
            } else {
                EventBus.getDefault()
                    .post(BaseEventBean(66, "", mInspirationId))
            }
            ToastUtils.showToast("编辑成功")
            finish()
        } else {
            ToastUtils.showToast("编辑失败")
        }
    }

    //新建灵感后更新灵感id
    @Subscribe
    fun refreshDialog(eventBean: BaseEventBean) {
        // Adopts a newly created inspiration id from event 66 when its object is "create" and the
        // id is non-empty, then re-evaluates whether uploading is allowed.
        when (eventBean.eventId) {
            66 -> {
                if (eventBean.eventObj == "create" && !eventBean.eventObjId.isNullOrEmpty()) {
                    mInspirationId = eventBean.eventObjId!!
                    val isCanUpload = if (mBlogId.isNotEmpty()) {
                        mPicAdapter.data.size > 1
                    } else {
                        mPicAdapter.data.size > 1 && mInspirationId.isNotEmpty()
                    }
                    mTvUpload.isEnabled = isCanUpload
                    mViewCantUpload.visibility = if (isCanUpload) View.GONE else View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private fun autoObtainCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The camera starts only when both the camera and storage-write permissions are
            // already granted. Otherwise the permissions are requested with code 3, and
            // showAuthTips explains them to the user.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startTakePhoto()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ToastUtils.showToast("您已经拒绝过一次")
                }
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 3
                )//自带系统弹窗 一个权限一个弹窗
                //提前告知用户
                showAuthTips(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("requestCode", "2")
        // Finishing here instead of in onActivityResult lets the close flag set by the first
        // cancelled result take effect once the activity is visible again.
        if (mIsNeedCloseActivity) {
            finish()
        }
    }

    private fun startTakePhoto() {
        if (AppUtils.hasSdcard()) {
            // A timestamped name in the external cache gives each capture its own file. From API
            // 24 onward, the URI is a content URI from the app's FileProvider, and the result
            // returns as request 161.
            mFileUri =
                File(externalCacheDir, "ZHIYI_CAMERA_" + System.currentTimeMillis() + "_photo.jpg")
            var uri = Uri.fromFile(mFileUri)
            if (Build.VERSION.SDK_INT >= 24) {//当SDK版本大于7.0时
                uri = FileProvider.getUriForFile(
                    this,
                    "com.talravel.crossborder.provider",
                    mFileUri
                )//通过FileProvider创建一个content类型的Uri
            }
            PhotoUtils.takePicture(this, uri, 161)
        } else {
            ToastUtils.showToast("设备没有SD卡！")
        }
    }

    private fun addPic(maxPicNumber: Int) {
        val rxPermissions = RxPermissions(this)
        // The picker opens once the storage-read request emits. It is preselected with mAlbumList,
        // which is why the 233 result replaces that list.
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                //setShowCamera 表示可以使用相机，setPhotoCount 最大图片选择数量
                PhotoPicker.builder()
                    .setPhotoCount(maxPicNumber)
                    .setShowCamera(true)
                    .setGridColumnCount(3)
                    .setPreviewEnabled(false)
                    .setSelected(mAlbumList)//设置已选中
                    .start(this)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the EventBus subscription made in initWidget.
        EventBus.getDefault().unregister(this)
    }
}
