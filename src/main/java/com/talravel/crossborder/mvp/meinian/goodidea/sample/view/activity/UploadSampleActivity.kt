/*
 * Collects a sample's name, description, process and up to 20 local pictures, then uploads it
 * through UploadSamplePresenterV2. The chosen pictures live in mAlbumList and are shown with a
 * trailing "add" entry; tapping that entry opens the picker, and its result replaces the list. On
 * submit, the size of each picture is read. Uploads then run one picture at a time: each
 * onUploadImgSuc asks for the next index, and after the last one uploadSample sends the form.
 * onUploadReturn ends the flow, posting an event and closing the page on success.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.album.photo.PhotoPicker
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.UploadSampleContract2
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadSamplePresenterV2
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.UploadSampleAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus

/**
 * 上传样衣：名称、描述、样衣流程和图片（最多20张）；图片逐张上传后再提交样衣
 */
class UploadSampleActivity : BaseInjectActivity<UploadSamplePresenterV2>(), UploadSampleContract2.View {

    /**
     * Set in initWidget. refreshPicList relies on it, so the picture list cannot be refreshed
     * before initWidget has run.
     */
    private lateinit var mPicAdapter: UploadSampleAdapter

    /**
     * 相册选中的本地图片
     */
    private val mAlbumList = ArrayList<String>()

    /**
     * Stays null until showSampleProcessListSuccess arrives. Until then, tapping the process row
     * does nothing.
     */
    private var mSampleProcessList: List<SampleProcessBean>? = null

    /**
     * Built on the first open and reused after that. Its callback, data and selection are set
     * again on every open.
     */
    private var mSampleProcessSelectDialog: SampleProcessSelectDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_upload_sample_v2

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(false)
            .titleViewBackgroundColor(Color.WHITE)
            .setTitle("上传样衣")
            .setRightText("提交")
            .setRightTextOnClickListener { submit() }
            .build()
    }

    override fun initWidget() {
        super.initWidget()
        // 输入字数
        countText(findViewById(R.id.mEtName), findViewById(R.id.mTvTitleNum))
        countText(findViewById(R.id.mEtDes), findViewById(R.id.mTvDescNum))
        findViewById<LinearLayout>(R.id.mLlSampleProcess).setOnClickListener { showSampleProcessSelectDialog() }
        val rvList = findViewById<RecyclerView>(R.id.mRvList)
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The delete callback removes the url from mAlbumList by value, so if a path appears twice
        // only its first copy goes.
        mPicAdapter = UploadSampleAdapter(this, true) { _, url ->
            mAlbumList.remove(url)
            refreshPicList()
        }
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (mPicAdapter.data[position] == "add") {
                addPic()
            }
        }
        rvList.adapter = mPicAdapter
        // Before anything is picked, the list shows just the "add" entry.
        refreshPicList()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getSampleProcessList()
    }

    private fun countText(editText: EditText, numView: TextView) {
        // Starts at "0" without reading any text already in the field.
        numView.text = "0"
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts every character, spaces included; for example, "ab c" shows 4.
                numView.text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 图片列表：已选图片，不足20张时末尾为"add"
     */
    private fun refreshPicList() {
        val list = ArrayList<String>(mAlbumList)
        // With 20 pictures there is no "add" entry. With 19 pictures the list holds 20 items, the
        // last being "add".
        if (list.size < 20) {
            list.add("add")
        }
        mPicAdapter.setNewData(list)
    }

    private fun addPic() {
        RxPermissions(this).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                // The current selection is passed to the picker, so it opens with those pictures
                // ticked and a cap of 20.
                PhotoPicker.builder()
                    .setPhotoCount(20)
                    .setShowCamera(true)
                    .setGridColumnCount(3)
                    .setPreviewEnabled(false)
                    .setSelected(mAlbumList)
                    .start(this)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            // 选择器返回全部已选图片，替换原列表
            val photos = data?.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) ?: return
            mAlbumList.clear()
            // take(20) keeps only the first 20 paths, even if the picker returns more.
            mAlbumList.addAll(photos.take(20))
            refreshPicList()
        }
    }

    private fun showSampleProcessSelectDialog() {
        val list = mSampleProcessList
        if (list.isNullOrEmpty()) {
            return
        }
        // Creates the dialog on the first open and stores it for reuse.
        val dialog = mSampleProcessSelectDialog ?: SampleProcessSelectDialog(this).also { mSampleProcessSelectDialog = it }
        dialog.setOnSelectCallback(object : SampleProcessSelectDialog.OnSelectCallback {
            override fun onSelect(item: SampleProcessBean) {
                mPresenter.mSampleProcessId = item.id ?: ""
                findViewById<TextView>(R.id.mTvSampleProcessValue).text = item.processName
            }
        })
        dialog.setData(list)
        // Preselects the item whose id matches the presenter's current id. If none matches, the
        // first item is preselected; the list is known not to be empty here.
        dialog.setSelectItem(list.firstOrNull { it.id == mPresenter.mSampleProcessId } ?: list.first())
        dialog.show()
    }

    /**
     * 提交：名称必填；有图片时先逐张上传，全部成功后提交样衣
     */
    private fun submit() {
        // isBlank also rejects a name made only of spaces.
        if (findViewById<EditText>(R.id.mEtName).text.isBlank()) {
            ToastUtils.showToast("请输入样衣名称")
            return
        }
        val list = ArrayList<ImgUrl>()
        for (url in mAlbumList) {
            // 读取图片宽高，无法解码的图片不上传
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(url, options)
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight. A file it
            // cannot decode leaves them not positive, so that file is skipped.
            if (options.outWidth <= 0 || options.outHeight <= 0) continue
            list.add(ImgUrl(options.outHeight, url, options.outWidth))
        }
        // The loading view stays up until onUploadImgFail or onUploadReturn hides it.
        showLoading()
        // If no picture could be read, the sample is sent at once with an empty list. Otherwise
        // the upload chain starts at index 0.
        if (list.isEmpty()) {
            uploadSample(list)
        } else {
            mPresenter.uploadImg(list, 0)
        }
    }

    private fun uploadSample(list: List<ImgUrl>) {
        // The name and description are sent exactly as typed, without trimming.
        val map = HashMap<String, String>()
        map["name"] = findViewById<EditText>(R.id.mEtName).text.toString()
        map["remarks"] = findViewById<EditText>(R.id.mEtDes).text.toString()
        mPresenter.uploadSample(list, map)
    }

    override fun onUploadImgSuc(list: ArrayList<ImgUrl>, position: Int) {
        // 全部上传后提交样衣，否则继续上传下一张
        if (position + 1 == list.size) {
            uploadSample(list)
        } else {
            mPresenter.uploadImg(list, position + 1)
        }
    }

    override fun onUploadImgFail(list: ArrayList<ImgUrl>, position: Int) {
        // A failure ends the chain: later pictures are not tried and the form is not sent. The
        // next submit rebuilds the list and starts again from index 0.
        hideLoading()
        ToastUtils.showToast("图片上传失败")
    }

    override fun onUploadReturn(isSuc: Boolean) {
        hideLoading()
        if (isSuc) {
            ToastUtils.showToast("上传成功")
            // 通知样衣列表刷新
            EventBus.getDefault().post(BaseEventBean(88))
            finish()
        } else {
            ToastUtils.showToast("上传失败")
        }
    }

    override fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>) {
        mSampleProcessList = list
        // 默认选中第一个流程
        list.firstOrNull()?.let {
            // Stores the first process's id in the presenter. The dialog uses that id to preselect
            // its item.
            mPresenter.mSampleProcessId = it.id ?: ""
            findViewById<TextView>(R.id.mTvSampleProcessValue).text = it.processName
        }
    }
}
