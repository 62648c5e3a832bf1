/*
 * Converts several unrelated source beans (Instagram blogs, Pinterest pins, TikTok videos and
 * ZkPictureBean pictures) into one flat PictureBean, so later code can read id, image URL, size,
 * author and counts the same way for all of them. Callers go through wrapAny, which picks a
 * private converter by the runtime type of its argument. Each converter copies what its source
 * offers, leaves the rest null and fills fixed values where the source has no such field. Only the
 * TikTok path runs an optional caller callback on the finished bean. The converters keep no shared
 * state and build a new instance on every call.
 */
package com.talravel.crossborder.mvp.social_media

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.camera.model.TikTokVideoBean
import com.talravel.crossborder.mvp.picture_detail.model.ZkPictureBean
import com.talravel.crossborder.mvp.social_media.model.InsBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean

/**
 * Because this is a data class, the mutable mImgBoxBean takes part in equals and hashCode, so
 * changing it after the bean is placed in a hashed collection changes its hash; none of the
 * converters here set it.
 */
data class PictureBean(
    val id: String? = null,
    val mainUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val imageNum: Int? = 0,
    val blogType: Int? = null,
    val platformId: Int? = null,
    val sourceTime: String? = null,
    val blogger: Blogger? = null,
    val fansNum: String? = null,
    val likeNum: String? = null,
    val collectNum: String? = null,
    val commentNum: String? = null,
    val shareNum: String? = null,
    val mnEntityId: String? = null,
    val productCount: String? = null,
    val videoPlayNum: String? = null,
    val isZkPic: Boolean = false,
    var mImgBoxBean: ImgBoxBean? = null,
    val localTikTokData: TikTokData? = null
) {
    data class Blogger(
        val nickName: String? = null,
        val headImg: String? = null,
        val bloggerId: String? = null
    )

    data class ProductData(
        val productCount: String? = null,
        val saleVolume: String? = null
    )

    /**
     * The var fields can be changed after construction, for example by the callback passed to
     * wrapAny; the TikTok converter leaves targetGoodsSaleVolume null.
     */
    data class TikTokData(
        val productCount: String? = null,
        var saleVolume: String? = null,
        var estimatedSaleVolume: String? = null,
        var shopSaleVolume: String? = null,
        var targetGoodsSaleVolume: String? = null
    )


    companion object {
        /**
         * The callback is typed over Any, but it is still accepted where a TikTokVideoBean
         * callback is expected, because Kotlin function types take their parameter types
         * contravariantly; for the other source types it is ignored.
         */
        fun wrapAny(
            any: Any,
            otherTransform: ((Any, PictureBean) -> Unit)? = null
        ): PictureBean {
            // Any type not listed here throws IllegalArgumentException, so each new source bean
            // needs its own branch.
            return when (any) {
                is InsBlogBean -> wrap(any)
                is PinterBlogBean -> wrap(any)
                is TikTokVideoBean -> wrap(any, otherTransform)
                // platform id 11 is Instagram; everything else is treated as Pinterest
                is ZkPictureBean -> when (any.platformId) {
                    11 -> wrapInsZkPicBean(any)
                    else -> wrapPinterestZkPicBean(any)
                }
                else -> throw IllegalArgumentException("不支持的图片Bean,新增该类型转化")
            }
        }

        /**
         * The result has the same fields as wrapInsZkPicBean; platformId comes from the source
         * bean, and isZkPic is set to true.
         */
        private fun wrapPinterestZkPicBean(blog: ZkPictureBean): PictureBean {
            return PictureBean(
                id = blog.imageGroupEntityId,
                mainUrl = blog.mainUrl,
                width = blog.width,
                height = blog.height,
                imageNum = blog.insDataDTO?.imageNum,
                blogType = blog.insDataDTO?.blogType,
                platformId = blog.platformId,
                sourceTime = blog.sourceTime,
                blogger = Blogger(blog.insDataDTO?.bloggerObj?.nickName,
                    blog.insDataDTO?.bloggerObj?.headImg,
                    blog.insDataDTO?.bloggerId),
                likeNum = blog.insDataDTO?.likeNum,
                commentNum = blog.insDataDTO?.commentNum,
                mnEntityId = blog.mnEntityId,
                isZkPic = true,
            )
        }
        /**
         * Author and counts come from insDataDTO; if that is null, the Blogger is still created,
         * with all three fields null.
         */
        private fun wrapInsZkPicBean(blog: ZkPictureBean): PictureBean {
            return PictureBean(
                id = blog.imageGroupEntityId,
                mainUrl = blog.mainUrl,
                width = blog.width,
                height = blog.height,
                imageNum = blog.insDataDTO?.imageNum,
                blogType = blog.insDataDTO?.blogType,
                platformId = blog.platformId,
                sourceTime = blog.sourceTime,
                blogger = Blogger(blog.insDataDTO?.bloggerObj?.nickName,
                    blog.insDataDTO?.bloggerObj?.headImg,
                    blog.insDataDTO?.bloggerId),
                likeNum = blog.insDataDTO?.likeNum,
                commentNum = blog.insDataDTO?.commentNum,
                mnEntityId = blog.mnEntityId,
                isZkPic = true
            )
        }

        /**
         * A nullable imageNum passed here replaces the default of 0, so a null entityObjData gives
         * imageNum null and not 0.
         */
        private fun wrap(blog: InsBlogBean): PictureBean {
            return PictureBean(
                id = blog.entityId,
                mainUrl = blog.picUrl,
                width = blog.width,
                height = blog.height,
                imageNum = blog.entityObjData?.imageNum,
                blogType = blog.entityObjData?.blogType,
                platformId = 11,
                sourceTime = blog.sourceTime,
                blogger = Blogger(blog.entityObjData?.insBloggerInfo?.nickName,
                    blog.entityObjData?.insBloggerInfo?.headImg,
                    blog.entityObjData?.insBloggerInfo?.bloggerId),
                likeNum = blog.entityObjData?.likeNum,
                commentNum = blog.entityObjData?.commentNum,
                mnEntityId = blog.mnEntityId
            )
        }

        /**
         * The result always gets imageNum 1, blogType 2 and platformId 95, and the videoId serves
         * as both id and mnEntityId.
         */
        private fun wrap(
            blog: TikTokVideoBean,
            otherTransform: ((TikTokVideoBean, PictureBean) -> Unit)? = null
        ): PictureBean {
            return PictureBean(
                id = blog.videoId,
                mainUrl = blog.ossMainImageUrl,
                width = blog.width,
                height = blog.height,
                imageNum = 1,
                blogType = 2,
                platformId = 95,
                sourceTime = blog.publishedTime,
                blogger = Blogger(blog.userUniqueId, blog.userLogo, blog.userId),
                fansNum = null,
                likeNum = blog.diggCount,
                collectNum = null,
                commentNum = blog.commentCount,
                shareNum = blog.shareCount,
                mnEntityId = blog.videoId,
                productCount = blog.productCount,
                videoPlayNum = blog.playCount,
                localTikTokData = TikTokData(blog.productData?.productCount, blog.saleVolume, blog.productData?.saleVolume, blog.productData?.shopList?.firstOrNull()?.saleVolume, null)
            ).also {
                // The callback runs only after every field is set, so it sees the complete bean
                // and can change its var fields.
                otherTransform?.invoke(blog, it)
            }
        }

        /**
         * imageNum is not passed, so it keeps its default of 0; commentNum is set to null
         * explicitly, and pinId is used for both id and mnEntityId.
         */
        private fun wrap(blog: PinterBlogBean): PictureBean {
            return PictureBean(
                id = blog.pinId,
                mainUrl = blog.picUrl,
                width = blog.width,
                height = blog.height,
                blogType = blog.noteType,
                platformId = 50,
                sourceTime = blog.publishTime,
                blogger = Blogger(blog.pinterestUserInfo?.nickName,
                    blog.pinterestUserInfo?.logo,
                    blog.pinterestUserInfo?.userId),
                likeNum = blog.diggCount,
                commentNum = null,
                collectNum = blog.collectCount,
                mnEntityId = blog.pinId
            )
        }
    }
}
