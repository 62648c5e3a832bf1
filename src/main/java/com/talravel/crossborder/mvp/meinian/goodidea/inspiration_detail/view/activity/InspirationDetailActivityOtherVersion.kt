// Kept out of the build (pom.xml build.excludes): lines of InspirationDetailActivity.N.kt that were
// written for another version of this screen (its presenter, upload callback and helper classes)
// and have no place in this one. InspirationDetailActivity.kt names what stands in for each.

// ---- InspirationDetailActivity.3.kt: upload callback written for another OnUploadCallback (updateUploadStyleMessage/uploadSuccess/uploadFailMessage/afterUploadMessage; views mIcUploadExpansionStatus, mTvUploadTitle, mTvUploadContent)
    private val mUploadCallback = object : UploadStyleManager.OnUploadCallback {

        // Any progress update forces the upload view back on, undoing an earlier close by the
        // user.
        override fun updateUploadStyleMessage() {
            mUploadStyleManager.setNeedShowUploadViewInInspirationDetail(true)
            this@InspirationDetailActivity.updateUploadStyleMessage()
        }

        override fun uploadSuccess(id: String?, isUpdateKey: Boolean, params: Map<String, Any>?) {
        }

        override fun uploadFailMessage(title: String, content: String?) {
            mIcUploadExpansionStatus?.setImageResource(R.drawable.ic_upload_fail)
            mTvUploadTitle?.text = title
            mTvUploadContent?.text = content
        }

        override fun afterUploadMessage(title: String, content: String?) {
            mIcUploadExpansionStatus?.setImageResource(R.drawable.ic_upload_ing)
            mTvUploadTitle?.text = title
            mTvUploadContent?.text = content
        }
    }

// ---- InspirationDetailActivity.3.kt: getSelectId (needs InspirationDetailListFragment.subInspirationIds; fed the other version's batchMoveToCollect/batchDeleteImg/batchCollectImg)
    // The result always starts with the detail id itself, followed by every sub-inspiration id
    // from each list fragment, so it is never empty even when no fragment exists.
    private fun getSelectId(): ArrayList<String> {
        val listId = ArrayList<String>()
        // 灵感详情id
        AppUtils.getString(mId).apply {
            listId.add(this)
        }
        // 子灵感id
        mFragmentList.filterIsInstance<InspirationDetailListFragment>().forEach {
            listId.addAll(it.subInspirationIds)
        }
        return listId
    }

// ---- InspirationDetailActivity.3.kt initBatchView, move dialog callbacks (other presenter: batchMoveToCollect); now BatchViewCollectConfirm/BatchViewCollectEdit
                    UploadInspirationSelectDialogV3(this, { bean, _, _ ->
                        bean?.let {
                            if (mFragmentList[0] is InspirationDetailListFragment) {
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                val selectId = getSelectId()
                                // The move request is sent with type 1 and the chosen target
                                // inspiration id; the detail id is also preselected in the dialog
                                // so it appears as the current location.
                                mPresenter.batchMoveToCollect(false, selectId, 1, it.id, null, map, null)
                            }
                        }
                    }, { _, _ -> })

// ---- InspirationDetailActivity.3.kt initBatchView, delete confirm callback (other presenter: batchDeleteImg); now BatchViewSelectAll
                    // The delete dialog is created once and reused; its confirm callback reads
                    // mFragmentList and getSelectId() at confirm time, so later selection changes
                    // are picked up.
                    if (mInspirationPicDeleteDialog == null) {
                        mInspirationPicDeleteDialog = InspirationPicDeleteDialog(this, confirmed = {
                            if (mFragmentList[0] is InspirationDetailListFragment) {
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                val selectId = getSelectId()
                                mPresenter.batchDeleteImg(false, selectId, 1, map, null)
                            }
                        })
                    }

// ---- InspirationDetailActivity.3.kt initBatchView, collect dialog callbacks (other presenter: batchCollectImg); now BatchViewCollectConfirmAlt/BatchViewCollectEditAlt
            UploadInspirationSelectDialogV3(this, { bean, _, _ ->
                bean?.let {
                    if (mFragmentList[0] is InspirationDetailListFragment) {
                        val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                        val selectId = getSelectId()
                        mPresenter.batchCollectImg(false, selectId, 1, it.id, null, map, null)
                    }
                }
            }, { _, _ -> })

// ---- InspirationDetailActivity.7.kt initInspirationInfo, mIconInfo click: hand-off to an add-cooperators screen (MemberDataUtil, AddCooperatorsActivity) of another version; now the cooperation management screen (InspirationMemberAuthManageActivity, as the "协作管理" menu entry)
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

// ---- InspirationDetailActivity.7.kt initInspirationInfo, mLlUploadPic/mIvUploadPic clicks: picture picker of another version (AddPictureFilesUtil, PictureConfig.REQUEST_CODE_ADD_PIC); now startUploadImgActivity(false) as the header's upload entry
                    AddPictureFilesUtil.getInstance().start(
                        this@InspirationDetailActivity,
                        requestCode = PictureConfig.REQUEST_CODE_ADD_PIC
                    )

// ---- InspirationDetailActivity.7.kt initInspirationInfo, mIconMenu click: visitor collect (presenter collect, mCollect, SingleToast, view ivMenu2) of another version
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
