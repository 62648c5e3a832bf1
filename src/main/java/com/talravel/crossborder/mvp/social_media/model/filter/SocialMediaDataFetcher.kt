/*
 * Supplies the option lists for the social-media filter panel. getData looks at the itemType_2 key
 * of the requested filter entity and either builds the options in memory or starts a Retrofit call
 * on mRetrofit, composed with rxSchedulerHelper and subscribed through BaseSubscriber. Each branch
 * that delivers options passes FilterChildItem or FilterChildItemGroup entries for that same
 * entity to mView.onGetFilterItemDataSuccess, and network branches return their Disposable so the
 * caller can cancel the request. Many lists are framed by sentinel entries: a leading "不限" and,
 * for numeric ranges, a trailing "自定义" flagged as the custom-input item. The platform comes from
 * getPlatformId, which subclasses override, and industry and other request values are read from
 * the shared mRequestParams map.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.filter.BaseCrossBorderDataFetcher
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toBaseResponse
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

/**
 * Open so that platform-specific fetchers can override getPlatformId and the open getters (kid
 * stage, hot ratio, blogger style) while reusing the dispatch in getData.
 */
open class SocialMediaDataFetcher : BaseCrossBorderDataFetcher() {
    /** [mView] for the subscribers of this package. */
    internal val filterView: FilterContract.View? get() = mView

    /**
     * Returns the Disposable of the request started for affectedItem. It returns null when the
     * options were built locally or when the key matched no branch; an unmatched key also leaves
     * the view uncalled.
     */
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // Read once per call so that every branch that forks by platform sees the same value. The
        // base class answers "11", which selects the INS-specific endpoints below.
        val platformID = getPlatformId()
        // Fallback industry for the kid-stage and style lookups. It is used whenever
        // mRequestParams holds no String under "industry", either because the key is missing or
        // because the value has another type.
        val typeName = "女装"
        // Branches that return hand back a live subscription. Branches that only call mView fall
        // through to the final return null.
        when (affectedItem.itemType_2) {
            //发布时间
            "social_item_publish_time" -> {
                // Options come from DateParseHelper with addCustomAtLast set, and the entry whose
                // desc is "自定义" is marked as the custom item. Each FilterChildItem keeps the
                // generated date bean as its data.
                val item = DateParseHelper.dateGenerate(29, addCustomAtLast = true).map {
                    FilterChildItem(
                        it.desc,
                        it,
                        isCustomItem = it.desc == "自定义"
                    )
                }
                // Delivered synchronously. If no view is attached nothing is shown, and null is
                // still returned.
                mView?.onGetFilterItemDataSuccess(affectedItem, item)
            }
            //参与度
            "social_item_degree_of_participation" -> return getInvolvementRange(affectedItem)

            //点赞数
            "social_item_interval_like_num" -> return getLikeRange(platformID, affectedItem)

            //收藏数
            "social_item_interval_collect_num" -> return getPinterestCollectRange(affectedItem)

            //阶层
            "social_item_kid_clothing_stage" -> return getKidClothStage(
                affectedItem,
                mRequestParams["industry"] as? String ?: typeName
            )

            //风格
            "social_item_style", "social_item_palette_style" -> return getStyle(
                affectedItem,
                mRequestParams["industry"] as? String ?: typeName
            )

            //地域
            "social_item_region" -> return getArea(affectedItem)

            //颜色
            "social_item_color" -> return getColor(affectedItem)

            "social_item_account_type" -> return getAccountType(affectedItem)
            //喜爱度
            "social_item_interval_like_fans_ratio" -> return getTiktokLikeRatioRange(affectedItem)
            //评论占比
            "social_item_interval_comment_num" -> return getTiktokCommentRatioRange(affectedItem)
            //达人风格
            "social_item_blogger_style" -> return getBloggerStyle(affectedItem, platformID)
            //达人标签
            "social_item_blogger_identity" -> return getBloggerIdentity(
                platformID,
                affectedItem
            )
            //达人行业
            "social_item_blogger_industry" -> return getBloggerIndustry(
                platformID,
                affectedItem
            )
            //达人粉丝数区间
            "social_item_interval_fans_num", "social_item_interval_follower_num" -> return getBloggerFansRange(platformID, affectedItem)

            //笔记发布方式
            "social_item_publisher" -> return getPublisher(affectedItem)

            //笔记类型
            "social_item_posts_type" -> {
                // For platform "11", note types are a fixed local list whose label doubles as the
                // data value. Other platforms fetch them through getNoteType.
                if (platformID == "11") {
                    val list = listOf("不限", "含图片", "含视频", "仅含图片", "仅含视频").map {
                        FilterChildItem(it, it)
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, list)
                } else {
                    return getNoteType(affectedItem)
                }
            }
            //达人热度
            "social_item_interval_blogger_hot_note_ratio" -> return getHotRatioRange(affectedItem)

            //达人肤色
            "social_item_blogger_skin_color" -> return getBloggerSkinColor(
                platformID,
                affectedItem
            )
            //达人身材比例
            "social_item_blogger_body_shape" -> return getBloggerBodyShape(
                platformID,
                affectedItem
            )
            //达人粉丝增长变化
            "social_item_fan_growth_trend" -> return getBloggerFansTrend(
                platformID,
                affectedItem
            )
            //平均点赞数
            "social_item_interval_blogger_average_video_capacity" -> return getInsAvgLike(affectedItem)

            else -> {
                // Design-element keys all go to showDesignElement. Any other key falls out of this
                // block with no view callback and a null return.
                when (affectedItem.itemType_2) {
                    "social_design_item_considerations_sleeve_shape",
                    "social_design_item_considerations_sleeve_length",
                    "social_design_item_considerations_pattern",
                    "social_design_item_considerations_lining",
                    "social_design_item_considerations_technology",
                    "social_design_item_considerations_collar_type",
                    "social_design_item_considerations_silhouette",
                    "social_design_item_considerations_ingredients",
                    "social_design_item_shoes_head",
                    "social_design_item_shoes_cylinder_height",
                    "social_design_item_shoe_considerations_lining",
                    "social_design_item_shoes_open",
                    "social_design_item_shoe_design_decoration",
                    "social_design_item_shoes_heel",
                    "social_design_item_shoes_upper",
                    "social_design_item_shoes_lace" -> {
                        // The group name serves as the label lookup key, so both the half-width
                        // "(多选)" and the full-width "（多选）" suffixes are stripped. For example,
                        // "X（多选）" becomes "X".
                        showDesignElement(
                            affectedItem,
                            affectedItem.groupName.replace("(多选)", "").replace("（多选）", "")
                        )
                    }
                }
            }
        }
        // Reached by every branch that did not return a subscription, including the synchronous
        // ones.
        return null
    }

    /**
     * Only the three listed industries trigger a request. For any other industry the view receives
     * an empty list, and no request is made.
     */
    protected open fun getKidClothStage(affectedItem: FilterEntity<*>, industry: String): Disposable? {
        // With no attached view there is nothing to deliver to, so the method returns null before
        // making a request.
        val view = mView ?: return null
        // Uses an exact string match against the industry passed in, so the default "女装" takes the
        // else branch.
        return if (listOf("女童", "男童", "童装").contains(industry)) {
            // The result is handled by KidClothStageSubscriber, which receives this fetcher and
            // the view captured above.
            mRetrofit.getSocialMediaKidStageList(industry)
                .compose(rxSchedulerHelper())
                .subscribeWith(KidClothStageSubscriber(this, affectedItem, view))
        } else {
            view.onGetFilterItemDataSuccess<Any>(affectedItem, listOf())
            null
        }
    }

    /**
     * The request carries the current marketingType and platformType from mRequestParams.
     * LinkedHashMap keeps them in that insertion order.
     */
    private fun getPublisher(affectedItem: FilterEntity<*>): Disposable? {
        val params = LinkedHashMap<String, String>().apply {
            //营销类型
            put("marketingType", mRequestParams.getStringValue("marketingType"))
            //平台
            put("platformType", mRequestParams.getStringValue("platformType"))
        }
        // Serialised with the shared GsonUtil instance and wrapped by NetworkUtils as a JSON
        // request body.
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        // The elvis inside subscribeWith makes the whole method return null when no view is
        // attached. This happens after the observable is built but before anything subscribes to
        // it.
        return mRetrofit.getSocialMediaPublishList(requestBody)
            .compose(rxSchedulerHelper())
            .subscribeWith(PublisherSubscriber(this, affectedItem, mView ?: return null))
    }

    /**
     * Fixed local options whose label is also the data value. No request is made, so null is
     * returned.
     */
    private fun getAccountType(affectedItem: FilterEntity<*>): Disposable? {
        val item = listOf("不限", "官方账号", "相关账号").map {
            FilterChildItem(it, it)
        }
        mView?.apply {
            onGetFilterItemDataSuccess(affectedItem, item)
        }
        return null
    }

    /**
     * Built like getTiktokLikeRatioRange, except that it reverses the server list and converts
     * maxValue differently.
     */
    private fun getTiktokCommentRatioRange(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTiktokCommentRange()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    // When result is null, no sentinels are added and the view receives an empty
                    // list.
                    val list = ArrayList<BaseRangeSelectionDto>()
                    mData.result?.let {
                        list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                        //按从小到大排列
                        list.addAll(it.reversed())
                        // The custom entry goes last, after the reversed server ranges. For
                        // example, a server list [c, b, a] yields [不限, a, b, c, 自定义].
                        list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    }
                    // A minValue of "0", or one that is not a whole number, becomes null. maxValue
                    // is parsed as a float and truncated, so "1500.7" gives 1500. A missing
                    // maxValue gives 0 rather than null, and this also applies to both sentinels.
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if (bean.minValue?.toLongOrNull() == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = (bean.maxValue?.toFloatOrNull() ?: 0f).toLong()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    //粉丝喜爱度范围过滤接口
    private fun getTiktokLikeRatioRange(affectedItem: FilterEntity<*>): Disposable {
        // Same construction as the comment-ratio list, but the ranges keep server order. A missing
        // or unparseable maxValue stays null instead of becoming 0.
        return mRetrofit.getTiktokLikeRatioRange()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    // Sentinels are added only when result is non-null. A null result delivers an
                    // empty list.
                    mData.result?.let {
                        list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                        list.addAll(it)
                        list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    }
                    // A minValue of "0" becomes null, which leaves the lower bound open. A
                    // maxValue of "80.9" becomes 80 through the float parse and truncation.
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if (bean.minValue?.toLongOrNull() == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = bean.maxValue?.toFloatOrNull()?.toLong()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    /**
     * Used for every platform other than "11" when the note-type key is requested.
     */
    private fun getNoteType(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getNoteType()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = ArrayList<BaseLabelSelectionDto>()
                    mData.result?.let { list.addAll(it) }
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    }.toMutableList().apply {
                        // "不限" goes at the end rather than the front, and only when the server
                        // returned at least one type, so a null or empty result yields an empty
                        // list. The sentinel's data is null.
                        if (isNotEmpty()) {
                            add(FilterChildItem("不限", null))
                        }
                    })
                }
            })
    }

    /**
     * Involvement options keep the raw BaseRangeSelectionDto as item data instead of an
     * InputNumberBean, and the list has no custom entry.
     */
    private fun getInvolvementRange(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getInvolvementRange()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    // Added before the response is checked, so even a null result yields a
                    // one-item list holding only "不限".
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    mData.result?.let { list.addAll(it) }
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    })
                }
            })
    }

    /**
     * Platforms "11" and "95" share one endpoint, and every other id uses the other one. Both
     * return the same response type, so a single subscriber serves both.
     */
    private fun getLikeRange(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        val observable =
            if (platformID == "11" || platformID == "95") {
                mRetrofit.getTiktokLikeRange()
            } else {
                mRetrofit.getPinterestLikeRange()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    // Both sentinels are added whatever the result is, so a null result still
                    // gives a two-entry list.
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    mData.result?.let { list.addAll(it) }
                    list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    // A minValue of "0" maps to null. maxValue goes through toLongOrNull, so a
                    // decimal such as "100.5", or a missing value, becomes null instead of being
                    // truncated.
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if (bean.minValue?.toLongOrNull() == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = bean.maxValue?.toLongOrNull()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    /**
     * Same list shape and bound conversion as getLikeRange, from a single endpoint.
     */
    private fun getPinterestCollectRange(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getPinterestCollectCount()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    mData.result?.let { list.addAll(it) }
                    list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if (bean.minValue?.toLongOrNull() == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = bean.maxValue?.toLongOrNull()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    /**
     * Same list shape and conversions as getPinterestCollectRange.
     */
    private fun getInsAvgLike(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getInsAvgLike()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    mData.result?.let { list.addAll(it) }
                    list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if (bean.minValue?.toLongOrNull() == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = bean.maxValue?.toLongOrNull()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    /**
     * The platform "11" response is mapped into the BaseResponse<List<BaseLabelSelectionDto>> type
     * that the other endpoint returns, so one subscriber handles both.
     */
    private fun getBloggerFansTrend(
        platformID: String,
        affectedItem: FilterEntity<*>
    ): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsBloggerFansTrend()
                    .map {
                        // toBaseResponse converts the list payload, copying displayName to label
                        // and actualParam to value.
                        it.toBaseResponse { list ->
                            list.map { bean ->
                                BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                            }
                        }
                    }
            } else {
                mRetrofit.getPinterestBloggerFansTrend()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = ArrayList<BaseLabelSelectionDto>()
                    // The leading sentinel carries no value. It is added even when result is null.
                    list.add(BaseLabelSelectionDto(label = "不限"))
                    mData.result?.let { list.addAll(it) }
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    })
                }
            })
    }

    /**
     * Open so that a subclass can override it. Server ratios are turned into whole percentages for
     * the number inputs.
     */
    protected open fun getHotRatioRange(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getHotRatioRange()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    // A null result is treated as empty, so both sentinels are still delivered.
                    list.addAll(mData.result ?: emptyList())
                    list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    // Each bound is multiplied by 100 and truncated, so "0.25" gives 25. An
                    // unparseable value gives 0, and a null value, as on both sentinels, stays
                    // null.
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                //比例转换为百分比
                                minNumber = bean.minValue?.let { (100 * (it.toFloatOrNull() ?: 0f)).toLong() },
                                maxNumber = bean.maxValue?.let { (100 * (it.toFloatOrNull() ?: 0f)).toLong() }
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }

    /**
     * Platform "11" uses the INS fans-range endpoint and other platforms use the alternative one.
     * Both already return BaseRangeSelectionDto, so no mapping step is needed.
     */
    private fun getBloggerFansRange(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsBloggerFansRange()
            } else {
                mRetrofit.getPinterestBloggerFansRange()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                    val list = ArrayList<BaseRangeSelectionDto>()
                    list.add(BaseRangeSelectionDto(label = "不限", minValue = null, maxValue = null))
                    list.addAll(mData.result ?: emptyList())
                    list.add(BaseRangeSelectionDto(label = "自定义", minValue = null, maxValue = null))
                    // Here a null or unparseable minValue also maps to null, just as "0" does. For
                    // example, a minValue of "10000" stays 10000, a minValue of "0" or null yields
                    // null, and a maxValue of "abc" yields null.
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(
                            bean.label ?: "", InputNumberBean(
                                title = bean.label ?: "",
                                minNumber = if ((bean.minValue?.toLongOrNull() ?: 0L) == 0L) {
                                    null
                                } else bean.minValue?.toLongOrNull(),
                                maxNumber = bean.maxValue?.toLongOrNull()
                            ), isCustomItem = bean.label == "自定义"
                        )
                    })
                }
            })
    }


    /**
     * Body-shape options have no sentinel: the list is exactly what the endpoint returns, and a
     * null result delivers an empty list.
     */
    private fun getBloggerBodyShape(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsBloggerBodyShape().map {
                    it.toBaseResponse { list ->
                        list.map { bean ->
                            BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                        }
                    }
                }
            } else {
                mRetrofit.getPinterestBloggerBodyShape()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    })
                }
            })
    }

    /**
     * Same structure as getBloggerBodyShape, applied to skin colour.
     */
    private fun getBloggerSkinColor(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsBloggerSkinColor().map {
                    it.toBaseResponse { list ->
                        list.map { bean ->
                            BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                        }
                    }
                }
            } else {
                mRetrofit.getPinterestBloggerSkinColor()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    })
                }
            })
    }

    /**
     * Same two-path structure. The platform "11" request passes "INS" to the identity endpoint
     * before the label/value mapping.
     */
    private fun getBloggerIdentity(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsBloggerIdentity("INS")
                    .map { baseResponse ->
                        baseResponse.toBaseResponse { list ->
                            list.map { bean ->
                                BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                            }
                        }
                    }
            } else {
                mRetrofit.getPinterestBloggerIdentity()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { bean ->
                        FilterChildItem(bean.label ?: "", bean)
                    })
                }
            })
    }

    /**
     * Unlike the other blogger lookups, the label falls back to the value and then to an empty
     * string.
     */
    private fun getBloggerIndustry(platformID: String, affectedItem: FilterEntity<*>): Disposable {
        // Query map for the category endpoint. Only the platform "11" path sends it.
        val requestBody = LinkedHashMap<String, String>().apply {
            put("type", "INS_BLOGGER")
            put("platform", "INS")
        }
        val observable =
            if (platformID == "11") {
                mRetrofit.getSocialMediaCategory(requestBody).map { baseResponse ->
                    baseResponse.toBaseResponse { list ->
                        list.map { bean ->
                            BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                        }
                    }
                }
            } else {
                mRetrofit.getPinterestBloggerIndustry()
            }
        return observable.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    mView?.onGetFilterItemDataSuccess(affectedItem,
                        ArrayList<BaseLabelSelectionDto>().apply {
                            mData.result?.let { addAll(it) }
                        }.map {
                            // When the server omits a label, an entry that has only a value still
                            // shows that value as its text.
                            FilterChildItem(it.label ?: it.value ?: "", it)
                        }
                    )
                }
            })
    }

    /**
     * Builds a two-level region tree: each top-level bean becomes a group whose children are its
     * childrenList entries.
     */
    private fun getArea(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getInsReginList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
                    // A null result yields an empty tree.
                    val list = mData.result ?: mutableListOf()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        // The group data is the top-level bean itself, and each child's data is
                        // the child bean.
                        FilterChildItemGroup<SocialMediaCategoryBean, SocialMediaCategoryBean>(
                            it.displayName ?: "",
                            it,
                            children = it.childrenList?.map { child ->
                                FilterChildItem(child.displayName ?: "", child)
                            }?.toMutableList()?.apply {
                                // "不限" with null data is inserted first in each child list, but
                                // only when childrenList is non-null. A group with a null
                                // childrenList gets null children and no sentinel. An empty
                                // childrenList gives a list holding only "不限".
                                add(0, FilterChildItem("不限", null))
                            }
                        )
                    })
                }
            })
    }

    /**
     * category is the industry string chosen in getData, which falls back to "女装". It is sent with
     * the "RECOGNITION" type, and no sentinel is added to the result.
     */
    private fun getStyle(affectedItem: FilterEntity<*>, category: String): Disposable {
        return mRetrofit.getInsStyleList("RECOGNITION", category).map {
            it.toBaseResponse { list ->
                list.map { bean ->
                    BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                }
            }
        }
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        FilterChildItem(it.label ?: "", it)
                    })
                }
            })
    }

    /**
     * Open so that subclasses can override it. Platform "11" requests "INS_BLOGGER" styles and
     * maps them to label/value, while other platforms use the second endpoint. No sentinel is
     * added.
     */
    protected open fun getBloggerStyle(affectedItem: FilterEntity<*>, platformID: String): Disposable {
        val observable =
            if (platformID == "11") {
                mRetrofit.getInsStyleList("INS_BLOGGER")
                    .map { baseResponse ->
                        baseResponse.toBaseResponse { list ->
                            list.map { bean ->
                                BaseLabelSelectionDto(label = bean.displayName, value = bean.actualParam)
                            }
                        }
                    }
            } else {
                mRetrofit.getPinterestStyleList()
            }
        return observable
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        FilterChildItem(it.label ?: "", it)
                    })
                }
            })
    }

    /**
     * Colour options are converted to ColorsBean through replaceColorBean, so each item carries a
     * name, a value and a hex code.
     */
    private fun getColor(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSocialColorList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
                    val list = mData.result ?: emptyList()
                    val colorData = ArrayList<ColorsBean>()
                    // colorData is created fresh here because replaceColorBean only appends to the
                    // list it is given.
                    replaceColorBean(list, colorData)
                    mView?.onGetFilterItemDataSuccess(affectedItem, colorData.map {
                        FilterChildItem(it.name ?: "", it)
                    })
                }
            })
    }

    //默认INS平台
    protected open fun getPlatformId(): String {
        // Subclasses return their own id. The value is compared with "11" (and with "95" in
        // getLikeRange) to choose endpoints and the design-label data source.
        return "11"
    }

    /**
     * Appends one ColorsBean per input entry to list without clearing it, and a null data adds
     * nothing. hexCode is stored as averageHue, and the entry whose actualParam is "拼色" is flagged
     * as multi-colour.
     */
    fun replaceColorBean(data: List<SocialMediaCategoryBean>?, list: ArrayList<ColorsBean>) {
        data?.forEach {
            list.add(
                ColorsBean(
                    name = it.displayName,
                    value = it.actualParam,
                    averageHue = it.hexCode,
                    isMultiColor = it.actualParam == "拼色"
                )
            )
        }
    }

    //设计要素
    private fun showDesignElement(affectedItem: FilterEntity<*>, key: String) {
        // The industry and the stripped label name together select the design label in the data
        // source.
        val industry = mRequestParams.getStringValue("industry")
        val dataSource = getDesignLabelDataSource()
        // If the label is unknown for this industry, the method ends silently: the view is not
        // called and getData returns null.
        val bean = dataSource.getDesignLabelByLabelName(industry, key) ?: return
        dataSource.getDesignLabelItemsByType(bean)?.let {
            when {
                // Labels whose entries have their own children are shown as grouped two-level
                // options; the others are shown as one flat list.
                it.hasSecondChild() -> {
                    val map = generateMultiLevelDesignElement(it)
                    // A null result means the label had no children. In that case the view is not
                    // notified, the same as in the flat branch.
                    if (map != null) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, map)
                    }
                }
                else -> {
                    val secondMap = generateDesignElement(it)
                    if (secondMap != null) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, secondMap)
                    }
                }
            }
        }
    }

    /**
     * Platform "11" reads INS design labels, and any other id uses the other data-source object.
     */
    private fun getDesignLabelDataSource(): BaseDesignLabelDataSource = if (getPlatformId() == "11") {
        InsDesignLabelDataSource
    } else IdSocialMediaDesignLabelDataSource

    /**
     * Returns null when element has no children. For example, children A(a1, a2) and B with an
     * empty child list become [全部{全部}, A{不限, a1, a2}, B{}].
     */
    private fun generateMultiLevelDesignElement(element: SocialDesignLabelBean) =
        element.children?.map {
            FilterChildItemGroup(
                it?.label ?: "",
                it,
                children = it?.children?.map { secondChild ->
                    FilterChildItem(secondChild?.label ?: "", secondChild)
                }?.toMutableList()
                    ?.apply {
                        // A second-level list gets its "不限" only when it is non-empty, and null
                        // child lists stay null.
                        if (isNotEmpty()) add(0, FilterChildItem("不限", null))
                    }
            )
        }?.toMutableList()?.apply {
            // The "全部" group at index 0 holds one "全部" child with null data. It is added only when
            // at least one group exists.
            if (isNotEmpty()) add(
                0,
                FilterChildItemGroup("全部", null, children = listOf(FilterChildItem("全部", null)))
            )
        }

    /**
     * Flat variant that returns null when element has no children. Otherwise each child becomes an
     * item, with "全部" (null data) in front, so [a, b] becomes [全部, a, b]; an empty children list
     * stays empty.
     */
    private fun generateDesignElement(element: SocialDesignLabelBean) =
        element.children?.map {
            FilterChildItem(it?.label ?: "", it)
        }?.toMutableList()
            ?.apply {
                if (isNotEmpty()) add(0, FilterChildItem("全部", null))
            }
}
