/*
 * Caches category trees for e-business and social media menus, fetched once per Key and handed out
 * as copies. Callers first run preLoadEBusinessCategory or preLoadSocialMediaCategory, which send
 * a request only when the Key has no cached entry and then run the callback. After that,
 * getEBusinessCategory, getSocialMediaCategory and checkSiteIsSupportOrigin read the cached maps
 * synchronously. Each fetch goes through mRetrofitHelper, then a map function that turns the
 * response into FirstItem/Child trees with "不限" entries and search paths, then a subscriber that
 * stores the result under its Key. All three maps live in this singleton and are shared by every
 * caller.
 */
package com.talravel.crossborder.mvp.social_media

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodsCategoryBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.social_media.model.PinterestCategoryBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.ext.toBaseResponse
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.SearchPathHelper
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * 全局站点类目，品类缓存
 */
object CategoryDataSource : BaseDataSource() {

    /**
     * Cache key compared by data-class equality on all seven fields, so two menus with equal field
     * values share one cache entry. platformType is the only var; the methods here set it only on
     * a copy, so keys already stored in a map keep their hash.
     */
    data class Key(
        var platformType: String = "",
        val menuCode: String = "",
        val categoryType: String = "",
        val platform: String = "",
        val type: String = "",
        val localKey: String = "",
        val rankListType: String = "", //榜单类型
    )

    /**
     * Social media trees by Key; written by the three social fetchers on success and read by
     * getSocialMediaCategory.
     */
    private val mSocialMediaCategoryMap = mutableMapOf<Key, List<FirstItem>>()
    /**
     * E-business trees by Key with platformType filled in; written only on a successful fetch, so
     * a failed load leaves no entry and the next preload asks again.
     */
    private val mEBusinessCategoryMap = mutableMapOf<Key, List<FirstItem>>()
    /**
     * Per Key, whether origin categories are allowed: true unless the response set
     * disableCategoryType to "origin". Set for every response that reaches mapEBusinessCategory,
     * before the tree is cached.
     */
    private val mSiteCategoryConfigMap = mutableMapOf<Key, Boolean>()

    /**
     * menuCode、categoryType、platformType字段可唯一确定类目
     */
    enum class EBusinessKeyType(val key: Key, val desc: String) {
        /**
         * Positional Key arguments are platformType, menuCode, categoryType, platform, type,
         * localKey, rankListType, so "origin" in third place is categoryType and the seventh
         * value, such as "1", is sent as rankListType. Entries with equal keys share one cached
         * tree: TYPE_SITE_ORIGIN, TYPE_CROSS_SITE_ORIGIN and TYPE_ALIEXPRESS_GOODS_LIB all use
         * Key("", "CROSS_SITE", "origin", ""), and TYPE_AMAZON_MONITOR_CATEGORY equals
         * TYPE_AMAZON_GOODS_LIST. localKey or rankListType separate otherwise equal menus, as with
         * TYPE_AMAZON_GOODS_LIB.
         */
        TYPE_SELECTION(
            Key("", "REGION_LIST_ALL_GOODS", "", ""),
            "选品"
        ), TYPE_SELECTION_PET(
            Key("", "REGION_LIST_ALL_GOODS", "", "", localKey = "pet"),
            "选品-宠物专区"
        ), TYPE_MONITOR_NEW(
            Key("", "MONITOR_NEW_LIST", "", ""),
            "监控-站点-新品"
        ), TYPE_MONITOR_HOT(
            Key("", "MONITOR_HOT_LIST", "", ""),
            "监控-站点-热门"
        ), TYPE_MONITOR_1688_SHOP_ORIGIN(
            Key("", "MONITOR_SHOP_GOODS_LIST", "origin", ""),
            "监控-店铺-原站"
        ),
        TYPE_MONITOR_1688_SHOP(
            Key("", "MONITOR_SHOP_GOODS_LIST", "", ""),
            "监控-店铺"
        ),
        TYPE_MONITOR_NEW_ORIGIN(
            Key("", "MONITOR_NEW_LIST", "origin", ""),
            "监控-站点-新品-原站"
        ), TYPE_MONITOR_HOT_ORIGIN(
            Key("", "MONITOR_HOT_LIST", "origin", ""),
            "监控-站点-热门-原站"
        ), TYPE_SITE(
            Key("", "CROSS_SITE", "", ""),
            "站点-全部"
        ), TYPE_SITE_ORIGIN(
            Key("", "CROSS_SITE", "origin", ""),
            "站点-全部-原站"
        ), TYPE_SITE_DETAIL_HOT_SALE(
            Key("", "CROSS_SITE_HOT", "", ""),
            "站点详情-热销/热评"
        ), TYPE_SITE_DETAIL_HOT_SALE_ORIGIN(
            Key("", "CROSS_SITE_HOT", "origin", ""),
            "站点详情-热销/热评-原站"
        ), TYPE_SITE_DETAIL_HOT_RECOMMEND(
            Key("", "OVERSEAS_SALES", "origin", ""),
            "站点详情-热推-原站"
        ), TYPE_CROSS_SITE_ORIGIN(
            Key("", "CROSS_SITE", "origin", ""),
            "站点详情-商品列表"
        ), TYPE_TEMU_GOODS_LIB(
            Key("", "GOODS_LIST", "origin", ""),
            "temu专区-商品库"
        ), TYPE_ALIEXPRESS_GOODS_LIB(
            Key("", "CROSS_SITE", "origin", ""),
            "aliexpress专区-商品库"
        ), TYPE_TEMU_LEADER_BOARD(
            Key("", "RANK_LIST", "origin", ""),
            "temu专区-排行榜"
        ), TYPE_ALIEXPRESS_LEADER_BOARD_HOT(
            Key("", "CROSS_SITE_RANK", "origin", "", "", "", "1"),
            "速卖通专区-排行榜-热销榜"
        ), TYPE_ALIEXPRESS_LEADER_BOARD_HOT_NEW(
            Key("", "CROSS_SITE_HOT", "origin", "", "", "", "8"),
            "速卖通专区-排行榜-热销新品榜"
        ), TYPE_ALIEXPRESS_LEADER_BOARD_HOT_COMMENT(
            Key("", "CROSS_SITE_HOT", "origin", "", "", "", "6"),
            "速卖通专区-排行榜-热评榜"
        ), TYPE_TEMU_SHOP_LIST(
            Key("", "SHOP_LIST", "origin", ""),
            "temu专区-店铺库"
        ), TYPE_AMAZON_LEADER_BOARD_SHOP_HOT_SALE(
            Key("", "AMAZON_HOT_SALE_RANK", "origin"),
            "亚马逊-排行榜-热销店铺榜"
        ),TYPE_AMAZON_GOODS_LIST(
            Key("", "AMAZON_ALL_GOODS", "origin", ""),
            "亚马逊专区-商品"
        ), TYPE_AMAZON_GOODS_LIB(
            Key("", "AMAZON_ALL_GOODS", "origin", "", localKey = "amazon_goods_lib"),
            "亚马逊专区-商品库"
        ), TYPE_AMAZON_MONITOR_CATEGORY(
            Key("", "AMAZON_ALL_GOODS", "origin", "", localKey = ""),
            "亚马逊监控类目"
        ), TYPE_ALI_1688_GOODS_LIB(
            Key("", "GOODS_LIST", "", "", localKey = "1688_goods_lib"),
            "1688专区-商品库"
        ), TYPE_ALI_1688_GOODS_LIB_ORIGIN(
            Key("", "GOODS_LIST", "origin", "", localKey = "1688_goods_lib"),
            "1688专区-商品库-原站"
        ), TYPE_ALI_1688_LEADER_BOARD_HOT(
            Key("", "CROSS_SITE_RANK", "origin", "", "", "1688", "1"),
            "1688专区-排行榜-热销榜"
        ), TYPE_ALI_1688_LEADER_BOARD_HOT_NEW(
            Key("", "CROSS_SITE_HOT", "origin", "", "", "1688", "8"),
            "1688专区-排行榜-热销新品榜"
        ), TYPE_ALI_1688_LEADER_BOARD_HOT_COMMENT(
            Key("", "CROSS_SITE_HOT", "origin", "", "", "1688", "6"),
            "1688专区-排行榜-热评榜"
        ), TYPE_TEMU_SHOP_LEADER_BOARD(
            Key("", "RANK_LIST", "origin", "", localKey = "temu_shop"),
            "temu专区-排行榜-店铺榜"
        ), TYPE_TIKTOK_PREFECTURE_GOODS_LIB(
            Key("", "GOODS_LIST", "origin", "", localKey = "tiktok_goods_lib"),
            "TikTok专区-商品库"
        ), TYPE_TIKTOK_SEARCH(
            Key("", "GOODS_LIST", "origin", "", localKey = "tiktok_search"),
            "TikTok专区-搜索"
        )
    }

    /**
     * type、platform唯一确定类目
     */
    enum class SocialMediaKeyType(val key: Key, val desc: String) {
        /**
         * Here the fifth positional argument is type, so Key("", "", "", "", "RECOGNITION") sets
         * type, and "Pinterest-PicLib" in fourth place sets platform; the Ins request sends only
         * those two. TYPE_INS_PIC_LIB, TYPE_SITE_DETAIL_INS and TYPE_SITE_DETAIL_PINTEREST have
         * identical keys and so read and write the same cache entry, as do TYPE_INS_HOST and
         * TYPE_SITE_DETAIL_HOST.
         */
        TYPE_INS_PIC_LIB(
            Key("", "", "", "", "RECOGNITION"),
            "INS-图库"
        ), TYPE_INS_PREFECTURE(
            Key("", "", "", "", "RECOGNITION", localKey = "prefecture"),
            "INS-专区"
        ), TYPE_INS_PREFECTURE_HOLIDAY(
            Key("", "", "", "", "RECOGNITION", localKey = "prefecture-holiday"),
            "INS-度假专区"
        ), TYPE_PINTEREST_PIC_LIB(
            Key("", "", "", "Pinterest-PicLib", ""),
            "Pinterest-图库"
        ), TYPE_PINTEREST_HOST(
            Key("", "", "", "Pinterest-HostLib", ""),
            "Pinterest-达人"
        ), TYPE_INS_HOST(
            Key("", "", "", "", "INS_BLOGGER"),
            "Ins-达人"
        ), TYPE_INS_LEADERBOARD(
            Key("", "", "", "", "RECOGNITION", localKey = "leaderboard"),
            "Ins-榜单"
        ), TYPE_INS_FEATURE(
            Key("", "", "", "", "RECOGNITION", localKey = "feature"),
            "Ins-精选"
        ), TYPE_PINTEREST_FEATURE(
            Key("", "", "", "Pinterest-PicLib", "", localKey = "feature"),
            "Pinterest-精选"
        ), TYPE_PINTEREST_PREFECTURE(
            Key("", "", "", "Pinterest-PicLib", "", localKey = "prefecture"),
            "Pinterest-专区"
        ), TYPE_SITE_DETAIL_INS(
            Key("", "", "", "", "RECOGNITION"),
            "站点详情-社媒动态-Ins"
        ), TYPE_SITE_DETAIL_PINTEREST(
            Key("", "", "", "", "RECOGNITION"),
            "站点详情-社媒动态-Pinterest"
        ), TYPE_SITE_DETAIL_HOST(
            Key("", "", "", "", "INS_BLOGGER"),
            "站点详情-合作达人"
        ), TYPE_PINTEREST_PALETTE_LIB(
            Key("", "", "", "Pinterest-Palette", ""),
            "Pinterest-画板"
        ), TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING(
            Key("", "", "", "Pinterest-Palette", "", localKey = "prefecture-swimwear"),
            "Pinterest-画板-泳装专区"
        ), TYPE_PINTEREST_PALETTE_PREFECTURE_PATTERN(
            Key("", "", "", "Pinterest-Palette", "", localKey = "prefecture-pattern"),
            "Pinterest-画板-图案专区"
        )
    }

    /**
     * Returns a copy of the cached tree for keyType plus platformType, or an empty list while
     * nothing is cached (the preload has not finished, or it failed). When keyType is null, Key()
     * is used, so platformType alone selects the entry.
     */
    fun getEBusinessCategory(
        keyType: EBusinessKeyType? = null,
        platformType: String = "",
        isIndustrySupportUnLimit: Boolean = true
    ): List<FirstItem> {
        // copy() is needed because platformType is a var; setting it on keyType.key directly would
        // change the enum constant for every later caller.
        val key = keyType?.key?.copy() ?: Key()
        key.platformType = platformType
        return mEBusinessCategoryMap[key]?.let {
            // Round-trips through Gson to deep copy the tree, so callers can change items without
            // touching the cached version.
            GsonUtil.mGson.fromJson<List<FirstItem>>(
                GsonUtil.mGson.toJson(it),
                object : TypeToken<List<FirstItem>>() {}.type
            ).toMutableList()
        }?.run {
            // The "不限" root is prepended only to a non-empty tree, so a missing or empty list
            // stays empty; e.g. cached [A, B] returns [不限, A, B].
            if (isIndustrySupportUnLimit && isNotEmpty()) {
                add(0, FirstItem("不限"))
            }
            this
        } ?: emptyList()
    }

    /**
     * True when the loaded e-business industry with this id is a children's one (女童, 男童, 童装, as the
     * social fetcher checks by name), so its kid stages can be asked for.
     */
    fun checkIndustryFitKidStage(industryId: String): Boolean =
        mEBusinessCategoryMap.values.flatten().any { it.id == industryId && it.displayName in listOf("女童", "男童", "童装") }

    /**
     * Fetches the tree for keyType plus platformType only when the map has no entry, then calls
     * successCallback; with a cached entry the callback runs at once. The callback also runs after
     * a failed fetch, so at that point getEBusinessCategory can still return an empty list.
     */
    fun preLoadEBusinessCategory(
        keyType: EBusinessKeyType? = null,
        platformType: String = "",
        successCallback: (() -> Unit)? = null
    ) {

        val key = keyType?.key?.copy() ?: Key()
        key.platformType = platformType
        // A cached empty list counts as loaded, since only a missing entry triggers a request.
        if (mEBusinessCategoryMap[key] == null) {
            // Passes the already-filled key to the private overload, so the result is stored under
            // exactly the key getEBusinessCategory builds.
            getEBusinessCategory(key, successCallback)
        } else {
            successCallback?.invoke()
        }


    }

    /**
     * Reads the flag recorded by mapEBusinessCategory for this key. It is false until a response
     * for that key has been mapped, and false when the server set disableCategoryType to "origin".
     */
    fun checkSiteIsSupportOrigin(
        keyType: EBusinessKeyType? = null,
        platformType: String = ""
    ): Boolean {
        val key = keyType?.key?.copy() ?: Key()
        key.platformType = platformType
        return mSiteCategoryConfigMap[key] == true
    }

    /**
     * Unlike the e-business path, platformType is never set, so the lookup uses an exact copy of
     * the enum's key.
     */
    fun preLoadSocialMediaCategory(
        keyType: SocialMediaKeyType,
        successCallback: (() -> Unit)? = null
    ) {

        val key = keyType.key.copy()
        if (mSocialMediaCategoryMap[key] == null) {
            // Picks the fetcher by keyType: the seven Pinterest image types share one endpoint,
            // TYPE_PINTEREST_HOST has its own, and every other type goes through the Ins category
            // request.
            when (keyType) {
                SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB, SocialMediaKeyType.TYPE_PINTEREST_FEATURE, SocialMediaKeyType.TYPE_PINTEREST_PALETTE_LIB,
                SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING, SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_PATTERN,
                SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE, SocialMediaKeyType.TYPE_SITE_DETAIL_PINTEREST -> {
                    //Pinterest图库
                    getPinterestPicCategory(keyType, successCallback)
                }
                // This branch passes the copied Key; the other fetchers take the enum and store
                // under keyType.key, which is equal to it.
                SocialMediaKeyType.TYPE_PINTEREST_HOST -> {
                    //Pinterest 达人
                    getPinterestHostIndustry(key, successCallback)
                }
                else -> {
                    //Ins 图库
                    getSocialMediaCategory(keyType, successCallback)
                }
            }
        } else {
            // Cached entries, empty ones included, skip the request.
            successCallback?.invoke()
        }


    }

    /**
     * Builds the JSON body from only the non-blank fields of key, posts it, maps the response into
     * a tree and stores it under key. The Amazon goods library (localKey "amazon_goods_lib") sends
     * platformType as a plain string to its own endpoint. Every other key sends platformTypeList
     * holding platformType, or an empty list when it is blank. Example: TYPE_SITE_ORIGIN with
     * platformType "p" sends
     * {"categoryType":"origin","platformTypeList":["p"],"menuCode":"CROSS_SITE"}; localKey itself
     * is never sent.
     */
    private fun getEBusinessCategory(key: Key, successCallback: (() -> Unit)? = null) {
        val map = mutableMapOf<String, Any>()
        if (key.categoryType.isNotBlank()) {
            map["categoryType"] = key.categoryType
        }
        if (key.rankListType.isNotBlank()) {
            map["rankListType"] = key.rankListType
        }
        if (key.localKey == "amazon_goods_lib") {
            map["platformType"] = key.platformType
        } else {
            map["platformTypeList"] =
                if (key.platformType.isNotBlank()) listOf(key.platformType) else emptyList<String>()
        }
        if (key.menuCode.isNotBlank()) {
            map["menuCode"] = key.menuCode
        }
        // Temu platforms also get hideInvisible = true.
        if (SiteConfigDataSource.getTemuPlatformIdList().contains(key.platformType)) {
            map["hideInvisible"] = true
        }

        val flowable = (if (key.localKey == "amazon_goods_lib") {
            mRetrofitHelper.getAmazonGoodsLibCategories(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
        } else {
            mRetrofitHelper.getEBusinessCategory(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
        })
            .map { mapEBusinessCategory(key, it) }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>>>(mHostView, false) {
                // A null result is stored as an empty list, which still counts as loaded for
                // preLoadEBusinessCategory.
                override fun onSuccess(mData: BaseResponse<List<FirstItem>>) {
                    mEBusinessCategoryMap[key] = mData.result ?: emptyList()
                    successCallback?.invoke()
                }

                // Nothing is stored on failure, so the next preload retries. The callback still
                // runs, so callers waiting on the preload are released either way.
                override fun onError() {
                    super.onError()
                    successCallback?.invoke()
                }
            })
        mRxManager.add(flowable)
    }

    //将网络请求的数据转为树形结构
    private fun mapEBusinessCategory(
        key: Key,
        response: BaseResponse<GoodsCategoryBean>
    ): BaseResponse<List<FirstItem>> {
        // Recorded before the tree is built, so checkSiteIsSupportOrigin can answer for this key
        // as soon as a response is mapped. A null result also gives true, since null != "origin".
        mSiteCategoryConfigMap[key] = response.result?.disableCategoryType != "origin"
        // One SearchPathHelper per response is shared by every root FirstItem, and the builders
        // below add each category path to it.
        val searchPathHelper = SearchPathHelper.newInstance()
        return response.generate {
            // For the pet selection key, only the root whose id is "748" is kept; every other key
            // keeps the full list.
            val rootList = if (key == EBusinessKeyType.TYPE_SELECTION_PET.key) {
                it?.categoryList?.filter { it.id == "748" }
            } else it?.categoryList

            // isCrossBorder is true unless categoryType is "origin", and "不限" children are added
            // only for non-Amazon platforms; both flags are passed down the whole recursive build.
            val dataList = rootList?.map { category ->
                FirstItem(
                    displayName = category.categoryName ?: "",
                    id = category.id ?: "",
                    children = createEBusinessCategoryList(
                        category,
                        searchPathHelper,
                        key.categoryType != "origin",
                        !SiteConfigDataSource.getAmazonPlatformIdList().contains(key.platformType)
                    )?.toMutableList(),
                    searchPath = searchPathHelper,
                    enDisplayName = category.categoryEnName ?: ""
                )
            }
            // This step handles non-Amazon origin trees whose roots are mixed, some with children
            // and some without. Each childless root that is not itself a 不限 item gets a single
            // level-2 "不限" child, so every root opens a second level. Example: roots [A with
            // children, B without] turn B's children into [不限]; if no root has children, nothing
            // changes.
            if (!SiteConfigDataSource.getAmazonPlatformIdList().contains(key.platformType) &&
                key.categoryType == "origin" && dataList?.isNotEmpty() == true
            ) {
                val hasChildPath = dataList.any { !it.children.isNullOrEmpty() }
                val hasLeafPath =
                    dataList.any { !it.isUnLimitItem() && it.children.isNullOrEmpty() }
                if (hasChildPath && hasLeafPath) {
                    dataList.filter { !it.isUnLimitItem() && it.children.isNullOrEmpty() }
                        .forEach {
                            it.children = mutableListOf(
                                Child(
                                    parentName = it.displayName,
                                    displayName = "不限",
                                    id = "",
                                    level = 2
                                )
                            )
                        }
                }
            }
            dataList.orEmpty()
        }
    }

    /**
     * Builds a fixed two-level child list. Each first-level child's own list starts with a level-3
     * "不限", the outer list starts with a level-2 "不限", and two- and three-part paths go into
     * searchPathHelper. Deeper levels in the response are ignored, and the result is null when the
     * category has no child list.
     */
    private fun createEBusinessCategoryList1(
        category: GoodsCategoryBean.Category,
        searchPathHelper: SearchPathHelper
    ): List<Child>? {
        return category.childCategory?.map { catalog1 ->
            searchPathHelper.addPath(category.categoryName ?: "", catalog1.categoryName ?: "")
            Child(
                parentName = category.categoryName ?: "",
                displayName = catalog1.categoryName ?: "",
                id = catalog1.id
                    ?: "",
                children = catalog1.childCategory?.map { catalog2 ->
                    searchPathHelper.addPath(
                        category.categoryName ?: "",
                        catalog1.categoryName ?: "",
                        catalog2.categoryName ?: ""
                    )
                    Child(
                        parentName = catalog1.categoryName ?: "",
                        displayName = catalog2.categoryName ?: "",
                        id = catalog2.id ?: "",
                        level = 3
                    )
                }?.toMutableList()?.apply {
                    add(
                        0,
                        Child(
                            parentName = catalog1.categoryName ?: "",
                            displayName = "不限",
                            id = "",
                            level = 3
                        )
                    )
                },
                level = 2)
        }?.toMutableList()?.apply {
            add(
                0, Child(
                    parentName = category.categoryName ?: "",
                    displayName = "不限",
                    id = "",
                    level = 2
                )
            )
        }
    }

    /**
     * Returns the level-2 children of a root, built recursively by createEBusinessChildNode, with
     * the root name passed as both industry and parent. A missing childCategory gives an empty
     * list rather than null. The leading "不限" is added when appendUnlimt holds and either there
     * are children or the tree is cross-border; e.g. a childless root gets [不限] on a cross-border
     * non-Amazon tree but [] on an origin tree.
     */
    private fun createEBusinessCategoryList(
        category: GoodsCategoryBean.Category,
        searchPathHelper: SearchPathHelper,
        isCrossBorder: Boolean,
        appendUnlimt: Boolean
    ): List<Child> {
        val children = category.childCategory?.map {
            createEBusinessChildNode(
                category.categoryName ?: "",
                category.categoryName ?: "",
                it,
                searchPathHelper,
                isCrossBorder,
                appendUnlimt
            )
        }?.toMutableList() ?: mutableListOf()
        if ((children?.isNotEmpty() == true || isCrossBorder) && appendUnlimt) {
            children?.add(0, (Child(category.categoryName ?: "", "不限", "", level = 2)))
        }
        return children
    }

    /**
     * Builds one Child and its subtree recursively. It passes its own name down as the parent of
     * its children, while industryName stays the root's name at every depth.
     */
    private fun createEBusinessChildNode(
        industryName: String,
        parentName: String?,
        item: GoodsCategoryBean.Category.ChildCategory,
        searchPathHelper: SearchPathHelper,
        isCrossBorder: Boolean,
        appendUnlimt: Boolean
    ): Child {
        // On origin trees, a node without children is returned as a plain leaf, with no 不限 entry
        // and no search path. On cross-border trees even a leaf falls through, so it gets an empty
        // child list (plus 不限 when appendUnlimt holds) and a recorded path.
        if (item.childCategory.isNullOrEmpty() && isCrossBorder.not()) {
            return Child(
                parentName ?: "",
                item.getRealCategoryName().orEmpty(),
                item.id ?: "",
                level = item.level ?: -1,
                enDisplayName = item.categoryEnName ?: ""
            )
        }
        val children = item.childCategory?.map {
            createEBusinessChildNode(
                industryName,
                item.getRealCategoryName().orEmpty(),
                it,
                searchPathHelper,
                isCrossBorder,
                appendUnlimt
            )
        }?.toMutableList() ?: mutableListOf()
        // The 不限 entry sits one level below this node; e.g. a level-3 node gets a level-4 "不限",
        // and the level is -1 when the node's level is null.
        if (appendUnlimt) {
            children.add(
                0,
                Child(item.getRealCategoryName().orEmpty(), "不限", "", level = item.level?.plus(1) ?: -1)
            )
        }

        // Only cross-border trees record paths: a level-2 node as (industry, name), any other
        // level as (industry, parent, name). Paths are added after the recursion, so descendants
        // enter searchPathHelper before their parent.
        if (isCrossBorder) {
            if (item.level == 2) {
                searchPathHelper.addPath(industryName, item.getRealCategoryName().orEmpty())
            } else {
                searchPathHelper.addPath(
                    industryName,
                    parentName ?: "",
                    item.getRealCategoryName().orEmpty()
                )
            }
        }
        // level falls back to -1 and enDisplayName to an empty string when the response leaves
        // them null.
        return Child(
            parentName ?: "",
            item.getRealCategoryName().orEmpty(),
            id = item.id ?: "",
            children = children,
            level = item.level ?: -1,
            enDisplayName = item.categoryEnName ?: ""
        )
    }

    /**
     * Returns a Gson deep copy of the cached social tree, or an empty list before a successful
     * load. Unlike getEBusinessCategory, "不限" is prepended whenever requested, even to an empty
     * cached list, and the default is off. The enum's key is used directly, since nothing here
     * changes it.
     */
    fun getSocialMediaCategory(
        keyType: SocialMediaKeyType,
        isIndustrySupportUnLimit: Boolean = false
    ): List<FirstItem> {
        val key = keyType.key
        return mSocialMediaCategoryMap[key]?.let {
            GsonUtil.mGson.fromJson<List<FirstItem>>(
                GsonUtil.mGson.toJson(it),
                object : TypeToken<List<FirstItem>>() {}.type
            ).toMutableList()
        }?.run {
            if (isIndustrySupportUnLimit) {
                add(0, FirstItem("不限"))
            }
            this
        } ?: emptyList()
    }

    /**
     * Sends only the non-blank type and platform of the key as request values, maps the list into
     * a tree and caches it under the enum's key. Only onSuccess is overridden, so successCallback
     * is invoked only after a successful load, and a failure caches nothing.
     */
    private fun getSocialMediaCategory(
        keyType: SocialMediaKeyType,
        successCallback: (() -> Unit)?
    ) {
        val key = keyType.key
        val map = mutableMapOf<String, String>()
        if (key.type.isNotBlank()) {
            map["type"] = key.type
        }
        if (key.platform.isNotBlank()) {
            map["platform"] = key.platform
        }
        val flowable = mRetrofitHelper.getSocialMediaCategory(map)
            .map { mapSocialMediaCategory(keyType, it) }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>>>(mHostView, false) {
                override fun onSuccess(mData: BaseResponse<List<FirstItem>>) {
                    // A null result is cached as an empty list, so later preloads for this key
                    // will not request again.
                    mSocialMediaCategoryMap[key] = mData.result ?: emptyList()
                    successCallback?.invoke()
                }
            })
        mRxManager.add(flowable)
    }

    /**
     * Builds a three-level tree from displayName and actualParam for the roots kept by the filter
     * below. Each non-null child list starts with a "不限" entry, and two- and three-part paths are
     * added to one shared SearchPathHelper.
     */
    private fun mapSocialMediaCategory(
        type: SocialMediaKeyType,
        response: BaseListResponse<SocialMediaCategoryBean>
    ): BaseResponse<List<FirstItem>> {
        val searchPathHelper = SearchPathHelper.newInstance()
        return response.toBaseResponse {
            // The Ins leaderboard, feature and prefecture menus keep only roots named "女装" or
            // "男装", and the holiday prefecture keeps only "女装"; other types keep every root.
            // Example: roots [女装, 男装, 童装] become [女装, 男装] for TYPE_INS_FEATURE.
            val filterList = when (type) {
                SocialMediaKeyType.TYPE_INS_LEADERBOARD, SocialMediaKeyType.TYPE_INS_FEATURE, SocialMediaKeyType.TYPE_INS_PREFECTURE -> {
                    //限制榜单、Ins-精选、Ins-专区
                    it?.filter { it.displayName == "女装" || it.displayName == "男装" }?.toArrayList()
                }
                SocialMediaKeyType.TYPE_INS_PREFECTURE_HOLIDAY -> {
                    //限制Ins-度假图片专区
                    it?.filter { it.displayName == "女装" }?.toArrayList()
                }
                else -> it
            }
            // A null childrenList stays null rather than becoming [不限], so childless roots and
            // childless second-level items get no 不限 entry.
            filterList.orEmpty().map { catalog1 ->
                FirstItem(
                    catalog1.displayName ?: "",
                    catalog1.actualParam ?: "",
                    catalog1.childrenList?.map { catalog2 ->
                        searchPathHelper.addPath(
                            catalog1.displayName ?: "",
                            catalog2.displayName ?: ""
                        )
                        Child(
                            parentName = catalog1.displayName ?: "",
                            displayName = catalog2.displayName ?: "",
                            id = catalog2.actualParam ?: "",
                            children = catalog2.childrenList?.map { sub ->
                                searchPathHelper.addPath(
                                    catalog1.displayName ?: "",
                                    catalog2.displayName ?: "",
                                    sub.displayName ?: ""
                                )
                                Child(
                                    parentName = catalog2.displayName ?: "",
                                    displayName = sub.displayName ?: "",
                                    id = sub.actualParam ?: ""
                                )
                            }?.toMutableList()?.apply {
                                add(
                                    0,
                                    Child(
                                        parentName = catalog2.displayName ?: "",
                                        displayName = "不限",
                                        id = ""
                                    )
                                )
                            })
                    }?.toMutableList()?.apply {
                        add(
                            0,
                            Child(
                                parentName = catalog1.displayName ?: "",
                                displayName = "不限",
                                id = ""
                            )
                        )
                    }, searchPath = searchPathHelper
                )
            }
        }
    }

    /**
     * All seven Pinterest image menus call the same endpoint with no parameters. They differ only
     * in the filter applied in mapPinterestPicCategory and in the key the result is cached under.
     * The callback runs only on success.
     */
    private fun getPinterestPicCategory(
        keyType: SocialMediaKeyType,
        successCallback: (() -> Unit)?
    ) {
        mRetrofitHelper.getPinterestPicCategory()
            .map { mapPinterestPicCategory(keyType, it) }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>>>(mHostView, false) {
                override fun onSuccess(mData: BaseResponse<List<FirstItem>>) {
                    mSocialMediaCategoryMap[keyType.key] = mData.result ?: emptyList()
                    successCallback?.invoke()
                }
            })
            .apply {
                mRxManager.add(this)
            }

    }

    /**
     * Produces the same tree shape as mapSocialMediaCategory, read from label and value instead of
     * displayName and actualParam.
     */
    private fun mapPinterestPicCategory(
        type: SocialMediaKeyType,
        response: BaseListResponse<PinterestCategoryBean>
    ): BaseResponse<List<FirstItem>> {
        val searchPathHelper = SearchPathHelper.newInstance()
        return response.toBaseResponse {
            val filterList = when (type) {
                // TYPE_PINTEREST_FEATURE and TYPE_PINTEREST_PREFECTURE keep only roots labeled
                // "女装" or "男装"; every other Pinterest type keeps all roots.
                SocialMediaKeyType.TYPE_PINTEREST_FEATURE, SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE -> {
                    //Pinterest-精选、Pinterest-专区
                    it?.filter { it.label == "女装" || it.label == "男装" }?.toArrayList()
                }
                else -> it
            }
            filterList.orEmpty().map { catalog1 ->
                FirstItem(
                    catalog1.label ?: "",
                    catalog1.value ?: "",
                    catalog1.children?.map { catalog2 ->
                        searchPathHelper.addPath(catalog1.label ?: "", catalog2.label ?: "")
                        Child(
                            parentName = catalog1.label ?: "",
                            displayName = catalog2.label ?: "",
                            id = catalog2.value ?: "",
                            children = catalog2.children?.map { sub ->

                                searchPathHelper.addPath(
                                    catalog1.label ?: "",
                                    catalog2.label ?: "",
                                    sub.label ?: ""
                                )
                                Child(
                                    parentName = catalog2.label ?: "",
                                    displayName = sub.label ?: "",
                                    id = sub.value ?: ""
                                )
                            }?.toMutableList()?.apply {
                                add(
                                    0,
                                    Child(
                                        parentName = catalog2.label ?: "",
                                        displayName = "不限",
                                        id = ""
                                    )
                                )
                            })
                    }?.toMutableList()?.apply {
                        add(
                            0,
                            Child(
                                parentName = catalog1.label ?: "",
                                displayName = "不限",
                                id = ""
                            )
                        )
                    }, searchPath = searchPathHelper
                )
            }
        }
    }

    /**
     * Loads the Pinterest host industry list and caches it under key. As with the other social
     * fetchers, the callback runs only on success.
     */
    private fun getPinterestHostIndustry(key: Key, successCallback: (() -> Unit)?) {
        mRetrofitHelper.getPinterestHostIndustry()
            .map { mapPinterestHostIndustry(it) }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<FirstItem>>>(mHostView, false) {
                override fun onSuccess(mData: BaseResponse<List<FirstItem>>) {
                    mSocialMediaCategoryMap[key] = mData.result ?: emptyList()
                    successCallback?.invoke()
                }
            })
            .apply {
                mRxManager.add(this)
            }
    }

    /**
     * Produces a flat list: each label/value pair becomes a root FirstItem with no children and no
     * search path, and a null list gives an empty one.
     */
    private fun mapPinterestHostIndustry(response: BaseListResponse<BaseLabelSelectionDto>): BaseResponse<List<FirstItem>> {
        return response.toBaseResponse {
            it.orEmpty().map { FirstItem(it.label ?: "", it.value ?: "") }
        }
    }

    override fun loadConfig() {
    }
}
