package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

import org.greenrobot.eventbus.EventBus

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(),
    InspirationDetailContract.View {

    lateinit var mId:String
    var mInspirationBean: InspirationDetailBean? = null
    private var mType:String = ""
    private lateinit var mFindType:String
    private var mIsVisitor = false
    private lateinit var shareUrl: String
    var mFragmentList = ArrayList<Fragment>()

    private var mFirstMainUrl: String = ""

    override fun initInspirationInfo(bean: InspirationDetailBean?) {
        // A null bean still yields a String here, the text "null", because toString() is called on
        // a nullable receiver.
        mId = bean?.id.toString()
        mInspirationBean = bean
        findViewById<IconFontTextView>(R.id.mIconMenu).visibility = View.VISIBLE

        if (mInspirationBean?.isOfficialInspiration == "1") {
            mFindType = "findInspiration"
            mPresenter.mFindType = mFindType
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
        } else {
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.VISIBLE
        }
        //如果inspirationPermissions中包含F02权限（子灵感为FC03）,就允许添加协作者
        val mHasChangeMembersPermission = if ((mInspirationBean?.parentId ?: 0) <= 0) {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F02") == true
        } else {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC03") == true
        }

        if (mHasChangeMembersPermission) {
            findViewById<IconFontTextView>(R.id.mIconInfo).visibility = View.VISIBLE
        }else{
            findViewById<IconFontTextView>(R.id.mIconInfo).visibility = View.GONE
        }
        findViewById<IconFontTextView>(R.id.mIconInfo).setOnClickListener {// 点击添加协作者
            //把数据传给 AddCooperatorsActivity
            MemberDataUtil.instacne.searchIdList = null
            var userInfoList = ArrayList<MemberInfoBean>()
            mInspirationBean?.userList?.forEach {
                userInfoList.add(
                    MemberInfoBean(
                        userId = it.userId ?: "",
                        userName = it.userName ?: ""
                    )
                )
            }
            MemberDataUtil.instacne.dataList = userInfoList
            MemberDataUtil.instacne.mInspirationBean = mInspirationBean
            AddCooperatorsActivity.start(this@InspirationDetailActivity, mId)
        }
        if ((mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS06") == true) || (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains(
                "FCS07") == true)
        ){
            findViewById<Group>(R.id.mGroupCheckStatus).visibility=View.VISIBLE
        }else{
            findViewById<Group>(R.id.mGroupCheckStatus).visibility = View.GONE
        }
        val hasSubpackage =     if ((mInspirationBean?.parentId ?: 0)<=0) {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true
            } else {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true
            }
        if (hasSubpackage) {
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        }

        // The local val intent below shadows Activity.intent, so the incoming extras are read
        // through this.intent.
        if(mType == "picturedetail"){
            val platformData = BasePictureBean()
            platformData.unionId = intent.getStringExtra("unionId") ?: ""
            platformData.imageGroupEntityId = intent.getStringExtra("blogId") ?: ""
            platformData.inspirationId = mId
            val intent = Intent(this, InspirationPictureDetailPageActivity::class.java)
            intent.putExtra("platformId", this.intent.getStringExtra("platformId"))
            intent.putExtra("shareUrl", shareUrl)
            // The event is posted sticky before startActivity so that it is still held when the
            // picture page registers and asks for it.
            EventBus.getDefault().postSticky(
                InspirationPictureDetailPageDataEvent(
                    arrayListOf(platformData), 0
                    , mId, mInspirationBean?.isOfficialInspiration == "1"
                )
            )
            startActivity(intent)
        }
        initViewPager()
        // Index 0 must be the InspirationDetailListFragment that initViewPager creates first. Any
        // other type makes this cast throw.
        val inspirationDetailListFragment1 = mFragmentList[0] as InspirationDetailListFragment
        inspirationDetailListFragment1.run {
            memberList = bean?.userList?.map {
                MemberInfoBean(
                    userId = it.userId ?: "",
                    userName = it.userName
                )
            }
        }
        mFirstMainUrl = bean?.lastBlogList?.getOrNull(0)?.mainUrl ?: ""
        // Roles "0" and "-1" skip the share link, cover image and upload-click setup, and always
        // hide the upload entry. This overrides the visibility set just above.
        if(mInspirationBean?.loginUserInfo?.role == "0" || mInspirationBean?.loginUserInfo?.role == "-1"){
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        }else{
            // The link is fetched only when this stored flag is 1, sharing is on, and the user
            // holds F09 (top level) or FC10 (child).
            val mSharedPreference by SpUserInfoUtils("meinian_share_inspiration", 0)
            if(mInspirationBean?.shareStatus == 1){//开启了分享
                // Elvis binds tighter than <=, so this reads as (parentId ?: 0) <= 0, the same
                // check as the parenthesized ones above.
                val hasShareAuth =     if (mInspirationBean?.parentId?:0<=0) {
                    mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F09") == true
                } else {
                    mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC10") == true
                }
                if(hasShareAuth){
                    if(mSharedPreference == 1){
                        mPresenter.getLink()
                    }
                }
            }

            if(!mInspirationBean?.lastBlogList?.getOrNull(0)?.mainUrl.isNullOrBlank()){
                Glide.with(this).load(mInspirationBean?.lastBlogList?.getOrNull(0)?.mainUrl).into(findViewById<ImageView>(R.id.mIvCoverShare))
            }


            var hasPutInPicPermission =   if (mInspirationBean?.parentId?:0<=0) {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true
            } else {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true
            }
            if (hasPutInPicPermission) {
                findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.mLlUploadPic).setOnClickListener {
                    AddPictureFilesUtil.getInstance().start(
                        this@InspirationDetailActivity,
                        requestCode = PictureConfig.REQUEST_CODE_ADD_PIC
                    )
                }

                findViewById<ImageView>(R.id.mIvUploadPic).setOnClickListener {
                    AddPictureFilesUtil.getInstance().start(
                        this@InspirationDetailActivity,
                        requestCode = PictureConfig.REQUEST_CODE_ADD_PIC
                    )
                }
            } else {
                findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
            }
            mIsVisitor = false
        }
        initVisiterMode()
        //上面的数据
        findViewById<TextView>(R.id.mTvInspirationName).text = mInspirationBean?.name?:""
        findViewById<TextView>(R.id.mTvTopTitle).text = mInspirationBean?.name?:""
        // A null ownerName is rendered as "null " by the string template. The trailing space
        // separates it from the next label.
        var mOwnerName = "${mInspirationBean?.ownerName}"+" "
        var mCooperatosText = ""
        if(mFindType == ""){
            if (bean?.userList?.isNotEmpty() == true) {
                val hasOnlyOneUser = bean?.userList?.size==1
                //当只有一个拥有者的时候，不显示协作者
                mCooperatosText =if (hasOnlyOneUser)"" else "${bean?.userList?.size?:""}人协作"
            }
        }else{
            mCooperatosText=""
        }
        if(mCooperatosText ==""){
            findViewById<TextView>(R.id.mTvCooperaterInfo).visibility = View.GONE
            // With no cooperator line, the user-info row is shrunk to 40dp so no empty gap is
            // left.
            findViewById<ConstraintLayout>(R.id.mLlUserInfo).layoutParams.height = AppUtils.dp2px(40f)
        }
        else{
            findViewById<TextView>(R.id.mTvCooperaterInfo).visibility = View.VISIBLE
            var cooperaters =  SpannableString(mCooperatosText)
            //有多个协作者时，人数加粗
            if(mFindType == ""){
                if (bean?.userList?.isNotEmpty() == true) {
                    val hasOnlyOneUser = bean?.userList?.size==1

                    if (hasOnlyOneUser.not()){
                        // Only the leading count digits are bolded. The span end is the digit
                        // count of the size, so 12 users bolds the first 2 characters of "12人协作".
                        cooperaters.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, bean?.userList?.size.toString().length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            findViewById<TextView>(R.id.mTvCooperaterInfo)?.text = cooperaters
            findViewById<TextView>(R.id.mTvCooperaterInfo)?.movementMethod = LinkMovementMethod.getInstance()

        }

        findViewById<TextView>(R.id.mTvOwn).text = "拥有"
        findViewById<TextView>(R.id.mTvUserName).text = mOwnerName
        mPresenter.mId = mInspirationBean?.id.toString()


        findViewById<IconFontTextView>(R.id.mIconMenu).setOnClickListener {
            if (mIsVisitor) {//如果是访客模式，只有一个关注的按钮
               // A null mCollect counts as not collected, so the first tap sends collect = true.
               // The flag and icon flip only inside the success callback.
               getMPresenter().collect(mId,mCollect?.not()?:true,{
                   mCollect = mCollect!=true
                   SingleToast.show(App.getContext(),if(mCollect==true)"收藏成功" else "已取消收藏")
                   findViewById<ImageView>(R.id.ivMenu2).setImageResource(if (mCollect==true) R.drawable.collection_in_detail else R.drawable.ic_menu_collection)
               }
               )
            } else {
                showSettingTips(findViewById<IconFontTextView>(R.id.mIconMenu))
            }
        }
        findViewById<AppBarLayout>(R.id.mAbl).requestLayout()
        // The settings tips are shown once right after binding, separate from the menu-click path
        // above.
        showSettingTips(findViewById<IconFontTextView>(R.id.mIconMenu))


    }

}
