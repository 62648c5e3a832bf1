package com.talravel.crossborder.utils.aliyun_upload.model.entity

// Data holder for an inspiration record, with its constructor-declared properties.
data class InspirationDto(
    val annotationNum: Any?,
    val blogNum: Any?,
    val childInspirations: Any?,
    val childNum: Any?,
    val collectIdList: List<String>?,
    val blogIdList: List<String>?,
    val cooperation: Int?,
    val cooperationUserList: Any?,
    val coverImgUrl: String?,
    val createdAt: String? = null,
    val creator: Creator?,
    val currentCollectFlag: Any?,
    val currentFlag: Any?,
    val customerTeamId: Any?,
    val deletedAt: String?,
    val deletedUser: Int?,
    val effectTargetNum: Any?,
    val freezeStatus: Int?,
    val galleryNum: Int?,
    val genderBox: GenderBox?,
    val id: Any?,
    val introduction: String?,
    val isDefault: Int?,
    val isOfficialInspiration: Any?,
    val isPro: Int?,
    val isQuickAccess: Any?,
    val lastBlogList: List<LastBlog>?,
    val loginUserInfo: LoginUserInfo?,
    val mark: Int?,
    val markPassNum: Any?,
    val markerList: Any?,
    val markerNum: Any?,
    val missionNum: Any?,
    val name: String?,
    val namePath: String?,
    val namePathList: List<String>?,
    val needMarkTimes: Int?,
    val ownerAvatar: Any?,
    val ownerId: Any?,
    val ownerName: Any?,
    val ownerTime: Any?,
    val parentId: Int?,
    val parentInspirationName: Any?,
    val path: String?,
    val prepareMarkNum: Any?,
    val receiveStatus: Int?,
    val refuseMarkNum: Any?,
    val relatedInspiration: String?,
    val relatedInspirationName: Any?,
    val relatedShop: String?,
    val relatedShopName: Any?,
    val remark: Any?,
    val sampleNum: Any?,
    val shareStatus: Int?,
    val status: Int? = null,
    val tagNameList: List<String>?,
    val teamId: Int?,
    val topStatus: Any?,
    val unMarkNum: Any?,
    val upStyleNum: Any?,
    val updateInfo: UpdateInfo?,
    val updatedAt: String?,
    val userId: Int? = null,
    val userList: Any?,
    val userName: Any? = null,
    val userNum: Any?,
    val whaleTeamList: Any?,
    val whaleUserIdList: List<Int>?,
    val style: List<String>? = null,
    val attrId: String?,
    val attrLabelId: String?,
    val attrLabelName: String?,
    val bloggerId: Long?,
    val bloggerType: Int?,
    val bloggerUrl: String?,
    val isBrand: Boolean?,
    val lastBlog: LastBlog? = null,
    val maxBlogTime: Int?,
    val maxCommentNum: Int?,
    val maxFollowersNum: Int?,
    val maxIncreCommentNum: Int?,
    val maxIncreNum: Int?,
    val maxLikeAndComment: Int?,
    val maxLikeNum: Int?,
    val maxLinkSaleValume: Int?,
    val maxSaleValume: Int?,
    val region: String?,
    val salesRange: List<Double>?,
    val season: String?,
    val selectedFavorites: List<Any?>?,
    val selectedExcludes: List<Any?>?,
    val totalBlog: Int?,
    /**
     * 作品保存之后返回组装的灵感id  outerId=作品code
     */
    val blogId: Int?,
    /**
     * 作品详细内容
     */
    val content: String?,
    /**
     * 创建时间
     */
    val createDate: String?,
    /**
     * 创建时间（原始格式）
     */
    val createDateOrigin: String?,
    /**
     * 灵感状态，0:删除，1:正常
     */
    val deleted: Int?,
    /**
     * 外部id
     */
    val outerId: String?,
    /**
     * 灵感关联的pcode
     */
    val pcode: String?,
    /**
     * 灵感图片(封面图,前面用阿里云默认接连接处理)(图片要压缩比例要保持)
     */
    val picUrl: String?,
    val total: Int?,
    val result: MutableList<LastBlog>?,
    val weiboDataList: List<LastBlog.WeiboDataDTO>?,
    val wholesaleDataList: List<WholesaleDataDTO>?,
    val retailDataList: List<LastBlog.RetailDataDTO>?,
    val runwayDetailDataList: List<LastBlog.RunwayDetailDataDTO>?,
    val runwayDataList: List<LastBlog.RunwayDataDTO>?,
    val userUploadDataList: List<LastBlog.UserUploadDataDTO>?,
    val xhsDataList: List<XhsDataDTO>?,
    private val categoryId: String? = null,
    private val cover: CoverDTO? = null,
    private val description: String? = null,
    private val dewuBrand: Long? = null,
    private val dewuCategory: String? = null,
    private val dewuDefaultStyle: String? = null,
    private val inspireAt: String? = null,
    private val itemId: String? = null,
    private val priority: Int? = null,
    private val publisher: String? = null,
    private val styleId: String? = null,
    private val tags: List<String?>? = null,
    private val title: String? = null,
    private val uri: String? = null,
    private val urn: String? = null,
    private val isChecked: Boolean? = false,
    val includerUserId: String?,
    val includedTime: String?,
    val source: Int?,
    val updatedUserId: String?,
    val symbolClusterBucket: Any?,
    val weiboData: WeiboDataDTO?,
    val wholesaleData: WholesaleDataDTO?,
    val xhsData: XhsDataDTO?,
    val nilHomeData: Any?
) {
    /**图片原始地址(服务器地址) */
    var imgUrl: String? = null

    /**
     * All Creator fields are Any?, so even userId and teamId need a type check before use as
     * numbers.
     */
    data class Creator(
        val avatar: Any?,
        val createdAt: Any?,
        val memberType: Any?,
        val teamId: Any?,
        val userId: Any?,
        val userName: Any?
    )

    data class GenderBox(
        val blogNum: Any?,
        val femaleBoxCount: Any?,
        val femaleImageCount: Any?,
        val maleBoxCount: Any?,
        val maleImageCount: Any?
    )

    /**
     * Every property is nullable, so each field can be absent and callers must check before use.
     * Being a data class, equals and hashCode compare all of these properties, nested lists
     * included.
     */
    data class LastBlog(
        val boxLabelRetList: List<BoxLabelRet>?,
        val boxLabelRetListOrigin: List<BoxLabelRetOrigin>?,
        val brandSelectedDataDTO: BrandSelectedDataDTO?,
        val colorBarDOList: List<ColorBarDO>?,
        val dewuDataDTO: DewuDataDTO?,
        val dewuItemInfoDTO: DewuItemInfoDTO?,
        val dhhDataDTO: DhhDataDTO?,
        val dupWith: String?,
        val dyItemDataDTO: DyItemDataDTO?,
        val farfetchDataDTO: FarfetchDataDTO?,
        val fashionMasterpieceDataDTO: FashionMasterpieceDataDTO?,
        val height: Int?,
        val imageFilters: List<String>?,
        val imageGroupEntityId: String?,
        val imageGroupIndex: Int?,
        val insDataDTO: InsDataDTO?,
        val insItemDataDTO: InsItemDataDTO?,
        val itemDataDTO: ItemDataDTO?,
        val mainUrl: String?,
        val platformId: Int?,
        val porterDataDTO: PorterDataDTO?,
        val retailDataDTO: RetailDataDTO?,
        val runwayDataDTO: RunwayDataDTO?,
        val runwayDetailDataDTO: RunwayDetailDataDTO?,
        val shopbopDataDTO: ShopbopDataDTO?,
        val sortValues: List<SortValue>?,
        val sourceTime: String? = null,
        val ssenseDataDTO: SsenseDataDTO?,
        val streetSnapDataDTO: StreetSnapDataDTO?,
        val symbolClusterBucket: String? = null,
        val unionId: String?,
        val userBlackBloggerFlag: Boolean?,
        val userUploadDataDTO: UserUploadDataDTO?,
        val weiboDataDTO: WeiboDataDTO?,
        val wholesaleDataDTO: WholesaleDataDTO?,
        val width: Int?,
        val xhsDataDTO: XhsDataDTO?,
        val insData: InsDataDTO?,
        val itemData: List<ItemDataDTO>?,
        val porterData: List<PorterDataDTO>?,
        val addDate: String?,
        val bannerUrl: String?,
        val blogId: String?,
        val contentType: String?,
        val describe: String?,
        val gmtCreate: String?,
        val gmtModified: String?,
        val goodsId: String?,
        val lastModified: String?,
        val publishDate: String?,
        val readNum: Int?,
        val sortValue: SortValue?,
        val state: Int?,
        val title: String?,
        val type: Int?,
        val detailUrls: String?,
        val originUrl: String?,
        val imageNum: Int?,
        val uploadTime: String?,
        val weiboData: WeiboDataDTO?,
        val userId: Int?,
        val originWeb: String?,
        val userUploadData: UserUploadDataDTO?,
        val updatedAt: String?,
        val desc: String?,
        private val author: Author?,
        private val authorId: String?,
        private val authorName: String?,
        private val authorTag: String?,
        private val commentNum: Int?,
        private val content: String?,
        private val createdAt: String?,
        private val deletedAt: Any?,
        private val discoverSource: Int?,
        private val goodsNum: Int?,
        private val imgData: List<ImgData?>?,
        private val nickName: String?,
        private val platformCode: String?,
        private val platformName: String?,
        private val publishTime: String?,
        private val shareUrl: String?,
        private val status: Int?,
        private val tbInspirationId: String?,
        private val tbShopId: Int?,
        val sourceFrom: String? = null,
        val sourceId: String? = null,
        val wbDataDTO: WeiboDataDTO? = null,
        val bloggerId: Any?,
        private val contentLinks: Any?,
        private val id: Int?,
        private val images: String?,
        private val interactiveNum: Int?,
        private val platformBlogId: String?,
        private val platformCreateTime: String?,
        private val realRead: Int?,
        private val seenNum: Int?,
        private val subtitle: String?,
        private val topicValue: Any?,
        private val watchNum: Int?,
        private val weiboId: Int?,
        private val weiboUrl: String?
    ) {
        val bloggerObj: WeiboDataDTO.BloggerObj? = null

        // BoxLabelRet, BoxLabelRetOrigin, ColorBarDO and SortValue declare no properties, so an
        // instance carries no field values. As plain classes they use identity equality, so two
        // lists of them compare equal only when they hold the very same objects.
        class BoxLabelRet

        class BoxLabelRetOrigin

        // These nested classes declare no properties, so any instance carries no data, and lists
        // of them only convey how many entries there were.
        class ColorBarDO

        /**
         * SortValue declares no properties and compares by identity, so LastBlog equality and
         * hashing depend on which object it holds.
         */
        class SortValue

        data class BrandSelectedDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val city: String?,
            val column: String?,
            val detailUrlInfo: String?,
            val detailUrls: String?,
            val exhibition: String?,
            val goodsId: String?,
            val goodsTitle: String?,
            val goodsUrl: String?,
            val imageNum: Int?,
            val industry: String?,
            val isChineseBrand: Int?,
            val marketName: String?,
            val originBrand: String?,
            val originCategory: String?,
            val originGender: String?,
            val originSeason: String?,
            val pageViews: Int?,
            val season: String?,
            val selectBrandId: String?
        ) {
            class BrandObj
        }

        data class DewuDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val comment: Int?,
            val detailUrls: String?,
            val firstSaleVolume: Int?,
            val imageNum: Int?,
            val incrementNum: Int?,
            val itemTitle: String?,
            val linkRelativeRatio: Int?,
            val maxPrice: Int?,
            val originCategory: String?,
            val originStyleList: List<String>?,
            val price: Int?,
            val saleVolume: Int?,
            val saleVolume7Day: Int?,
            val season: String?,
            val sellDate: String?
        ) {
            /**
             * Declares no fields, so any brand data in this slot keeps no values.
             */
            class BrandObj
        }

        /**
         * Differs from DewuDataDTO by brandId and source, and it lacks incrementNum and
         * linkRelativeRatio. Every field is nullable with no default, so all must be passed when
         * building one in code.
         */
        data class DewuItemInfoDTO(
            val brand: String?,
            val brandId: String?,
            val brandObj: BrandObj?,
            val comment: Int?,
            val detailUrls: String?,
            val firstSaleVolume: Int?,
            val imageNum: Int?,
            val itemTitle: String?,
            val maxPrice: Int?,
            val originCategory: String?,
            val originStyleList: List<String>?,
            val price: Int?,
            val saleVolume: Int?,
            val saleVolume7Day: Int?,
            val season: String?,
            val sellDate: String?,
            val source: Int?
        ) {
            class BrandObj
        }

        /**
         * Every field is nullable, so a payload missing any key still builds an instance.
         */
        data class DhhDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val dhhId: String?,
            val originCategory: List<String>?,
            val season: String?
        ) {
            /**
             * Declares no properties, so a deserializer filling it keeps nothing from a brandObj
             * value; its presence is all that survives.
             */
            class BrandObj
        }

        data class DyItemDataDTO(
            val brand: String?,
            val categoryId: Int?,
            val firstInsertTime: String?,
            val firstSaleTime: String?,
            val hasGoodsStreamerNum: Int?,
            val imageNum: Int?,
            val itemId: Int?,
            val itemTitle: String?,
            val likeMonthly: Int?,
            val picUrlList: String?,
            val price: Int?,
            val relateLiveNum: Int?,
            val relateLiveStreamerNum: Int?,
            val relateProductNum: Int?,
            val relateProductStreamerNum: Int?,
            val rootCategoryId: Int?,
            val saleMonthly: Int?,
            val saleVolume: Int?,
            val shopId: Int?,
            val shopName: String?,
            val shopObj: ShopObj?,
            val viewMonthly: Int?
        ) {
            /**
             * Like BrandObj, this has no fields, so shop details in shopObj are dropped.
             */
            class ShopObj
        }

        /**
         * Most fields are typed Any?, so their shape is not fixed here and callers must cast or
         * check at runtime; only originCategory has a declared type.
         */
        data class FarfetchDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val finalPrice: Any?,
            val goodsContent: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val imageUrlList: Any?,
            val initialPrice: Any?,
            val originCategory: List<String>?,
            val rootCategory: Any?,
            val title: Any?
        )

        data class FashionMasterpieceDataDTO(
            val articleId: String?,
            val brand: String?,
            val city: String?,
            val columnName: String?,
            val contentIntro: String?,
            val coverUrl: String?,
            val currentSubscribed: Int?,
            val dataFrom: String?,
            val gender: String?,
            val imgNum: Int?,
            val magazineId: String?,
            val magazineName: String?,
            val onlineTime: String?,
            val season: String?,
            val sourceTime: String?,
            val status: Int?,
            val title: String?,
            val userCoverUrl: String?,
            val videoUrl: String?
        )

        /**
         * The nested list fields reuse types declared elsewhere in this package's model.
         */
        data class InsDataDTO(
            val blogType: Int?,
            val blogUrl: String?,
            val bloggerFilters: List<String>?,
            val bloggerId: String?,
            val bloggerIncludeList: List<BloggerInclude>?,
            val bloggerName: String?,
            val bloggerObj: InsItemDataDTO.BloggerObj?,
            val bloggerTags: List<String>?,
            val commentNum: Int?,
            val detailUrls: String?,
            val imageNum: Int?,
            val includedFlag: Int?,
            val incrementNum: Int?,
            val insVideoDataList: List<WeiboDataDTO.BloggerObj.LastBlog_2.InsDataDTO.InsVideoData>?,
            val likeFansRatio: Int?,
            val likeNum: Int?,
            val linkRelativeRatio: Int?,
            val season: String?,
            val selectedFlag: Int?,
            val textContent: String?,
            val toTagBloggerDataDOList: List<ToTagBloggerDataDO>?,
            val topicObjectList: List<TopicObject>?,
            val topics: List<String>?
        ) {
            data class BloggerInclude(
                val blogId: String?,
                val isInclude: Int?,
                val nickname: String?
            )

            data class TopicObject(
                val content: String?,
                val topicId: String?
            )

            data class ToTagBloggerDataDO(
                val bloggerName: String?,
                val isInclude: Int?,
                val picIndex: Int?,
                val tagPosX: String?,
                val tagPosY: String?,
                val toBloggerId: String?
            )
        }

        /**
         * Every field is nullable, so a payload that omits any key still builds; fields typed Any?
         * accept whatever JSON shape arrives, and callers must check the runtime type before use.
         */
        data class InsItemDataDTO(
            val bloggerId: String?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
            val bloggerTags: List<String>?,
            val brand: Any?,
            val brandObj: Any?,
            val imageNum: Any?,
            val includedFlag: Any?,
            val merchantId: String?,
            val oPrice: Any?,
            val oPriceStr: Any?,
            val productName: Any?,
            val productUrl: Any?,
            val sPrice: Any?,
            val sPriceStr: Any?,
            val selectedFlag: Any?
        ) {
            /**
             * Flags such as isPrivate, isVerified and selected are Int? rather than Boolean, so
             * null, zero and other values all need handling.
             */
            data class BloggerObj(
                val biographyLinks: String?,
                val blogNum: Int?,
                val blogTime: String?,
                val bloggerId: String?,
                val createdAt: String?,
                val deletedAt: String?,
                val deltaFansNum: Int?,
                val fansNum: Int?,
                val finishedHistory: Int?,
                val followNum: Int?,
                val fullName: String?,
                val headImg: String?,
                val imageNum: Int?,
                val includedTime: String?,
                val includerUserId: String?,
                val insItemNum: Int?,
                val introduction: String?,
                val isPrivate: Int?,
                val isVerified: Int?,
                val nickName: String?,
                val selected: Int?,
                val source: Int?,
                val status: Int?,
                val updatedAt: String?,
                val updatedUserId: Int?
            )
        }

        /**
         * Every field is nullable, so a missing key in the payload leaves null here rather than
         * failing the parse; read each one with a null check. picUrlList is a single String, not a
         * list.
         */
        data class ItemDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val categoryId: Int?,
            val collect: Int?,
            val commentCount: Int?,
            val firstInsertTime: String?,
            val imageNum: Int?,
            val itemId: Int?,
            val itemTitle: String?,
            val picUrlList: String?,
            val price: Int?,
            val rootCategoryId: Int?,
            val saleDay: Int?,
            val saleMonthly: Int?,
            val saleTime: String?,
            val season: String?,
            val shelves: Int?,
            val shopId: Int?,
            val shopLogo: String?,
            val shopName: String?,
            val shopObj: ShopObj?,
            val shopType: Int?,
            val totalSaleVolume: Int?
        ) {
            /**
             * BrandObj and ShopObj declare no fields, so any content in those objects is dropped
             * when parsed into them.
             */
            class BrandObj

            class ShopObj
        }

        /**
         * All fields are typed Any?, so callers must check the runtime type before use; the shown
         * code fixes no shape for them.
         */
        data class PorterDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val goodsContent: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val imageUrlList: Any?,
            val originCategory: Any?,
            val price: Any?,
            val title: Any?
        )

        /**
         * Every field is nullable, so a record missing any key still builds; callers must check
         * each value for null before use.
         */
        data class RetailDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val city: String?,
            val column: String?,
            val detailUrlInfo: String?,
            val detailUrls: String?,
            val exhibition: String?,
            val goodsId: String?,
            val goodsTitle: String?,
            val goodsUrl: String?,
            val imageNum: Int?,
            val industry: String?,
            val isChineseBrand: Int?,
            val marketName: String?,
            val originBrand: String?,
            val originCategory: String?,
            val originGender: String?,
            val originSeason: String?,
            val season: String?
        ) {
            class BrandObj
        }

        data class RunwayDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val city: String?,
            val columnName: String?,
            val originGender: String?,
            val originShowTitle: String?,
            val season: String?,
            val showClassify: String?,
            val showId: String?,
            val showObj: ShowObj?
        ) {
            /**
             * Declared with no members, so a brand object present in the data cannot be read from
             * this field; only whether it is null is kept.
             */
            class BrandObj

            class ShowObj
        }

        /**
         * Its nested RunwayDataDTO is a separate type that appears only here and is reached
         * through runwayDataDTO.
         */
        data class RunwayDetailDataDTO(
            val contentType: String?,
            val dataFrom: String?,
            val mainShowId: String?,
            val runwayDataDTO: RunwayDataDTO?,
            val runwayImgNum: Int?,
            val showId: String?
        ) {
            data class RunwayDataDTO(
                val brand: String?,
                val brandObj: BrandObj?,
                val city: String?,
                val columnName: String?,
                val originGender: String?,
                val originShowTitle: String?,
                val season: String?,
                val showClassify: String?,
                val showId: String?,
                val showObj: ShowObj?
            ) {
                /**
                 * BrandObj and ShowObj declare no properties, so they carry no values. As plain
                 * classes they compare by identity, so two RunwayDataDTO instances are equal only
                 * if both hold null or the very same object here.
                 */
                class BrandObj

                class ShowObj
            }
        }

        /**
         * Fields are typed Any?, so readers must check each value's runtime type before use.
         */
        data class ShopbopDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val descript: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val price: Any?,
            val season: Any?,
            val title: Any?
        )

        /**
         * All fields are nullable, so an absent value arrives as null and each read needs a null
         * check.
         */
        data class StreetSnapDataDTO(
            val brandInfos: List<BrandInfo>?,
            val city: String?,
            val country: String?,
            val detailUrls: String?,
            val imageNum: Int?,
            val modelName: String?,
            val photographer: String?,
            val season: String?,
            val source: String?
        ) {
            data class BrandInfo(
                val brand: String?,
                val brandObj: BrandObj?,
                val category: String?
            ) {
                /**
                 * Declares no properties, so every instance carries no data and all instances are
                 * interchangeable; any fields held by a brandObj value are not kept.
                 */
                class BrandObj
            }
        }

        /**
         * Every field is typed Any? with a null allowed, so callers must check the runtime type
         * before use.
         */
        data class SsenseDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val city: Any?,
            val column: Any?,
            val composition: Any?,
            val currencyCode: Any?,
            val description: Any?,
            val detailUrlInfo: Any?,
            val detailUrls: Any?,
            val exhibition: Any?,
            val goodsId: Any?,
            val goodsTitle: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val industry: Any?,
            val marketName: Any?,
            val originBrand: Any?,
            val originCategory: Any?,
            val originGender: Any?,
            val originSeason: Any?,
            val price: Any?,
            val season: Any?
        )

        /**
         * imageUrlList and topics allow null elements, so filter nulls before using each entry,
         * even when the list itself is present.
         */
        data class WeiboDataDTO(
            val articleId: String? = null,
            val bloggerFilters: List<String>? = null,
            val bloggerObj: BloggerObj? = null,
            val bloggerTags: List<String>? = null,
            val commentNum: Int? = null,
            val contentType: String? = null,
            val currentSubscribed: Int? = null,
            val detailUrl: String? = null,
            val gender: String? = null,
            val imageNum: Int? = null,
            val imageUrlList: List<String?>? = null,
            val bloggerIncludeDTO: InsDataDTO.BloggerInclude? = null,
            val includedFlag: Int? = null,
            val increment: Int? = null,
            val likeNum: Int? = null,
            val likeTweetRatio: Int? = null,
            val linkRelativeRatio: Int? = null,
            val season: String? = null,
            val selectedFlag: Int? = null,
            val textContent: String? = null,
            val topics: List<String?>? = null,
            val workType: String? = null,
            val bloggerId: String? = null,
            val bloggerName: String? = null,
            val detailUrls: String? = null,
            val forwardNum: Int?,
            val hasItem: Int?,
            val pcArticleId: String?,
            val saleItemIdList: String?,
            val storeItemDOList: List<StoreItemDO>?,
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val fullTextUrl: String?,
            private val id: Int?,
            private val inspirationsId: String?,
            private val platformCode: String?,
            private val status: Int?,
            private val tbShopId: Int?,
            private val type: Int?,
            private val updatedAt: String?,
            private val userLikedProb: Any?,
            private val userUnlikedProb: Any?,
            val bId: String?,
            val sourceTime: String?,
            val blogger: BloggerObj?,
            val blogNum: Int?,
            val resourceCount: Int?
        ) {
            private val weiboId: String? = null
            private val weiboIdStr: String? = null
            private val mid: String? = null
            private val mblogUid: String? = null
            private val createTime: String? = null
            private val refreshTime: String? = null
            private val weiboContent: String? = null
            private val bloggerFollowers: Int? = null
            private val commentsCount: Int? = null
            private val attitudesCount: Int? = null
            private val repostsCount: Int? = null
            private val linkUrl: String? = null
            private val mediaType: Int? = null
            private val propContent: String? = null
            private val propUrl: String? = null
            private val brand: String? = null
            private val propName: String? = null
            private val description: String? = null
            private val weiboNum: Int? = null
            private val publishPlatform: Int? = null
            private val bloggerDes: String? = null
            private val gmtCreate: String? = null
            private val gmtModified: String? = null
            private val channel: String? = null
            private val sn: String? = null
            private val isDisplay: String? = null
            private val rootCategoryId: Int? = null
            private val categoryId: Int? = null
            private val currencyCode: String? = null
            private val saleRefTime: String? = null

            /**
             * Has no properties, so any content in storeItemDOList entries is dropped. Only the
             * list's size survives.
             */
            class StoreItemDO

            /**
             * The blogger profile carried inside a post. Numeric flags such as isPrivate,
             * isVerified and hasStore are typed Int, not Boolean, so callers compare against the
             * raw number.
             */
            data class BloggerObj(
                val biographyLinks: String?,
                val birthPlace: String?,
                val birthday: String?,
                val blogNum: Int?,
                val blogTime: String?,
                val bloggerId: String? = null,
                val bloggerTag: String?,
                val bloggerType: Int?,
                val bloggerUrl: String?,
                val clothingTypes: String?,
                val createdAt: String?,
                val currentSubscribed: Int? = null,
                val deletedAt: String?,
                val deltaFansNum: Int?,
                val fansNum: Int?,
                val finishedHistory: Int?,
                val followNum: Int?,
                val fromPlace: String?,
                val fullName: String?,
                val gender: String? = null,
                val hasStore: Int?,
                val headImg: String?,
                val identitys: String?,
                val imageNum: Int? = null,
                val includedTime: String?,
                val includerUserId: String?,
                val industryCategory: String?,
                val insItemNum: Int?,
                val inspirations: String?,
                val introduction: String?,
                val isPrivate: Int?,
                val isVerified: Int?,
                val lastBlogList: List<LastBlog_2>?,
                val lastImgNum: Int?,
                val legalize: Int?,
                val legalizeText: String?,
                val linksInfo: String?,
                val materials: String?,
                val memberGrade: String?,
                val nickName: String?,
                val postTypes: String?,
                val recommendWords: String?,
                val region: String?,
                val remarksName: String?,
                val reviewTime: String?,
                val selected: Int?,
                val shieldStatus: Int?,
                val source: Int? = null,
                val status: Int? = null,
                val styles: String?,
                val sumTags: String?,
                val tbShopId: Int?,
                val updatedAt: String?,
                val updatedUserId: Int?,
                val watchMen: List<WatchMen>?,
                val lastBlog: LastBlog_2? = null,
                val mainUrl: String?,
                val platformId: Int?,
                val wId: String?
            ) {
                private val id: Int? = null
                private val renewTime: String? = null
                private val createTime: String? = null
                /**
                 * platform, userId and collectFlag start at 0 rather than null, so a record that
                 * lacks them reads as 0 and cannot be told apart from an explicit 0.
                 */
                private val platform = 0
                private val bloggerName: String? = null
                private val goodsNum: Int? = null
                private val goodsAvgPrice: Double? = null
                private val goodsTotalPrice: Double? = null
                private val linkUrl: String? = null
                private val description: String? = null
                private val address: String? = null
                private val hairColor: String? = null
                private val skinColor: String? = null
                private val height: Int? = null
                private val eyeColor: String? = null
                private val profession: String? = null
                private val brand: String? = null
                private val companyName: String? = null
                private val email: String? = null
                private val tags: String? = null
                private val age: String? = null
                private val userId = 0
                private val collectFlag = 0
                /**
                 * The star projection leaves the element type open, so each element has to be
                 * checked and cast before use.
                 */
                private val itemStore: List<*>? = null
                private val eventStore: List<*>? = null
                private val experiencePostStore: List<*>? = null
                private val registerTime: String? = null
                private val avatar: String? = null
                private val nickname: String? = null

                // A separate LastBlog from the outer one: a blogger's blog entry carries
                // per-platform DTOs, of which the shown fields give no rule for how many are set,
                // so readers should test each for null rather than assume one.
                data class LastBlog_2(
                    val boxLabelRetList: List<BoxLabelRet>?,
                    val boxLabelRetListOrigin: List<BoxLabelRetOrigin>?,
                    val brandSelectedDataDTO: BrandSelectedDataDTO?,
                    val colorBarDOList: List<ColorBarDO>?,
                    val dewuDataDTO: DewuDataDTO?,
                    val dewuItemInfoDTO: DewuItemInfoDTO?,
                    val dhhDataDTO: DhhDataDTO?,
                    val dupWith: String?,
                    val dyItemDataDTO: DyItemDataDTO?,
                    val farfetchDataDTO: FarfetchDataDTO? = null,
                    val fashionMasterpieceDataDTO: FashionMasterpieceDataDTO? = null,
                    val height: Int?,
                    val imageFilters: List<String>?,
                    val imageGroupEntityId: String?,
                    val imageGroupIndex: Int?,
                    val insDataDTO: InsDataDTO? = null,
                    val insItemDataDTO: InsItemDataDTO?,
                    val itemDataDTO: ItemDataDTO?,
                    val mainUrl: String?,
                    val platformId: Int?,
                    val porterDataDTO: PorterDataDTO?,
                    val retailDataDTO: RetailDataDTO?,
                    val runwayDataDTO: RunwayDataDTO?,
                    val runwayDetailDataDTO: RunwayDetailDataDTO?,
                    val shopbopDataDTO: ShopbopDataDTO?,
                    val sortValues: List<SortValue>?,
                    val sourceTime: String? = null,
                    val ssenseDataDTO: SsenseDataDTO?,
                    val streetSnapDataDTO: StreetSnapDataDTO?,
                    val symbolClusterBucket: String?,
                    val unionId: String?,
                    val userBlackBloggerFlag: Boolean?,
                    val userUploadDataDTO: UserUploadDataDTO?,
                    val weiboDataDTO: WeiboDataDTO_2? = null,
                    //Weibo
                    val wholesaleDataDTO: WholesaleDataDTO?,
                    val width: Int?,
                    val xhsDataDTO: XhsDataDTO?,
                    val imageNum: Int?,
                    val sourceObj: SourceObj?,
                    val dataType: String? = null,
                    val insItemData: InsItemDataDTO?,
                    val bloggerId: String?,
                    val weiboDaTa: WeiboDataDTO?
                ) {
                    // These empty classes shadow the outer ones of the same names; inside this
                    // LastBlog, the names resolve to these nested types, not the outer ones.
                    class BoxLabelRet

                    class BoxLabelRetOrigin

                    data class ColorBarDO(
                        val id: Int?,
                        val name: String?,
                        val type: Int?
                    )

                    // Shadows LastBlog.SortValue in the same way as BoxLabelRet above; sort values
                    // carry no readable fields at either level.
                    class SortValue

                    data class BrandSelectedDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val city: String?,
                        val column: String?,
                        val detailUrlInfo: String?,
                        val detailUrls: String?,
                        val exhibition: String?,
                        val goodsId: String?,
                        val goodsTitle: String?,
                        val goodsUrl: String?,
                        val imageNum: Int?,
                        val industry: String?,
                        val isChineseBrand: Int?,
                        val marketName: String?,
                        val originBrand: String?,
                        val originCategory: String?,
                        val originGender: String?,
                        val originSeason: String?,
                        val pageViews: Int?,
                        val season: String?,
                        val selectBrandId: String?
                    ) {
                        /**
                         * BrandObj declares no properties, so it carries no data.
                         */
                        class BrandObj
                    }

                    /**
                     * Unlike the other types, these properties are public and have no defaults, so
                     * every argument must be passed.
                     */
                    data class DewuItemInfoDTO(
                        val brand: String?,
                        val brandId: String?,
                        val brandObj: BrandObj?,
                        val comment: Int?,
                        val detailUrls: String?,
                        val firstSaleVolume: Int?,
                        val imageNum: Int?,
                        val itemTitle: String?,
                        val maxPrice: Int?,
                        val originCategory: String?,
                        val originStyleList: List<String>?,
                        val price: Int?,
                        val saleVolume: Int?,
                        val saleVolume7Day: Int?,
                        val season: String?,
                        val sellDate: String?,
                        val source: Int?
                    ) {
                        /**
                         * BrandObj has no state and is not a data class, so it compares by
                         * identity. Two DewuItemInfoDTO values with separate BrandObj instances
                         * are therefore never equal.
                         */
                        class BrandObj
                    }

                    data class DhhDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val dhhId: String?,
                        val originCategory: List<String>?,
                        val season: String?
                    ) {
                        /**
                         * This BrandObj is a different type from the one under DewuItemInfoDTO,
                         * and it likewise compares by identity.
                         */
                        class BrandObj
                    }

                    /**
                     * picUrlList is a single String, not a list, so callers must split or parse it
                     * themselves.
                     */
                    data class DyItemDataDTO(
                        val brand: String?,
                        val categoryId: Int?,
                        val firstInsertTime: String?,
                        val firstSaleTime: String?,
                        val hasGoodsStreamerNum: Int?,
                        val imageNum: Int?,
                        val itemId: Int?,
                        val itemTitle: String?,
                        val likeMonthly: Int?,
                        val picUrlList: String?,
                        val price: Int?,
                        val relateLiveNum: Int?,
                        val relateLiveStreamerNum: Int?,
                        val relateProductNum: Int?,
                        val relateProductStreamerNum: Int?,
                        val rootCategoryId: Int?,
                        val saleMonthly: Int?,
                        val saleVolume: Int?,
                        val shopId: Int?,
                        val shopName: String?,
                        val shopObj: ShopObj?,
                        val viewMonthly: Int?
                    ) {
                        /**
                         * ShopObj declares no fields, so shopObj carries no shop data beyond being
                         * present or null.
                         */
                        class ShopObj
                    }

                    /**
                     * Most fields are typed Any? so they accept whatever shape arrives, a string,
                     * number, list or object; reading them needs a runtime type check before
                     * casting.
                     */
                    data class FarfetchDataDTO(
                        val brand: Any? = null,
                        val brandObj: Any? = null,
                        val currencyCode: Any? = null,
                        val finalPrice: Any? = null,
                        val goodsContent: Any? = null,
                        val goodsUrl: Any? = null,
                        val imageNum: Any? = null,
                        val imageUrlList: Any? = null,
                        val initialPrice: Any? = null,
                        val originCategory: List<String?>? = null,
                        val rootCategory: Any? = null,
                        val title: Any? = null
                    )

                    data class FashionMasterpieceDataDTO(
                        val articleId: String? = null,
                        val brand: String? = null,
                        val city: String? = null,
                        val columnName: String? = null,
                        val contentIntro: String? = null,
                        val coverUrl: String? = null,
                        val currentSubscribed: Int? = null,
                        val dataFrom: String? = null,
                        val gender: String? = null,
                        val imgNum: Int? = null,
                        val magazineId: String? = null,
                        val magazineName: String? = null,
                        val onlineTime: String? = null,
                        val season: String? = null,
                        val sourceTime: String? = null,
                        val status: Int? = null,
                        val title: String? = null,
                        val userCoverUrl: String? = null,
                        val videoUrl: String? = null
                    )

                    /**
                     * BloggerInclude, BloggerObj_2, InsVideoData, ToTagBloggerDataDO and
                     * TopicObject resolve outside this file, unlike BloggerObj and WeiboDataDTO,
                     * which resolve to the enclosing nested classes.
                     */
                    data class InsDataDTO(
                        val blogType: Int? = null,
                        val blogUrl: String? = null,
                        val bloggerFilters: List<String>? = null,
                        val bloggerId: String? = null,
                        val bloggerIncludeList: List<BloggerInclude>? = null,
                        val bloggerName: String? = null,
                        val bloggerObj: BloggerObj_2? = null,
                        val bloggerTags: List<String>? = null,
                        val commentNum: Int? = null,
                        val detailUrls: String? = null,
                        val imageNum: Int? = null,
                        val includedFlag: Int? = null,
                        val incrementNum: Int? = null,
                        val insVideoDataList: List<InsVideoData>? = null,
                        val likeFansRatio: Int? = null,
                        val likeNum: Int? = null,
                        val linkRelativeRatio: Int? = null,
                        val season: String? = null,
                        val selectedFlag: Int? = null,
                        val textContent: String? = null,
                        val toTagBloggerDataDOList: List<ToTagBloggerDataDO>? = null,
                        val topicObjectList: List<TopicObject>? = null,
                        val topics: List<String>? = null,
                        val blogger: BloggerObj_2?,
                        val videoData: InsVideoData?
                    ) {
                        /**
                         * As a data class, two entries with the same blogId, isInclude and
                         * nickname are equal, so a list may hold duplicates that compare alike.
                         */
                        data class BloggerInclude(
                            val blogId: String?,
                            val isInclude: Int?,
                            val nickname: String?
                        )

                        /**
                         * Mirrors every field of BloggerObj, and the toString below prints the
                         * same class name, so a log line cannot tell the two types apart. equals
                         * still treats them as different types, so a BloggerObj and a BloggerObj_2
                         * with equal fields never compare equal.
                         */
                        data class BloggerObj_2(
                            val biographyLinks: String?,
                            val blogNum: Int?,
                            val blogTime: String?,
                            val bloggerId: String?,
                            val createdAt: String?,
                            val deletedAt: String?,
                            val deltaFansNum: Int?,
                            val fansNum: Int?,
                            val finishedHistory: Int?,
                            val followNum: Int?,
                            val fullName: String?,
                            val headImg: String?,
                            val imageNum: Int?,
                            val includedTime: String?,
                            val includerUserId: String?,
                            val insItemNum: Int?,
                            val introduction: String?,
                            val isPrivate: Int?,
                            val isVerified: Int?,
                            val nickName: String?,
                            val selected: Int?,
                            val source: Int?,
                            val status: Int?,
                            val updatedAt: String?,
                            val updatedUserId: Int?
                        ) {
                            // Printed under the name BloggerObj
                            override fun toString(): String =
                                "BloggerObj(biographyLinks=$biographyLinks, blogNum=$blogNum, blogTime=$blogTime, " +
                                "bloggerId=$bloggerId, createdAt=$createdAt, deletedAt=$deletedAt, " +
                                "deltaFansNum=$deltaFansNum, fansNum=$fansNum, finishedHistory=$finishedHistory, " +
                                "followNum=$followNum, fullName=$fullName, headImg=$headImg, imageNum=$imageNum, " +
                                "includedTime=$includedTime, includerUserId=$includerUserId, " +
                                "insItemNum=$insItemNum, introduction=$introduction, isPrivate=$isPrivate, " +
                                "isVerified=$isVerified, nickName=$nickName, selected=$selected, " +
                                "source=$source, status=$status, updatedAt=$updatedAt, " +
                                "updatedUserId=$updatedUserId)"
                        }

                        /**
                         * bloggerGender may be null or an empty list, and neither case is treated
                         * differently here.
                         */
                        data class InsVideoData(
                            val bloggerGender: List<String>?,
                            val videoIndex: Int?,
                            val videoUrl: String?,
                            val videoViewCount: Int?
                        )

                        data class TopicObject(
                            val content: String?,
                            val topicId: String?
                        )

                        data class ToTagBloggerDataDO(
                            val bloggerName: String?,
                            val isInclude: Int?,
                            val picIndex: Int?,
                            val tagPosX: String?,
                            val tagPosY: String?,
                            val toBloggerId: String?
                        )
                    }

                    /**
                     * Fields typed Any? accept whatever the source holds, string or number, so
                     * readers must check the type at runtime before use.
                     */
                    data class InsItemDataDTO(
                        val bloggerId: String?,
                        val bloggerName: String?,
                        val bloggerObj: BloggerObj?,
                        val bloggerTags: List<String?>?,
                        val brand: Any?,
                        val brandObj: Any?,
                        val imageNum: Any?,
                        val includedFlag: Any?,
                        val merchantId: String?,
                        val oPrice: Any?,
                        val oPriceStr: Any?,
                        val productName: Any?,
                        val productUrl: Any?,
                        val sPrice: Any?,
                        val sPriceStr: Any?,
                        val selectedFlag: Any?
                    ) {
                        /**
                         * The fields match the outer BloggerObj one for one but form a separate
                         * type, so the two cannot be assigned to each other.
                         */
                        data class BloggerObj(
                            val biographyLinks: String?,
                            val blogNum: Int?,
                            val blogTime: String?,
                            val bloggerId: String?,
                            val createdAt: String?,
                            val deletedAt: String?,
                            val deltaFansNum: Int?,
                            val fansNum: Int?,
                            val finishedHistory: Int?,
                            val followNum: Int?,
                            val fullName: String?,
                            val headImg: String?,
                            val imageNum: Int?,
                            val includedTime: String?,
                            val includerUserId: String?,
                            val insItemNum: Int?,
                            val introduction: String?,
                            val isPrivate: Int?,
                            val isVerified: Int?,
                            val nickName: String?,
                            val selected: Int?,
                            val source: Int?,
                            val status: Int?,
                            val updatedAt: String?,
                            val updatedUserId: Int?
                        )
                    }

                    /**
                     * Unlike the classes above, this is a data class with constructor parameters,
                     * so equals, hashCode and copy cover all these fields.
                     */
                    data class ItemDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val categoryId: Int?,
                        val collect: Int?,
                        val commentCount: Int?,
                        val firstInsertTime: String?,
                        val imageNum: Int?,
                        val itemId: Int?,
                        val itemTitle: String?,
                        val picUrlList: String?,
                        val price: Int?,
                        val rootCategoryId: Int?,
                        val saleDay: Int?,
                        val saleMonthly: Int?,
                        val saleTime: String?,
                        val season: String?,
                        val shelves: Int?,
                        val shopId: Int?,
                        val shopLogo: String?,
                        val shopName: String?,
                        val shopObj: ShopObj?,
                        val shopType: Int?,
                        val totalSaleVolume: Int?
                    ) {
                        /**
                         * ShopObj and BrandObj have the same fields but are separate types, so one
                         * cannot be passed where the other is expected.
                         */
                        class ShopObj {
                            val id = 0
                            val name: String? = null
                            val weight = 0
                            val showDef = 0
                            val cover: String? = null
                            val gmtCreated: String? = null
                            val gmtModified: String? = null
                            val deleted = 0
                            val operateId = 0
                        }

                        class BrandObj {
                            val id = 0
                            val name: String? = null
                            val weight = 0
                            val showDef = 0
                            val cover: String? = null
                            val gmtCreated: String? = null
                            val gmtModified: String? = null
                            val deleted = 0
                            val operateId = 0
                        }
                    }

                    /**
                     * Every field is Any?, so no type is fixed at compile time; a consumer has to
                     * check each value's runtime type before using it.
                     */
                    data class PorterDataDTO(
                        val brand: Any?,
                        val brandObj: Any?,
                        val currencyCode: Any?,
                        val goodsContent: Any?,
                        val goodsUrl: Any?,
                        val imageNum: Any?,
                        val imageUrlList: Any?,
                        val originCategory: Any?,
                        val price: Any?,
                        val title: Any?
                    )

                    /**
                     * Every field is nullable and has no default, so each must be passed
                     * explicitly, and callers must handle null for any of them.
                     */
                    data class RetailDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val city: String?,
                        val column: String?,
                        val detailUrlInfo: String?,
                        val detailUrls: String?,
                        val exhibition: String?,
                        val goodsId: String?,
                        val goodsTitle: String?,
                        val goodsUrl: String?,
                        val imageNum: Int?,
                        val industry: String?,
                        val isChineseBrand: Int?,
                        val marketName: String?,
                        val originBrand: String?,
                        val originCategory: String?,
                        val originGender: String?,
                        val originSeason: String?,
                        val season: String?
                    ) {
                        /**
                         * Empty class: an instance carries no brand fields.
                         */
                        class BrandObj
                    }

                    data class RunwayDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val city: String?,
                        val columnName: String?,
                        val originGender: String?,
                        val originShowTitle: String?,
                        val season: String?,
                        val showClassify: String?,
                        val showId: String?,
                        val showObj: ShowObj?
                    ) {
                        /**
                         * Separate from RetailDataDTO.BrandObj despite the same name, so the two
                         * types are not interchangeable.
                         */
                        class BrandObj

                        class ShowObj
                    }

                    /**
                     * The overridden toString keeps data-class equality, hashCode and copy, but
                     * any code matching on the "WeiboDataDTO(" prefix cannot tell this type from
                     * the outer WeiboDataDTO.
                     */
                    data class WeiboDataDTO_2(
                        val articleId: String?,
                        val bloggerFilters: List<String>?,
                        val bloggerId: String?,
                        val bloggerName: String?,
                        val bloggerObj: BloggerObj_2?,
                        val bloggerTags: List<String>?,
                        val commentNum: Int?,
                        val detailUrls: String?,
                        val forwardNum: Int?,
                        val hasItem: Int?,
                        val imageNum: Int?,
                        val likeNum: Int?,
                        val pcArticleId: String?,
                        val saleItemIdList: String?,
                        val season: String?,
                        val storeItemDOList: List<StoreItemDO>?,
                        val textContent: String?
                    ) {
                        /**
                         * The nesting stops here because lastBlogList is List<Any?> rather than a
                         * typed list, so deeper blog entries are not turned into objects.
                         */
                        data class BloggerObj_2(
                            val biographyLinks: String?,
                            val birthPlace: String?,
                            val birthday: String?,
                            val blogNum: Int?,
                            val blogTime: String?,
                            val bloggerId: String?,
                            val bloggerTag: String?,
                            val bloggerType: Int?,
                            val bloggerUrl: String?,
                            val clothingTypes: String?,
                            val createdAt: String?,
                            val currentSubscribed: Int?,
                            val deletedAt: String?,
                            val deltaFansNum: Int?,
                            val fansNum: Int?,
                            val finishedHistory: Int?,
                            val followNum: Int?,
                            val fromPlace: String?,
                            val fullName: String?,
                            val gender: String?,
                            val hasStore: Int?,
                            val headImg: String?,
                            val identitys: String?,
                            val imageNum: Int?,
                            val includedTime: String?,
                            val includerUserId: String?,
                            val industryCategory: String?,
                            val insItemNum: Int?,
                            val inspirations: String?,
                            val introduction: String?,
                            val isPrivate: Int?,
                            val isVerified: Int?,
                            val lastBlogList: List<Any?>?,
                            val lastImgNum: Int?,
                            val legalize: Int?,
                            val legalizeText: String?,
                            val linksInfo: String?,
                            val materials: String?,
                            val memberGrade: String?,
                            val nickName: String?,
                            val postTypes: String?,
                            val recommendWords: String?,
                            val region: String?,
                            val remarksName: String?,
                            val reviewTime: String?,
                            val selected: Int?,
                            val shieldStatus: Int?,
                            val source: Int?,
                            val status: Int?,
                            val styles: String?,
                            val sumTags: String?,
                            val tbShopId: Int?,
                            val updatedAt: String?,
                            val updatedUserId: Int?,
                            val watchMen: List<WatchMen>?
                        ) {
                            class LastBlog {
                                /**
                                 * A null list and an empty list stay distinct here, so callers
                                 * must handle both.
                                 */
                                private val items: List<ItemsDTO>? = null

                                /**
                                 * As a data class, equals and hashCode compare all thirteen
                                 * fields. Two items with the same blogId but different counts are
                                 * therefore unequal.
                                 */
                                data class ItemsDTO(
                                    val attentions: Int?,
                                    val blogId: String?,
                                    val clothesColor: String?,
                                    val clothesColorProportion: Float?,
                                    val comments: Int?,
                                    val createdAt: String?,
                                    val favourites: Int?,
                                    val htmlText: String?,
                                    val imageUrl: String?,
                                    val objectText: String?,
                                    val postId: String?,
                                    val reposts: Int?,
                                    val sex: String?
                                )
                            }
                        }

                        /**
                         * This StoreItemDO is a separate empty class from the one nested in
                         * WeiboDataDTO; storeItemDOList in this class resolves to the outer
                         * WeiboDataDTO.StoreItemDO, so this one is never referenced by that field.
                         */
                        class StoreItemDO

                        override fun toString(): String =
                            "WeiboDataDTO(articleId=$articleId, bloggerFilters=$bloggerFilters, " +
                            "bloggerId=$bloggerId, bloggerName=$bloggerName, bloggerObj=$bloggerObj, " +
                            "bloggerTags=$bloggerTags, commentNum=$commentNum, detailUrls=$detailUrls, " +
                            "forwardNum=$forwardNum, hasItem=$hasItem, imageNum=$imageNum, " +
                            "likeNum=$likeNum, pcArticleId=$pcArticleId, saleItemIdList=$saleItemIdList, " +
                            "season=$season, storeItemDOList=$storeItemDOList, textContent=$textContent)"
                    }

                    /**
                     * Every field is Any?, so no type is checked on assignment. Readers must cast
                     * each value, and a wrong cast fails only at runtime.
                     */
                    data class SsenseDataDTO(
                        val brand: Any?,
                        val brandObj: Any?,
                        val city: Any?,
                        val column: Any?,
                        val composition: Any?,
                        val currencyCode: Any?,
                        val description: Any?,
                        val detailUrlInfo: Any?,
                        val detailUrls: Any?,
                        val exhibition: Any?,
                        val goodsId: Any?,
                        val goodsTitle: Any?,
                        val goodsUrl: Any?,
                        val imageNum: Any?,
                        val industry: Any?,
                        val marketName: Any?,
                        val originBrand: Any?,
                        val originCategory: Any?,
                        val originGender: Any?,
                        val originSeason: Any?,
                        val price: Any?,
                        val season: Any?
                    )

                    /**
                     * imageNum is an Int? here, while the same-named field in SsenseDataDTO is
                     * Any?. The two are not interchangeable.
                     */
                    data class StreetSnapDataDTO(
                        val brandInfos: List<BrandInfo>?,
                        val city: String?,
                        val country: String?,
                        val detailUrls: String?,
                        val imageNum: Int?,
                        val modelName: String?,
                        val photographer: String?,
                        val season: String?,
                        val source: String?
                    ) {
                        data class BrandInfo(
                            val brand: String?,
                            val brandObj: BrandObj?,
                            val category: String?
                        ) {
                            /**
                             * BrandObj declares no members, so any data placed under it carries no
                             * readable fields.
                             */
                            class BrandObj
                        }
                    }

                    /**
                     * Every field is nullable, so a missing key leaves the property null rather
                     * than failing construction; callers must null-check each one.
                     */
                    data class UserUploadDataDTO(
                        val desc: String?,
                        val detailUrls: String?,
                        val imageNum: Int?,
                        val originUrl: String?,
                        val originWeb: String?,
                        val title: String?,
                        val updatedAt: String?,
                        val uploadTime: String?,
                        val userId: Int?,
                        val userObj: UserObj?
                    ) {
                        class UserObj
                    }

                    /**
                     * As a data class, it gets equals, hashCode, toString and copy built from all
                     * nineteen constructor fields.
                     */
                    data class WholesaleDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val city: String?,
                        val column: String?,
                        val detailUrlInfo: String?,
                        val detailUrls: String?,
                        val exhibition: String?,
                        val goodsId: String?,
                        val goodsTitle: String?,
                        val goodsUrl: String?,
                        val imageNum: Int?,
                        val industry: String?,
                        val isChineseBrand: Int?,
                        val marketName: String?,
                        val originBrand: String?,
                        val originCategory: String?,
                        val originGender: String?,
                        val originSeason: String?,
                        val season: String?
                    ) {
                        class BrandObj
                    }

                    /**
                     * The lists are nullable, and so are their elements, so callers must guard
                     * both the list and each entry.
                     */
                    data class XhsDataDTO(
                        val bloggerId: String? = null,
                        val bloggerName: String? = null,
                        val bloggerObj: BloggerObj_2? = null,
                        val brandDetailList: MutableList<InspirationDto.LastBlog.XhsDataDTO.BrandDetail?>? = null,
                        val brandList: MutableList<String?>? = null,
                        val collectInfo: MutableList<InspirationDto.LastBlog.XhsDataDTO.CollectInfo?>? = null,
                        val collectNum: Int? = null,
                        val commentNum: Int? = null,
                        val content: String? = null,
                        val detailUrls: String? = null,
                        val imageNum: Int? = null,
                        val incrementNum: Int? = null,
                        val lastUpdateTime: String? = null,
                        val likeFansRatio: Int? = null,
                        val likeNum: Int? = null,
                        val linkRelativeRatio: Int? = null,
                        val noteType: String? = null,
                        val season: String? = null,
                        val title: String? = null,
                        val topicList: MutableList<String?>? = null,
                        val topicObjectList: MutableList<TopicObject?>? = null,
                        val videoUrl: String? = null
                    ) {
                        /**
                         * Has no properties, so any two instances are unequal unless they are the
                         * same object.
                         */
                        class TopicObject

                        /**
                         * The custom toString below replaces the generated one, so a field added
                         * to this constructor will not show up in printed output unless it is also
                         * added there. equals, hashCode and copy are still generated from every
                         * constructor field. The printed prefix is BloggerObj, the same as the
                         * outer BloggerObj, so log lines from the two classes look alike and must
                         * be told apart by their fields.
                         */
                        data class BloggerObj_2(
                            val bloggerId: String?,
                            val collectNum: Int?,
                            val createdAt: String?,
                            val currentSubscribed: Int?,
                            val fansNum: Int?,
                            val followNum: Int?,
                            val gender: Int?,
                            val headImg: String?,
                            val includeStatus: Int?,
                            val introduction: String?,
                            val lastImgNum: Int?,
                            val levelImage: String?,
                            val levelName: String?,
                            val levelNumber: Int?,
                            val likeNum: Int?,
                            val location: String?,
                            val monthDeltaFansNum: Int?,
                            val nickname: String?,
                            val noteNum: Int?,
                            val noteTime: String?,
                            val redId: String?,
                            val redOv: Int?,
                            val redOvContent: String?,
                            val selected: Int?,
                            val shieldStatus: Int?,
                            val status: Int?,
                            val sumLikeCollectNum: Int?,
                            val sumTags: String?,
                            val topFlag: Int?,
                            val updatedAt: String?,
                            val userBlackBloggerFlag: Boolean?,
                            val watchMen: List<WatchMen>?,
                            val xhsBloggerBrand: InspirationDto.LastBlog.XhsDataDTO.BloggerObj.XhsBloggerBrand?,
                            val zxhBloggerDTO: InspirationDto.LastBlog.XhsDataDTO.BloggerObj.ZxhBloggerDTO?
                        ) {
                            // Printed under the name BloggerObj
                            override fun toString(): String =
                                "BloggerObj(bloggerId=$bloggerId, collectNum=$collectNum, createdAt=$createdAt" +
                                ", currentSubscribed=$currentSubscribed, fansNum=$fansNum, followNum=$followNum" +
                                ", gender=$gender, headImg=$headImg, includeStatus=$includeStatus" +
                                ", introduction=$introduction, lastImgNum=$lastImgNum, levelImage=$levelImage" +
                                ", levelName=$levelName, levelNumber=$levelNumber, likeNum=$likeNum" +
                                ", location=$location, monthDeltaFansNum=$monthDeltaFansNum, nickname=$nickname" +
                                ", noteNum=$noteNum, noteTime=$noteTime, redId=$redId, redOv=$redOv" +
                                ", redOvContent=$redOvContent, selected=$selected, shieldStatus=$shieldStatus" +
                                ", status=$status, sumLikeCollectNum=$sumLikeCollectNum, sumTags=$sumTags" +
                                ", topFlag=$topFlag, updatedAt=$updatedAt" +
                                ", userBlackBloggerFlag=$userBlackBloggerFlag, watchMen=$watchMen" +
                                ", xhsBloggerBrand=$xhsBloggerBrand, zxhBloggerDTO=$zxhBloggerDTO)"
                                
                                // Every field is nullable, so two entries with all fields null compare
                                // equal and collapse into one if they are put in a set.
                                data class WatchMen(
                                val avatar: String?,
                                val id: Int?,
                                val name: String?,
                                val remark: String?
                                )
                                
                                // cooperationCount may be null, so null should be handled before
                                // summing counts across brands.
                                data class XhsBloggerBrand(
                                val brand: String?,
                                val cooperationCount: Int?
                                )
                                
                                // All fields are nullable, including styleList and tags. A null list
                                // is distinct from an empty one and needs its own check before
                                // iterating.
                                data class ZxhBloggerDTO(
                                val activeFanPct: Int?,
                                val ageDistribution: String?,
                                val avatar: String?,
                                val city: String?,
                                val cityDistribution: String?,
                                val collectNum: Int?,
                                val country: String?,
                                val emailNumber: String?,
                                val engageFanPct: Int?,
                                val fansNum: Int?,
                                val followNum: Int?,
                                val gender: Int?,
                                val genderDistribution: String?,
                                val haveBusinessCoo: String?,
                                val height: Int?,
                                val hotNoteNum: Int?,
                                val hotNoteRate: Int?,
                                val includeTime: String?,
                                val intro: String?,
                                val introHidden: String?,
                                val levelImage: String?,
                                val levelName: String?,
                                val levelNumber: Int?,
                                val likeNum: Int?,
                                val nickname: String?,
                                val orderFanPct: Int?,
                                val phoneNumber: String?,
                                val province: String?,
                                val provincesDistribution: String?,
                                val redId: String?,
                                val redOvContent: String?,
                                val redOvType: String?,
                                val styleList: List<String>?,
                                val tags: List<String>?,
                                val updateTime: String?,
                                val weight: Int?,
                                val xhsUserId: String?,
                                val zkStatus: String?,
                                val zxhStatus: String?
                                )
                        }
                    }

                    class SourceObj

                    override fun toString(): String =
                        "LastBlog(boxLabelRetList=$boxLabelRetList" +
                        ", boxLabelRetListOrigin=$boxLabelRetListOrigin" +
                        ", brandSelectedDataDTO=$brandSelectedDataDTO" +
                        ", colorBarDOList=$colorBarDOList" +
                        ", dewuDataDTO=$dewuDataDTO" +
                        ", dewuItemInfoDTO=$dewuItemInfoDTO" +
                        ", dhhDataDTO=$dhhDataDTO" +
                        ", dupWith=$dupWith" +
                        ", dyItemDataDTO=$dyItemDataDTO" +
                        ", farfetchDataDTO=$farfetchDataDTO" +
                        ", fashionMasterpieceDataDTO=$fashionMasterpieceDataDTO" +
                        ", height=$height" +
                        ", imageFilters=$imageFilters" +
                        ", imageGroupEntityId=$imageGroupEntityId" +
                        ", imageGroupIndex=$imageGroupIndex" +
                        ", insDataDTO=$insDataDTO" +
                        ", insItemDataDTO=$insItemDataDTO" +
                        ", itemDataDTO=$itemDataDTO" +
                        ", mainUrl=$mainUrl" +
                        ", platformId=$platformId" +
                        ", porterDataDTO=$porterDataDTO" +
                        ", retailDataDTO=$retailDataDTO" +
                        ", runwayDataDTO=$runwayDataDTO" +
                        ", runwayDetailDataDTO=$runwayDetailDataDTO" +
                        ", shopbopDataDTO=$shopbopDataDTO" +
                        ", sortValues=$sortValues" +
                        ", sourceTime=$sourceTime" +
                        ", ssenseDataDTO=$ssenseDataDTO" +
                        ", streetSnapDataDTO=$streetSnapDataDTO" +
                        ", symbolClusterBucket=$symbolClusterBucket" +
                        ", unionId=$unionId" +
                        ", userBlackBloggerFlag=$userBlackBloggerFlag" +
                        ", userUploadDataDTO=$userUploadDataDTO" +
                        ", weiboDataDTO=$weiboDataDTO" +
                        ", wholesaleDataDTO=$wholesaleDataDTO" +
                        ", width=$width" +
                        ", xhsDataDTO=$xhsDataDTO)"
                }

                // Each field may be null, so an entry with only some of avatar, id,
                // name or remark still produces a WatchMen.
                data class WatchMen(
                    val avatar: String?,
                    val id: Int?,
                    val name: String?,
                    val remark: String?
                )
            }
        }

        /**
         * Details for a post uploaded by a user. userObj is an empty class, so the user's fields
         * are not retained.
         */
        data class UserUploadDataDTO(
            val desc: String?,
            val detailUrls: String?,
            val imageNum: Int?,
            val originUrl: String?,
            val originWeb: String?,
            val title: String?,
            val updatedAt: String?,
            val uploadTime: String?,
            val userId: Int?,
            val userObj: UserObj?
        ) {
            class UserObj
        }

        class Author(
            private val authorId: String?,
            private val avatar: String?,
            private val averageCount: Int?,
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val levelText: String?,
            private val nickName: String?,
            private val platformId: String?,
            private val platformName: String?,
            private val status: Int?,
            private val tbShopId: Int?,
            private val updatedAt: String?
        )

        /**
         * As a data class, equals, hashCode and toString still include these private properties.
         * Two ImgData with equal fields compare equal even though neither can be read from
         * outside.
         */
        data class ImgData(
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val eventId: Int?,
            private val height: Int?,
            private val imgId: Int?,
            private val imgUrl: String?,
            private val status: Int?,
            private val updatedAt: String?,
            private val visionImgId: Int?,
            private val width: Int?
        )

        /**
         * Every field is nullable, so a payload that omits a key still builds an instance. Callers
         * must handle null counts and lists rather than assume zero or empty.
         */
        data class XhsDataDTO(
            val bloggerId: String?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
            val brandDetailList: List<BrandDetail>?,
            val brandList: List<String>?,
            val collectInfo: List<CollectInfo>?,
            val collectNum: Int?,
            val commentNum: Int?,
            val content: String?,
            val detailUrls: String?,
            val imageNum: Int?,
            val incrementNum: Int?,
            val lastUpdateTime: String?,
            val likeFansRatio: Int?,
            val likeNum: Int?,
            val linkRelativeRatio: Int?,
            val noteType: String?,
            val season: String?,
            val title: String?,
            val topicList: List<String>?,
            val topicObjectList: List<TopicObject>?,
            val videoUrl: String?
        ) {
            /**
             * Topics arrive twice: as plain names in topicList and as id/name pairs here. Nothing
             * here keeps the two lists in step.
             */
            data class TopicObject(
                val id: String?,
                val topicName: String?
            )

            /**
             * Repeats bloggerId, collectNum and likeNum from the enclosing entry. The two copies
             * can differ, so choose one source deliberately.
             */
            data class BloggerObj(
                val bloggerId: String?,
                val collectNum: Int?,
                val createdAt: String?,
                val currentSubscribed: Int?,
                val fansNum: Int?,
                val followNum: Int?,
                val gender: Int?,
                val headImg: String?,
                val includeStatus: Int?,
                val introduction: String?,
                val lastImgNum: Int?,
                val levelImage: String?,
                val levelName: String?,
                val levelNumber: Int?,
                val likeNum: Int?,
                val location: String?,
                val monthDeltaFansNum: Int?,
                val nickname: String?,
                val noteNum: Int?,
                val noteTime: String?,
                val redId: String?,
                val redOv: Int?,
                val redOvContent: String?,
                val selected: Int?,
                val shieldStatus: Int?,
                val status: Int?,
                val sumLikeCollectNum: Int?,
                val sumTags: String?,
                val topFlag: Int?,
                val updatedAt: String?,
                val userBlackBloggerFlag: Boolean?,
                val watchMen: List<WatchMen>?,
                val xhsBloggerBrand: XhsBloggerBrand?,
                val zxhBloggerDTO: ZxhBloggerDTO?
            ) {
                // The id here is Int?, unlike the Any? id on InspirationDto, so the two cannot be
                // compared without converting one of them.
                data class WatchMen(
                    val avatar: String?,
                    val id: Int?,
                    val name: String?,
                    val remark: String?
                )

                data class XhsBloggerBrand(
                    val brand: String?,
                    val cooperationCount: Int?
                )

                // The distribution fields are plain strings rather than parsed structures. Any
                // split or parse of them is left to the caller.
                data class ZxhBloggerDTO(
                    val activeFanPct: Int?,
                    val ageDistribution: String?,
                    val avatar: String?,
                    val city: String?,
                    val cityDistribution: String?,
                    val collectNum: Int?,
                    val country: String?,
                    val emailNumber: String?,
                    val engageFanPct: Int?,
                    val fansNum: Int?,
                    val followNum: Int?,
                    val gender: Int?,
                    val genderDistribution: String?,
                    val haveBusinessCoo: String?,
                    val height: Int?,
                    val hotNoteNum: Int?,
                    val hotNoteRate: Int?,
                    val includeTime: String?,
                    val intro: String?,
                    val introHidden: String?,
                    val levelImage: String?,
                    val levelName: String?,
                    val levelNumber: Int?,
                    val likeNum: Int?,
                    val nickname: String?,
                    val orderFanPct: Int?,
                    val phoneNumber: String?,
                    val province: String?,
                    val provincesDistribution: String?,
                    val redId: String?,
                    val redOvContent: String?,
                    val redOvType: String?,
                    val styleList: List<String>?,
                    val tags: List<String>?,
                    val updateTime: String?,
                    val weight: Int?,
                    val xhsUserId: String?,
                    val zkStatus: String?,
                    val zxhStatus: String?
                )
            }

            data class BrandDetail(
                val brand: String?,
                val isBusiness: Int?
            )

            data class CollectInfo(
                val collectIndex: Int?,
                val symbolClusterBucket: String?
            )
        }
    }

    /**
     * 品牌精选
     */
    data class BrandSelectedDataDTO(
        val dupWith: String,
        val insItemDataDTO: LastBlog.InsItemDataDTO,
        val images: List<String>,
        val mainUrl: String,
        val sourceTime: String,
        val title: String,
        val unionId: String,
        val wId: String
    )

    /**
     * 得物
     */
    data class DewuDataDTO(
        val dupWith: String?,
        val mainUrl: String?,
        val unionId: String?,
        val dewuItemInfoDTO: LastBlog.DewuItemInfoDTO?,
        val images: List<String>?,
        val sourceTime: String?,
        val title: String?,
        val wId: String?
    )

    /**
     * Declared without fields, so any payload for this platform is dropped on deserialization;
     * only whether the field is null can be read.
     */
    class DhhDataDTO

    data class DyItemDataDTO(
        val images: List<String>?,
        val mainUrl: String?,
        val sourceTime: String?,
        val title: String?,
        val unionId: String?,
        val wId: String?
    )

    /**
     * Same as DhhDataDTO: no fields, so contents are discarded.
     */
    class FarfetchDataDTO

    class FashionMasterpieceDataDTO

    /*跑道*/
    class RunwayDetailDTO {
        class RunwayDataDTO {
            class ShowObj
        }
    }

    /*微博*/
    class WeiboDetailDTO {
        class WeiboDataDTO {
            class BloggerObj {
                class LastBlog
            }
        }
    }

    /*达人秀*/
    class BloggerDetailDTO {
        // This is a separate type from WeiboDataDTO.BloggerObj.LastBlog despite the same name.
        class LastBlog {
            /**
             * This class sits inside BloggerDetailDTO.LastBlog, so refer to it by its full nested
             * path. Every field is nullable, so a missing value becomes null rather than failing
             * construction.
             */
            data class RunwayDetailDataDTO(
                val contentType: String?,
                val dataFrom: String?,
                val mainShowId: String?,
                val runwayDataDTO: RunwayDataDTO?,
                val runwayImgNum: Int?,
                val showId: String?
            ) {
                data class RunwayDataDTO(
                    val brand: String?,
                    val brandObj: Any?,
                    val city: String?,
                    val columnName: String?,
                    val originGender: String?,
                    val originShowTitle: String?,
                    val season: String?,
                    val showClassify: String?,
                    val showId: String?,
                    val showObj: ShowObj?
                ) {
                    data class ShowObj(
                        val contentType: String?,
                        val imageNum: Int?,
                        val mainShowId: String?,
                        val runwayDataDTO: Any?,
                        val runwayImgNum: Int?,
                        val showId: String?
                    )
                }
            }

            /**
             * Every field is Any?, so no type is enforced here. Readers must check and cast
             * each value before using it.
             */
            data class ShopbopDataDTO(
                val brand: Any?,
                val brandObj: Any?,
                val currencyCode: Any?,
                val descript: Any?,
                val goodsUrl: Any?,
                val imageNum: Any?,
                val price: Any?,
                val season: Any?,
                val title: Any?
            )

            ///////////////////////////////////////////////////////////////////////////
            // 二级页排序
            ///////////////////////////////////////////////////////////////////////////
            class SortValue
        }
    }

    /*latest_streets*/
    class LatestStreetsDetailDTO

    data class WeiboDataDTO(
        val storeItemDOList: List<StoreItemDO?>?
    ) {
        /**
         * imageOss and imgOss are separate lists; neither is derived from the other, and either
         * may be null or hold null entries.
         */
        data class StoreItemDO(
            val bloggerObj: BloggerObj?,
            val bloggerRemark: String?,
            val collectNum: Int?,
            val commentNum: Int?,
            val content: String?,
            val groupItemList: List<String?>?,
            val imageOss: List<String?>?,
            val imgOss: List<String?>?,
            val lastUpdateTime: String?,
            val orgObj: OrgObj?,
            val repostNum: Int?,
            val viewNum: Int?
        ) {
            /**
             * BloggerObj declares no properties, so nothing is kept on it; WatchMen is only
             * nested, not a field of it.
             */
            class BloggerObj {
                data class WatchMen(
                    val avatar: String?,
                    val id: Int?,
                    val name: String?,
                    val remark: String?
                )
            }

            /**
             * OrgObj has no properties and, as a plain class, no value-based equals, so two
             * instances compare by identity.
             */
            class OrgObj
        }
    }

    data class WholesaleDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val city: String?,
        val column: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry: String?,
        val isChineseBrand: Int?,
        val marketName: String?,
        val originBrand: String?,
        val originCategory: String?,
        val originGender: String?,
        val originSeason: String?,
        val season: String?
    ) {
        class BrandObj
    }

    data class XhsDataDTO(
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: BloggerObj?,
        val brandDetailList: List<BrandDetail>?,
        val brandList: List<String?>?,
        val collectInfo: List<CollectInfo?>?,
        val collectNum: Int?,
        val commentNum: Int?,
        val content: String?,
        val detailUrls: String?,
        val imageNum: Int?,
        val incrementNum: Int?,
        val lastUpdateTime: String?,
        val likeFansRatio: Int?,
        val likeNum: Int?,
        val linkRelativeRatio: Int?,
        val noteType: String?,
        val season: String?,
        val title: String?,
        val topicList: List<String?>?,
        val topicObjectList: List<TopicObject?>?,
        val videoUrl: String?
    ) {
        /**
         * This BloggerObj is distinct from the empty one under WeiboDataDTO and carries the
         * blogger fields.
         */
        data class BloggerObj(
            val advantageTopic: String?,
            val brandPolarity: BrandPolarity?,
            val fansGender: String?,
            val fansNum: Int?,
            val followNum: Int?,
            val groupItemList: List<String?>?,
            val headImgUrl: String?,
            val imgOss: List<String?>?,
            val industry: String?,
            val industryA: String?,
            val industryB: String?,
            val isBusiness: Boolean?,
            val isRookie: Boolean?,
            val likeCollectNum: Int?,
            val nickName: String?,
            val noteNum: Int?,
            val xhsId: String?,
            val xhsTag: List<String?>?,
            val xhsUserId: String?
        ) {
            data class BrandPolarity(
                val collect: Int?,
                val impression: String?,
                val like: Int?
            )
        }

        data class BrandDetail(
            val brand: String?,
            val isBusiness: Int?
        )

        data class CollectInfo(
            val collectIndex: Int?,
            val symbolClusterBucket: String?
        )

        /**
         * TopicObject has no properties.
         */
        class TopicObject
    }

    data class AudienceData(
        val data: Data?,
        val message: String?,
        val status: Int
    ) {
        /**
         * Percentages and scores are typed Int while averages, prices such as totalAvgPrice, and
         * flags such as isFollowing are String, so numeric values arriving as text must stay
         * strings here.
         */
        data class Data(
            val averageAge: String?,
            val beingRanked: Int?,
            val businessPitch: Int?,
            val category: String?,
            val categoryOrderPct: Int?,
            val cityGenderData: List<CityGenderData?>?,
            val cityGenderFemaleOrderPct: Int?,
            val cityGenderFemaleProPct: Int?,
            val cityGenderMaleOrderPct: Int?,
            val cityGenderMaleProPct: Int?,
            val cityOrderPct: Int?,
            val culturalConnotationPitch: Int?,
            val deductedPrice: Int?,
            val imageRanked: Int?,
            val includeTime: String?,
            val influence: String?,
            val initTime: String?,
            val isFollowing: String?,
            val orderPctCategoryAvg: Int?,
            val orderPctCategoryFemale: Int?,
            val orderPctCategoryMale: Int?,
            val orderPctFemaleAvg: Int?,
            val orderPctFemaleCategory: Int?,
            val orderPctFemaleUserProp: Int?,
            val orderPctMaleAvg: Int?,
            val orderPctMaleCategory: Int?,
            val orderPctMaleUserProp: Int?,
            val orderPctUserPropAvg: Int?,
            val originalPrice: Int?,
            val productPromotionPitch: Int?,
            val provincesOrderPct: Int?,
            val redOvType: String?,
            val totalAvgPrice: String?,
            val userGenderData: List<UserGenderData?>?,
            val youthfulFeelPitch: Int?
        ) {
            /**
             * ratio is kept as a String, so any arithmetic on it needs an explicit parse that can
             * fail.
             */
            data class CityGenderData(
                val cityName: String?,
                val ratio: String?
            )

            data class UserGenderData(
                val female: String?,
                val ratio: String?
            )
        }
    }

    /**
     * inspirationPermissions is the one var here, so it can be replaced after construction;
     * UpdateInfo has the same fields, all read-only.
     */
    data class LoginUserInfo(
        val avatar: Any?,
        val createdAt: Any?,
        val departmentId: Any?,
        val departmentName: Any?,
        var inspirationPermissions: List<String>?,
        val marker: Any?,
        val memberType: Any?,
        val parentRole: Any?,
        val phone: Any?,
        val role: Any?,
        val roleCreatedAt: Any?,
        val roleUpdateAt: Any?,
        val userId: Any?,
        val userName: Any?,
        val virtualRole: Any?
    )

    data class UpdateInfo(
        val avatar: Any?,
        val createdAt: Any?,
        val departmentId: Any?,
        val departmentName: Any?,
        val inspirationPermissions: List<String>?,
        val marker: Any?,
        val memberType: Any?,
        val parentRole: Any?,
        val phone: Any?,
        val role: Any?,
        val roleCreatedAt: Any?,
        val roleUpdateAt: Any?,
        val userId: Any?,
        val userName: Any?,
        val virtualRole: Any?
    )

    class CoverDTO
}
