package com.talravel.crossborder.old_zhiyi.base.model

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import java.util.ArrayList

/**
 * Each instance holds a list of further instances, so the bean can nest to any depth; the
 * constructor argument is copied into pictureList once and is not read again.
 */
class BasePictureBean(_list:List<BasePictureBean>) {
    var pictureList = ArrayList<BasePictureBean>()

    init {
        // Copying into a fresh ArrayList means later changes to pictureList leave the caller's
        // list untouched, and the reverse.
        pictureList.addAll(_list)
    }


    private var category1: String? = null
    private var category2: String? = null
    private var category3: String? = null
    private var productText: String? = null
    private var productTextStatus: Int? = null
    private var imagePath: String? = null
    /**
     * Declared val with a null initializer and no setter, so within this class imageNum always
     * stays null.
     */
    private val imageNum: Int? = null
    private var source: String? = null
    private var goodsDetailNum: String? = null
    private var insVideoUrl: String? = null
    private var insVideoCoverUrl: String? = null
    private var tiktokItemDataDto: TiktokItemDataDTO? = null
    private var productColor: String? = null
    private var videoCover: String? = null
    private var dataSource: Int? = null
    private var insItemDataListDTO: ArrayList<InsItemDataDTO>? = null
    private var deWuDataDTO: DeWuDataDTO? = null

    /**
     * Every field is nullable, so an entry built from partial data keeps its missing fields as
     * null.
     */
    data class InsItemDataDTO(
        var bloggerId: String?,
        var bloggerObj: PictureDetailBean.InsDataDTO.BloggerObj?,
        var bloggerName: String?,
        var bloggerTags: ArrayList<String>?,
        var brand: String?,
        var brandObj: BrandMainInfoBean?,
        var imageNum:Int?,
        var includedFlag: String?,
        var merchantId: String?,
        var oPrice: String?,
        var oPriceStr: String?,
        var productName: String?,
        var productUrl: String?,
        var selectedFlag: Int?,
        var sPrice: String?,
        var sPriceStr: String?
    )


    /**
     * The trailing comma after the last parameter needs Kotlin 1.4 or later.
     */
    data class DeWuDataDTO(
        var city: String?,
        var brand: String?,
        var comment: String?,
        var itemTitle: String?,
        var saleVolume: String?,
        var country: String?,
        var detailUrls: String?,
        var imageNum: Int?,
        /**
         * 货号
         */
        val modelName: String?,
        /**
         * 摄影师
         */
        val photographer: String?,
        /**
         * 季节
         */
        val season: String?,
        /**
         * 发布时间（得物时间）
         */
        val sellDate: String?,
        /**
         * 来源
         */
        val source: String?,
        /**
         * 分类
         */
        val originCategory: String?,
    )

}
