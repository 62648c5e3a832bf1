// Kept out of the build (pom.xml build.excludes): lines of InspirationPictureDetailFragment.N.kt that
// were written for another version of this screen (its contract, presenter, platform ids and helper
// classes) and have no place in this one. InspirationPictureDetailFragment.kt names what stands in.

// ---- InspirationPictureDetailFragment.kt: site callback written for another OnResultCallback (onResult); now ZkSiteCallBack, which also loads the detail
    private val mZkSiteCallBack: ZhiKuanSitePlatformDataSource.OnResultCallback by lazy {
        object : ZhiKuanSitePlatformDataSource.OnResultCallback {
            override fun onResult(result: ArrayList<ZkSitePlatformBean>) {
                mZkSiteList.clear()
                mZkSiteList.addAll(result)
            }
        }
    }

// ---- InspirationPictureDetailFragment.4.kt (all but jumpToZhiyiApp): picture detail loading and platform jumps written for another version (contract loadNetData/getPictureDetailSuccess/getPictureDetailFailed, MainPictureDetailEvent, SourcePlatformUtil, ZoomMediaLoader, LabelBean, CrossDetailPictureUtil, DateUtil, StrutilsUtil, ToastUtil); nothing in this version calls it

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MainPictureDetailEvent) {
        // Several fragments can receive this sticky event, so only the one whose class name
        // matches the mark handles it. Any other fragment returns without removing the event,
        // which leaves it for the fragment it was posted for.
        if (this::class.java.name != event.mark){
            return
        }
        // The previous bean is cleared before loading, so image lists and click handlers built in
        // the meantime see no stale data from the last picture.
        mPictureDetailBean = null
        // The event is sticky, so it is removed once handled. Otherwise it would be delivered
        // again on the next registration and the request would repeat.
        EventBus.getDefault().removeStickyEvent(event)

        mMainUrl = event.item.mainUrl

        loadNetData()
    }

    @SuppressLint("SetTextI18n")
    override fun loadNetData(showLoadingView: Boolean?) {
        super.loadNetData(showLoadingView)
        hideSoftKeyboard()
        // The content is hidden while the request runs and shown again in getPictureDetailSuccess.
        // The failure path only shows a toast.
        pictureDetailNsv.gone()
        mPresenter.getPictureDetail(mMainUrl)
    }

    override fun getPictureDetailSuccess(data: PictureDetailBean?) {
        // The content is shown again even when data is null. In that case the previous bean,
        // already cleared by the event handler, stays null.
        pictureDetailNsv.visible()
        if (data == null) {
            return
        }

        mPictureDetailBean = data

        val source = mPictureDetailBean!!.source
        val date = mPictureDetailBean!!.updateDate
        // Each source keeps its publish time in a different field. The time is picked by the
        // platform resolved from the source alias, and the result is then reformatted to the day
        // format. If the picked value is null, publishTime stays null.
        val publishTime = when (SourcePlatformUtil.fromAlias(mPictureDetailBean!!.source)){
            SourcePlatformEnum.SHEIN -> mPictureDetailBean!!.sheinData?.createTime
            SourcePlatformEnum.XHS -> {
                "${mPictureDetailBean!!.xhsBloggerData?.enterpriseCreateTimeInt}".stampToDate_(StrutilsUtil.TIME_TO_DAY)
            }
            SourcePlatformEnum.PINTEREST -> mPictureDetailBean!!.pinterestAbroadDataDTO?.postDate
            SourcePlatformEnum.KWAI -> mPictureDetailBean!!.kuaiShouData?.taskTime
            SourcePlatformEnum.NEW_GOALS -> null
            SourcePlatformEnum.VIRTUAL_SCENE -> mPictureDetailBean!!.sysCreateTime
            is SourcePlatformEnum.Custom -> {
                // For custom platforms the extension platform's time is preferred, then the
                // bLWData time. If neither exists, or there is no pattern bean, the update date is
                // used.
                when(val patternBean = mPictureDetailBean!!.patternAbroadDTO){
                    null -> {date}
                    else -> {
                        if(patternBean.extensionPlatformData != null) {
                            patternBean.extensionPlatformData.createTime
                        } else if(patternBean.bLWData != null) {
                            patternBean.bLWData.createTime
                        } else {
                            date
                        }
                    }
                }
            }
            else -> date
        }.run { this?.toTimeWithFormat(DateUtil.TimeWithTZFormatV2,DateUtil.DEFAULT_DAY_FORMAT) }

        var authorName = ""

        //仅抖音爆品取作者名
        if (source == "抖音爆品") {
            authorName = mPictureDetailBean!!.redBook?.creatorName ?: authorName
        }

        //记录展示的来源平台id
        mPlatformId = mPictureDetailBean!!.platformId

        // Platform 100 additionally fills the goods sections from the same bean.
        if (mPlatformId == 100) {
            loadGoodsInfoData(mPictureDetailBean!!)
        }

        //分类
        val category = mPictureDetailBean?.element?.category ?: ""
        // An empty or missing category hides the label area entirely.
        if (TextUtils.isEmpty(category)) {
            flElements.gone()
        } else {
            flElements.visible()
            val maxShowCount = 2

            category.let {
                var elementCount = 1
                val categoryList = it.split("/")

                // At most maxShowCount labels are taken from the category path. For example,
                // "a/b/c" gives labels "a" and "b". A single segment "a" gives one label.
                categoryList.subList(0, minOf(categoryList.size, maxShowCount)).forEach { item ->
                    flElements.addView(LabelBean(item, 10f).asLabel(requireContext(), elementCount != 1))
                    elementCount++
                }

                // elementCount is one more than the number of labels added. With one category
                // segment it is 2, which is not less than maxShowCount, so no style label is added
                // here.
                if (elementCount < maxShowCount) {
                    mPictureDetailBean!!.element?.style?.let { item ->
                        flElements.addView(LabelBean(item, 10f).asLabel(requireContext(), true))
                        elementCount++
                    }
                } else if (elementCount < maxShowCount) {
                    mPictureDetailBean!!.element?.material?.let { item ->
                        flElements.addView(LabelBean(item, 10f).asLabel(requireContext(), true))
                        elementCount++
                    }
                } else if (elementCount < maxShowCount) {
                    mPictureDetailBean!!.element?.shape?.let { item ->
                        flElements.addView(LabelBean(item, 10f).asLabel(requireContext(), true))
                        elementCount++
                    }
                } else if (elementCount < maxShowCount) {
                    mPictureDetailBean!!.element?.color?.let { item ->
                        flElements.addView(LabelBean(item, 10f).asLabel(requireContext(), true))
                        elementCount++
                    }
                }
            }
        }
    }

    override fun getPictureDetailFailed(message: String) {
        ToastUtil.showToast(message)
    }

    private fun Context.getImageList(): List<Any> {
        val imageList = mutableListOf<Any?>()
        // If no detail has loaded, the list is empty. Unknown platforms fall back to the main url,
        // or to "" when it is null.
        if (mPictureDetailBean != null) {
            when (mPictureDetailBean!!.platformId) {
                11 -> {
                    //ins
                    val insDataDTO = mPictureDetailBean!!.insDataDTO
                    val abroadPage = insDataDTO?.abroadPage
                    abroadPage?.images?.forEach { imageUrl ->
                        if (imageUrl != null) {
                            imageList.add(imageUrl)
                        }
                    }
                    // A video replaces the DTO's own images. Only abroad-page images plus videos
                    // are listed then, with no cover.
                    if (abroadPage?.videos.isNullOrEmpty()) {
                        imageList.addAll(insDataDTO?.images?: listOf())
                    } else {
                        abroadPage?.videos?.forEach { videoUrl ->
                            if (videoUrl != null) {
                                imageList.add(videoUrl)
                            }

                        }
                        //视频不要封面
                    }
                }
                50 -> {
                    //Pinterest
                    val abroadDataDTO = mPictureDetailBean!!.pinterestAbroadDataDTO
                    // A video source is added only when the url matches the web url pattern. A
                    // null url is tested as "", which fails the match, so only images are listed.
                    if (Patterns.WEB_URL.matcher(abroadDataDTO?.videoDownloadUrl ?: "")
                            .matches()
                    ) {
                        imageList.add(
                            ZoomMediaLoader.getInstance().videoLoader
                                .getVideoSource(abroadDataDTO?.videoDownloadUrl)
                        )
                    }
                    imageList.addAll(abroadDataDTO?.images?: listOf())
                }
                92 -> {
                    //小红书
                    val xhsDataDTO = mPictureDetailBean!!.xhsBloggerData
                    if (Patterns.WEB_URL.matcher(xhsDataDTO?.video ?: "")
                            .matches()
                    ) {
                        imageList.add(
                            ZoomMediaLoader.getInstance().videoLoader
                                .getVideoSource(xhsDataDTO?.video)
                        )
                    }

                    imageList.addAll(xhsDataDTO?.images?: listOf())
                }
                93 -> {
                    //懂车帝
                    val dcdData = mPictureDetailBean!!.dcdDataDTO
                    imageList.addAll(dcdData?.images?: listOf())
                }
                94 -> {
                    //快手
                    val kwaiDataDTO = mPictureDetailBean!!.kuaiShouData
                    if (Patterns.WEB_URL.matcher(kwaiDataDTO?.video ?: "")
                            .matches()
                    ) {
                        imageList.add(
                            ZoomMediaLoader.getInstance().videoLoader
                                .getVideoSource(kwaiDataDTO?.video)
                        )
                    }

                    imageList.addAll(kwaiDataDTO?.images?: listOf())
                }
                91 -> {
                    //直播间
                    val kolTiktokDataDTO = mPictureDetailBean!!.kolTiktokDataDTO
                    if (Patterns.WEB_URL.matcher(kolTiktokDataDTO?.video ?: "")
                            .matches()
                    ) {
                        imageList.add(
                            ZoomMediaLoader.getInstance().videoLoader
                                .getVideoSource(kolTiktokDataDTO?.video)
                        )
                    }

                    imageList.addAll(kolTiktokDataDTO?.images?: listOf())
                }
                90 -> {
                    val tikTokAbroadDataDTO = mPictureDetailBean!!.tiKTokAbroadDataDTO
                    if (Patterns.WEB_URL.matcher(tikTokAbroadDataDTO?.videoDownloadUrl ?: "")
                            .matches()
                    ) {
                        imageList.add(
                                ZoomMediaLoader.getInstance().videoLoader
                                        .getVideoSource(tikTokAbroadDataDTO?.videoDownloadUrl)
                        )
                    }

                    imageList.addAll(tikTokAbroadDataDTO?.images?: listOf())
                }
                else -> {
                    imageList.add(mPictureDetailBean?.mainUrl ?: "")
                }
            }
        }

        return imageList
    }

    private fun onPlatformDetailClick(view: View) {
        when (mPlatformId) {
            100 -> {
                // Missing ids become "". An empty site id is passed on unchanged.
                val siteId = mPictureDetailBean?.crossBorderDTO?.platformType ?: ""
                val goodId = mPictureDetailBean?.crossBorderDTO?.productId ?: ""
                if (SiteConfigDataSource.isSupportPrefecturePlatformType(siteId)) {
                    var isStartDetail = true
                    // For supported site types, a matching platform family requires that family's
                    // permission. Site ids outside all four lists open the detail directly.
                    when {
                        SiteConfigDataSource.getTemuPlatformIdList().contains(siteId) -> {
                            isStartDetail = DataSourcePermissionManager.hasTemuPermission()
                        }
                        SiteConfigDataSource.getAliexpressPlatformIdList().contains(siteId) -> {
                            isStartDetail = DataSourcePermissionManager.hasAliExpressPermission()
                        }
                        SiteConfigDataSource.getTikTokPlatformIdList().contains(siteId) -> {
                            isStartDetail = DataSourcePermissionManager.hasTikTokPrefecturePermission()
                        }
                        SiteConfigDataSource.getAmazonPlatformIdList().contains(siteId) -> {
                            isStartDetail = DataSourcePermissionManager.hasAmazonPermission()
                        }
                    }
                    if (isStartDetail) {
                        GoodsDetailActivity.start(supportActivity, siteId, goodId)
                    } else {
                        // Without permission, the contact page opens instead of the goods detail.
                        activity?.startActivity(ContractUsActivity::class.java)
                    }
                } else {
                    GoodsDetailActivity.start(supportActivity, siteId, goodId)
                }
            }

            97 -> {
                // Platform 97 opens the picture detail with platform id 11, after the ins
                // permission check.
                if (!DataSourcePermissionManager.hasInsPermission()){
                    activity?.startActivity(ContractUsActivity::class.java)
                    return
                }
                jumpToCrossPictureDetail(mPictureDetailBean?.insDataDTO?.sourceBlogId, mPictureDetailBean?.insDataDTO?.bloggerId, mPictureDetailBean?.mainUrl, 11)
            }
            96 -> {
                // Platform 96 opens the picture detail with platform id 50 and no permission
                // check.
                jumpToCrossPictureDetail(mPictureDetailBean?.pinterestAbroadDataDTO?.sourceBlogId, mPictureDetailBean?.pinterestAbroadDataDTO?.userId, mPictureDetailBean?.mainUrl, 50)
            }
            201 -> {
                if (!DataSourcePermissionManager.hasPatternLibPermission()){
                    activity?.startActivity(ContractUsActivity::class.java)
                    return
                }
                startActivity(Intent(requireContext(), PatternDetailPageActivity::class.java))

                // The activity is started before this post, which works only because the event is
                // sticky. The receiver gets it whenever it registers. The list holds one entry and
                // the index is 0.
                EventBus.getDefault().postSticky(
                    PatternDetailPageDataEvent(
                        mutableListOf(
                            PatternAbroadBean(
                                imageGroupEntityId = mPictureDetailBean?.imageGroupEntityId,
                                mainUrl = mMainUrl,
                                sourceType = mPictureDetailBean?.patternAbroadDTO?.sourceType
                            )
                        ), 0
                    )
                )
            }
            95 -> {
                if (!DataSourcePermissionManager.hasSocialMediaTikTokPermission()){
                    activity?.startActivity(ContractUsActivity::class.java)
                    return
                }
                TikTokVideoDetailShellActivity.launch(supportActivity, mPictureDetailBean?.tiKTokAbroadDataDTO?.sourceBlogId)
            }
            else -> {
                // Any platform without its own branch shows the confirm dialog instead of
                // navigating.
                jumpToZhiyiApp()
            }
        }
    }

    private fun onPlatformBloggerClick(view: View) {
        when (mPlatformId) {
            // Platform 26 deliberately does nothing on blogger click, instead of showing the
            // dialog.
            26 -> {
            }
            100 -> {
                val siteId = mPictureDetailBean?.crossBorderDTO?.platformType ?: ""

                if (SiteConfigDataSource.isSupportPrefecturePlatformType(siteId)) {
                    // For these platform families the shop page opens only when the shop is marked
                    // as included. Otherwise the click does nothing.
                    if (SiteConfigDataSource.get1688PlatformIdList().contains(siteId)
                        || SiteConfigDataSource.getAmazonPlatformIdList().contains(siteId)
                        || SiteConfigDataSource.getTemuPlatformIdList().contains(siteId)
                        || SiteConfigDataSource.getAliexpressPlatformIdList().contains(siteId)
                        || SiteConfigDataSource.getTikTokPlatformIdList().contains(siteId)
                    ) {
                        val isIncludedS2 =
                            mPictureDetailBean?.crossBorderDTO?.localShopInfo?.isIncluded_2

                        if (isIncludedS2 == true) {
                            ShopDetailActivity.start(
                                supportActivity,
                                mPictureDetailBean?.crossBorderDTO?.localShopInfo?.shopId ?: "",
                                siteId
                            )
                        }

                    } else {
                        SiteDetailActivity.start(supportActivity, siteId)
                    }
                } else {
                    // Site types that are not supported open the site page only when they are not
                    // explicitly unsupported and a site config exists.
                    if (!SiteConfigDataSource.isUnSupportPrefecturePlatformType(siteId) && SiteConfigDataSource.getSiteConfig(siteId) != null) {
                        SiteDetailActivity.start(supportActivity, siteId)
                    }
                }

            }
            97 -> {
                if (!DataSourcePermissionManager.hasInsPermission()){
                    activity?.startActivity(ContractUsActivity::class.java)
                    return
                }
                // mActivity is force-unwrapped, so this throws if the fragment has no activity.
                BloggerDetailActivity.launch(context = mActivity!!, bloggerId = mPictureDetailBean?.insDataDTO?.bloggerId, platformId = 11)
            }
            96 -> {
                BloggerDetailActivity.launch(supportActivity!!, mPictureDetailBean?.pinterestAbroadDataDTO?.userId, platformId = 50)
            }

            95 -> {
                if (!DataSourcePermissionManager.hasSocialMediaTikTokPermission()){
                    activity?.startActivity(ContractUsActivity::class.java)
                    return
                }
                // Unlike the other branches, this one passes platformId 95 unchanged to the
                // blogger page.
                BloggerDetailActivity.launch(context = mActivity!!, bloggerId = mPictureDetailBean?.tiKTokAbroadDataDTO?.userId, platformId = 95)
            }
            else -> {
                jumpToZhiyiApp()
            }
        }
    }

    private fun loadGoodsInfoData(goodsDetailResult: PictureDetailBean?) {
        // A null bean leaves the goods sections untouched.
        if (goodsDetailResult == null) {
            return
        }


        // 商品核心信息
        CrossDetailPictureUtil.loadGoodsInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        //商品基础信息
        CrossDetailPictureUtil.loadGoodsBasicInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        // 本店排名
        CrossDetailPictureUtil.loadShopRankInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        // 全站排名
        CrossDetailPictureUtil.loadSiteRankInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        // 流量来源
        CrossDetailPictureUtil.loadTrafficSourceInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        // 竞品信息
        CrossDetailPictureUtil.loadRivalInfo(this@InspirationPictureDetailFragment, goodsDetailResult)
        // 用户评论
        CrossDetailPictureUtil.loadUserCommentsInfo(this@InspirationPictureDetailFragment, goodsDetailResult)

    }

    private fun jumpToCrossPictureDetail(sourceBlogId: String?, bloggerId: String?, mainUrl: String?, platformId: Int) {
        // Only the id, image url, platform id and blogger id are filled for the next page.
        val bean = com.talravel.crossborder.mvp.social_media.PictureBean(
            id = sourceBlogId,
            imageUrl = mainUrl,
            platformId = platformId,
            blogger = com.talravel.crossborder.mvp.social_media.PictureBean.Blogger(
                bloggerId = bloggerId
            )
        )
        val intent = Intent(activity, PictureDetailPageActivity::class.java)

        // The sticky event is posted before the activity starts, so the new screen finds its list
        // and start index when it registers, even though the post comes first.
        EventBus.getDefault().postSticky(PictureDetailPageDataEvent(mutableListOf(bean), 0))

        startActivity(intent)
    }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: zk-site URL built by another version's DescribeUtil.getSiteUrl
                // Zk sites are handled before the platform switch. They always open the site URL
                // built from siteId, whatever mPlatformId holds.
                if (checkIsZkSite(mPlatformId)) {
                    WebActivity.launchActivity(mContext, DescribeUtil.getSiteUrl(mPictureDetailBean?.standaloneSiteDataDTO?.siteId), "电商详情")
                    return@setOnClickListener
                }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: platform of another version (no id in this app, no sneakerDataDTO in PictureDetailBean)
                    Constant.SMART_SORT_SNEAKER -> {

                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.sneakerDataDTO?.url, "sneaker链接")
                    }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: JD and Pinduoduo cases of another version (no platform ids in this app)
                    Constant.SMART_SORT_TAOBAO,
                    Constant.SMART_SORT_JINGDONG,
                    Constant.SMART_SORT_PINDUODUO ->

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: platforms of another version (no ids in this app, no youTubeDataDTO/freeWearDataDTO in PictureDetailBean)
                    Constant.SMART_SORT_YOUTUBE -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.youTubeDataDTO?.url
                                ?: "", "YouTube视频链接")
                    }
                    Constant.SMART_SORT_WANY -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.freeWearDataDTO?.url
                                ?: "", "万耀畅享链接")
                    }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: brand platform of another version (no single id in this app)
                    Constant.SMART_SORT_BRAND -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.standaloneSiteDataDTO?.url
                                ?: "", "品牌链接")
                    }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, resource link click: report platform of another version (no id in this app, no reportDataDTO in PictureDetailBean)
                    Constant.SMART_SORT_ZHIYI_REPORT -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.reportDataDTO?.url
                                ?: "", "智意探款报告链接")
                    }

// ---- InspirationPictureDetailFragment.3.kt initResourceData, blogger click: JD and Pinduoduo cases of another version
                    Constant.SMART_SORT_TAOBAO, Constant.SMART_SORT_JINGDONG, Constant.SMART_SORT_PINDUODUO -> {

// ---- InspirationPictureDetailFragment.3.kt initResourceData, blogger click: brand-details case of another version (brand platform id)
                        // This checks the bean's platformId, not mPlatformId. The brand URL takes
                        // priority, and the zxh blogger URL is used only if no non-empty brand URL
                        // applies.
                        if (mPictureDetailBean?.platformId == Constant.SMART_SORT_BRAND && mPictureDetailBean?.standaloneSiteDataDTO?.url != null && mPictureDetailBean?.standaloneSiteDataDTO?.url!!.isNotEmpty()) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.standaloneSiteDataDTO?.url, "品牌详情")
                        } else if (mPictureDetailBean?.zxhBlogDataDTO?.url != null

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/...; dialogUtil, getSelectTagBean, bundleFrom); now the matching handler of InspirationPictureDetailFragment.8.kt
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

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待提审: 通过)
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

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待提审: 拒绝)
mTvRefuse.setOnClickListener {
                       val bean = mPictureDetailBean ?: return@setOnClickListener
                       dialogUtil.showConfirmUserProxyDialog(context, "拒绝拍摄") {
                           mPresenter.inspirationRefusePicture(0, bean.id.toInt(),  "" ,bean = bean,update = true,
                               selectTagBean = getSelectTagBean(),from = bundleFrom.toInt(), boolean = it)
                       }
                   }

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待提审: 提交审核)
mTvSingleButton.setOnClickListener {
                           val bean = mPictureDetailBean ?: return@setOnClickListener
                           dialogUtil.showConfirmDialog(it.context, "提交审核", "确认提交审核") {
                               mPresenter.inspirationSubmitCheckPicture(bean.id.toInt(), getSelectTagBean(), from = bundleFrom.toInt(),bean=bean)
                           }
                       }

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (已拒回: 删除)
mTvPicDelete.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmDialog(it.context, "删除确认",
                            "灵感已拒回，再次提交需重新添加灵感，确认删除？"){
                            mPresenter.inspirationDeletePicture(mutableListOf(bean.id),true)
                        }
                    }

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待审核: 通过)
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

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待审核: 拒绝)
mTvRefuse.setOnClickListener {
                        val bean = mPictureDetailBean ?: return@setOnClickListener
                        dialogUtil.showConfirmUserProxyDialog(context, "拒绝拍摄") {
                            // Unlike status 0, refusing at status 3 calls inspirationRefuseShow
                            // and passes no bean.
                            mPresenter.inspirationRefuseShow(0, bean.id.toInt(),  "" ,update = true,from = bundleFrom.toInt(),
                                selectTagBean = getSelectTagBean(),boolean = it)
                        }
                    }

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (待审核: 撤回提交)
mTvPicDelete.setOnClickListener {
                            val bean = mPictureDetailBean ?: return@setOnClickListener
                            dialogUtil.showConfirmDialog(it.context, "撤回提交",
                                "确认撤回提交") {
                                mPresenter.inspirationBackPicture(it.context,bean.id.toInt(),isProxy = false, update = true, bean = bean)
                            }
                        }

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (已通过: 设为样衣)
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

// ---- InspirationPictureDetailFragment.7.kt initMarkStatus: click handler written for another presenter (inspirationMarkPicture/inspirationRefusePicture/...; dialogUtil, getSelectTagBean, bundleFrom, ARouter RouterPath, ReviewCountBean); now the matching handler of InspirationPictureDetailFragment.8.kt (审核设置)
mTvMarkStatusSetting.setOnClickListener {
                    val bean = mPictureDetailBean ?: return@setOnClickListener
                    // Both counts are sent to the settings page as a ReviewCountBean under the
                    // "reviewCount" key.
                    ARouter.getInstance().build(RouterPath.ROUTER_PATH_INSPIRATION_PICTURE_DETAIL_MARK_SETTING)
                        .withParcelable("reviewCount", ReviewCountBean(bean.markTimes,bean.needMarkTimes))
                        .navigation()
                }
