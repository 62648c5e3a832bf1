/*
 * Supplies the option lists for image-search filter rows. getData switches on the affected item's
 * itemType and does one of two things: it pushes a fixed list of labels to mView at once, or it
 * starts a Retrofit request whose result is mapped into FilterChildItem values. Both paths deliver
 * through the same onGetFilterItemDataSuccess callback. Remote requests go through
 * rxSchedulerHelper and a BaseSubscriber built with mView, and the returned Disposable lets the
 * caller cancel them. The overridable getPlatformId chooses which endpoint or fixed list feeds the
 * large-size and post-type rows.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.filter.BaseCrossBorderDataFetcher
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.utils.ext.toBaseResponse
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

open class ImageSearchDataFetcher : BaseCrossBorderDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // Only the remote branches return a Disposable; the fixed-list branches answer
        // synchronously and return null because there is nothing to cancel.
        return when (affectedItem.itemType) {
            //大码
            "image_search_item_large_size" -> {
                getBodyType(getPlatformId(), affectedItem)
            }

            //平台监控状态
            "image_search_item_monitor_state" -> {
                // Fixed lists use each string as both label and value, and put "不限" first, unlike
                // the remote lists below, which append it last.
                mView?.onGetFilterItemDataSuccess(
                    affectedItem, listOf(
                        "不限", "已监控", "未监控"
                    ).map { FilterChildItem(it, it) })
                null
            }

            //笔记类型
            "image_search_item_posts_type" -> {
                // Platform id "11" gets a fixed post-type list instead of a request; the default
                // id "-1" falls through to getNoteType.
                if (getPlatformId() == "11") {
                    mView?.onGetFilterItemDataSuccess(
                        affectedItem, listOf(
                            "不限", "含图片", "含视频", "仅含图片", "仅含视频"
                        ).map { FilterChildItem(it, it) })
                    null
                } else {
                    getNoteType(affectedItem)
                }
            }

            //模式
            "image_search_item_mode" -> {
                mView?.onGetFilterItemDataSuccess(
                    affectedItem, listOf(
                        "不限", "搜同款", "搜相似"
                    ).map { FilterChildItem(it, it) })
                null
            }

            //颜色
            "image_search_item_color" -> {
                getColorList(affectedItem)
            }

            //商品状态
            "image_search_item_goods_state" -> {
                mView?.onGetFilterItemDataSuccess(
                    affectedItem, listOf(
                        "不限", "在售", "已下架"
                    ).map { FilterChildItem(it, it) })
                null
            }

            //性别
            "image_search_item_gender" -> {
                mView?.onGetFilterItemDataSuccess(
                    affectedItem, listOf(
                        "不限", "男士", "女士", "男童", "女童"
                    ).map { FilterChildItem(it, it) })
                null
            }

            //博主地区
            "image_search_item_blogger_area" -> {
                getBloggerArea(affectedItem)
            }

            else -> {
                // Unrecognised item types produce neither data nor a callback, so the view is
                // never told about them.
                null
            }
        }
    }

    private fun getColorList(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getGoodsColorList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<GoodsColorBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<GoodsColorBean>) {
                    // A null result becomes an empty list, so the view still receives a callback
                    // with no children. A colour counts as multi-colour only when its hexCode is
                    // exactly "multiColor".
                    val list = mData.result?.map { bean ->
                        ColorsBean(
                            name = bean.displayName,
                            averageHue = bean.hexCode,
                            value = bean.colorName,
                            isMultiColor = bean.hexCode == "multiColor"
                        )
                    } ?: emptyList()
                    // The whole ColorsBean is kept as the child's value, and a missing name shows
                    // as an empty label.
                    mView?.onGetFilterItemDataSuccess(affectedItem,
                        list.map { bean -> FilterChildItem(bean.name ?: "", bean) })
                }
            })
    }

    private fun getNoteType(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getNoteType()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
                    // Copying into a fresh list lets a null result flow on as an empty list
                    // without a separate null branch.
                    val list = arrayListOf<BaseLabelSelectionDto>()

                    mData.result?.let {
                        list.addAll(it)
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        FilterChildItem(it.label ?: "", it)
                    }.toMutableList().apply {
                        // "不限" is appended only when at least one label came back, so an empty
                        // response leaves the row empty. It carries a null value, which sets it
                        // apart from real options.
                        if (this.isNotEmpty()) {
                            add(FilterChildItem("不限", null))
                        }
                    })
                }
            })
    }

    private fun getBodyType(
        platformId: String,
        affectedItem: FilterEntity<*>
    ): Disposable {
        // All three sources are normalised to BaseResponse<List<BaseLabelSelectionDto>> so that
        // one subscriber can handle them. Platform "11" maps displayName and actualParam into
        // label and value, "50" is used as returned, and any other id uses getGoodsBodyType with
        // an identity map.
        return when (platformId) {
            "11" -> {
                mRetrofit.getInsBloggerBodyShape()
                    .map { response ->
                        response.toBaseResponse {
                            it.map { bean ->
                                BaseLabelSelectionDto(
                                    label = bean.displayName,
                                    value = bean.actualParam
                                )
                            }
                        }
                    }
            }
            "50" -> {
                mRetrofit.getPinterestBloggerBodyShape()
            }

            else -> {
                mRetrofit.getGoodsBodyType()
                    .map { response ->
                        response.toBaseResponse { it.map { bean -> bean } }
                    }
            }
        }
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {

                    val list = mData.result ?: emptyList()

                    mView?.onGetFilterItemDataSuccess(affectedItem,
                        list.map {
                            // Only the displayed text is rewritten; the original dto stays as the
                            // value, so the selected parameter is unchanged. For example, a
                            // response of "正常体型" and "大码" yields "不看大码", "只看大码" and then "不限".
                            FilterChildItem(when (it.label) {
                                "正常体型" -> "不看大码"
                                "大码" -> "只看大码"
                                else -> it.label ?: ""
                            }, it)
                        }.toMutableList().apply {
                            if (this.isNotEmpty()) {
                                add(FilterChildItem("不限", null))
                            }
                        })
                }
            })
    }

    private fun getBloggerArea(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getInsReginList("INS")
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(
                    mView,
                    true
                ) {
                override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
                    // Unlike the other remote lists, no "不限" entry is added here. The request
                    // always passes the fixed argument "INS" whatever getPlatformId returns.
                    val list = mData.result ?: emptyList()

                    mView?.onGetFilterItemDataSuccess(affectedItem,
                        list.map {
                            FilterChildItem(it.displayName ?: "", it)
                        }.toMutableList().apply {
                        })
                }
            })
    }

    /**
     * The default "-1" matches neither "11" nor "50", so the base class uses the goods body-type
     * endpoint and the remote note-type list. Subclasses override this value to switch sources.
     */
    protected open fun getPlatformId() = "-1"
}
