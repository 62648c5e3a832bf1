/*
 * Caches design label trees for the two industries, fetched over the network, and uses the
 * DesignLabelType enum to link UI filter keys, label names and industries to cached entries.
 * Subclasses call getDesignLabelList from their own load step, and each successful response fills
 * one cache slot keyed by industry. The lookup methods read that cache. They return null until the
 * matching request has succeeded. Turning filter values into request parameters is left to
 * subclasses through convertLocalParamsToRequestParams.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.utils.rxSchedulerHelper

/**
 * 设计要素数据源
 * */
abstract class BaseDesignLabelDataSource : BaseDataSource() {

    /**
     * Holds at most two entries, one per DesignLabelIndustry. Each one holds the top-level label
     * nodes returned for that industry.
     */
    var mDesignLabelsCache: MutableMap<DesignLabelIndustry, List<SocialDesignLabelBean>> =
        mutableMapOf()
        /**
         * Only this class and its subclasses can replace the whole map, but any caller can still
         * change its contents.
         */
        protected set

    /**
     * The request sends the enum constant's name ("CLOTH" or "SHOES"), not its desc. The
     * subscription is registered with mRxManager so it can be disposed with the rest of the data
     * source's requests.
     */
    protected open fun getDesignLabelList(industry: DesignLabelIndustry, writeValueById: Boolean) {
        val dispose = mRetrofitHelper.getSocialDesignLabelList(industry.name, writeValueById)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialDesignLabelBean>>(
                mHostView
            ) {
                override fun onSuccess(mData: BaseListResponse<SocialDesignLabelBean>) {
                    // Replaces any earlier entry for this industry. A null result stores an empty
                    // list, so lookups then find nothing instead of falling back to older data.
                    mDesignLabelsCache[industry] =
                        mData.result?.toList() ?: listOf()
                }

                // A failed request changes nothing, so the cache keeps whatever an earlier success
                // stored, or stays without this industry.
                override fun onError(e: Throwable) {
                }
            })
        // The subscription is added right after it is created.
        mRxManager.add(dispose)
    }

    /**
     * 根据传入的设计要素获取对应的类型设计要素集合
     * */
    fun getDesignLabelItemsByType(labelType: DesignLabelType): SocialDesignLabelBean? {
        // Matches only within the type's own industry and returns the first node whose label
        // equals labelName. It is null if that industry has not loaded yet.
        return mDesignLabelsCache[labelType.industry]?.find { it.label == labelType.labelName }
    }

    /**
     * 根据传入的品类名获取设计要素对应的行业
     * */
    private fun getDesignLabelIndustry(industry: String): DesignLabelIndustry {
        // Only an exact match of the shoes category name selects SHOES. Every other string,
        // including an empty one, falls back to CLOTH.
        return if (industry == "鞋靴") DesignLabelIndustry.SHOES else DesignLabelIndustry.CLOTH
    }

    /**
     * 根据传入的设计要素的name和行业，获取对应的设计要素类型
     * */
    fun getDesignLabelByLabelName(industry: String, labelName: String): DesignLabelType? {
        val localIndustry = getDesignLabelIndustry(industry)
        // The industry check is needed because label names repeat across industries: FABRIC and
        // SHOES_FABRIC share the same labelName.
        return DesignLabelType.values().find {
            it.labelName == labelName && it.industry == localIndustry
        }
    }

    /**
     * 本地业务设计要素参数转换为接口可接受的参数
     * */
    abstract fun convertLocalParamsToRequestParams(
        map: MutableMap<String, Any?>
    )


    companion object {
        /**
         * 提供设计要素样式对应的参数名集合(目前为16个，即16个筛选项)
         * */
        fun getDesignLabelKeyList(): List<String> {
            // The keys follow enum declaration order, with the clothing types first and the shoe
            // types after them.
            return DesignLabelType.values().map {
                it.paramsName
            }
        }
    }

    /**
     * The constant's name is what gets sent in requests and written as designElementIndustry by
     * subclasses. desc holds the display text.
     */
    enum class DesignLabelIndustry(val desc: String) {
        CLOTH("服装"), SHOES("鞋靴")
    }

    /**
     * IS&INS的设计要素类型，细化到筛选项
     * id：本系统接口定义的id
     * labelName：汉字名称也作为顶级节点的名称
     * paramsName：UI筛选项字段名
     * industry：所属品类
     * dataLevel：数据层级，要素包含的数据层级个数(1为顶级节点，2为顶级节点名+父级节点名，3为顶级节点名+父级节点名+子节点名)
     * */
    enum class DesignLabelType(
        val id: Int,
        val labelName: String,
        val paramsName: String,
        val industry: DesignLabelIndustry,
        val dataLevel: Int
    ) {
        PATTERN(
            3,
            "图案",
            "texture",
            DesignLabelIndustry.CLOTH,
            2
        ),
        FABRIC(
            4,
            "面料",
            "fabric",
            DesignLabelIndustry.CLOTH,
            2
        ),
        TECHNOLOGY(
            6,
            "工艺",
            "technology",
            DesignLabelIndustry.CLOTH,
            2
        ),
        SILHOUETTE(
            7,
            "廓形",
            "contour",
            DesignLabelIndustry.CLOTH,
            1
        ),
        COLLAR_TYPE(
            8,
            "领型",
            "collar",
            DesignLabelIndustry.CLOTH,
            2
        ),
        ACCESSORY(
            5,
            "辅料",
            "accessories",
            DesignLabelIndustry.CLOTH,
            2
        ),
        ELEMENT_SHAPE(
            287,
            "袖型",
            "sleeveShape",
            DesignLabelIndustry.CLOTH,
            1
        ),
        ELEMENT(
            181,
            "袖长",
            "sleeve",
            DesignLabelIndustry.CLOTH,
            1
        ),
        /**
         * This shares its labelName with FABRIC and differs only in industry, so any lookup by
         * name alone would be ambiguous.
         */
        SHOES_FABRIC(
            187,
            "面料",
            "shoeFabric",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_DECORATION(
            188,
            "装饰",
            "shoeElem",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_HEEL(
            189,
            "鞋跟",
            "shoeHeel",
            DesignLabelIndustry.SHOES,
            2
        ),
        SHOES_LACE(
            191,
            "鞋带",
            "shoeLace",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_UPPER(
            192,
            "鞋帮",
            "shoeUpper",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_HEAD(
            193,
            "鞋头",
            "shoeCap",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_OPEN(
            194,
            "开口",
            "shoeOpen",
            DesignLabelIndustry.SHOES,
            1
        ),
        SHOES_CYLINDER_HEIGHT(
            195,
            "筒高",
            "shoeTube",
            DesignLabelIndustry.SHOES,
            1
        )
    }
}
