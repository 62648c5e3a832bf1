/*
 * Models a link into another app: each concrete subclass supplies a target package name plus an
 * app URI and a web fallback URL, both built from one id string. Both URLs are computed once in
 * the base constructor and never change afterwards. UserProfile and Detail are sealed groups, so a
 * when over them covers every case. AppLinkManager reads uri, fallbackUrl and getPackageName to
 * launch the link.
 */
package com.talravel.crossborder.utils.app_link

sealed class AppLink private constructor(
    id: String
) {
    /**
     * onBuildUrl and onBuildFallBackUrl run inside the base constructor, before any subclass
     * property is set, so overrides must use only their params argument.
     */
    val uri: String = buildUrl(id)

    val fallbackUrl: String = buildFallbackUrl(id)

    abstract fun getPackageName(): String

    abstract fun onBuildUrl(params: String): String

    abstract fun onBuildFallBackUrl(params: String): String

    private fun isCompleteUrl(params: String): Boolean{
        return params.startsWith("http")
    }

    private fun buildUrl(params: String): String {
        if (isCompleteUrl(params)) {
            return params
        }
        return onBuildUrl(params)
    }

    private fun buildFallbackUrl(params: String): String {
        if (isCompleteUrl(params)) {
            return params
        }
        return onBuildFallBackUrl(params)
    }


    //个人主页
    sealed class UserProfile private constructor(
        username: String
    ) : AppLink(username) {

        class Instagram(username: String) : UserProfile(username) {

            override fun getPackageName(): String = "com.instagram.android"

            override fun onBuildUrl(params: String): String = "http://instagram.com/_u/$params"

            override fun onBuildFallBackUrl(params: String): String = "http://instagram.com/$params"

        }

        class Pinterest(profile: String) : UserProfile(profile) {

            override fun getPackageName(): String = "com.pinterest"

            override fun onBuildUrl(params: String): String =
                "pinterest://www.pinterest.com/${params}"

            override fun onBuildFallBackUrl(params: String): String =
                "https://www.pinterest.com/${params}"

        }

        class TikTok(username: String) : UserProfile(username) {

            override fun getPackageName(): String = "com.zhiliaoapp.musically"

            /**
             * Both URLs are the same https address, so the fallback opens the same page.
             */
            override fun onBuildUrl(params: String): String =
                "https://www.tiktok.com/@${params}"

            override fun onBuildFallBackUrl(params: String): String =
                "https://www.tiktok.com/@${params}"

        }

        class Facebook(userName: String) : UserProfile(userName) {

            override fun getPackageName(): String = "com.facebook.katana"

            override fun onBuildUrl(params: String): String =
                "fb://facewebmodal/f?href=https://www.facebook.com/$params"

            override fun onBuildFallBackUrl(params: String): String = "https://www.facebook.com/$params"
        }

    }

    /**
     * Groups links to a single item (post, pin, goods page or board), not a profile.
     */
    sealed class Detail private constructor(id: String) : AppLink(id) {

        //detail
        class InstagramPost(postId: String) : Detail(postId) {
            override fun getPackageName(): String = "com.instagram.android"

            override fun onBuildUrl(params: String): String = "http://instagram.com/p/$params"

            override fun onBuildFallBackUrl(params: String): String = "http://instagram.com/p/$params"
        }

        class PinterestPin(pinId: String) : Detail(pinId) {

            override fun getPackageName(): String = "com.pinterest"

            override fun onBuildUrl(params: String): String = "pinterest://pin/${params}"

            override fun onBuildFallBackUrl(params: String): String =
                "https://www.pinterest.com/pin/${params}"

        }

        class SHEIN_GOODS(pageId: String) : Detail(pageId) {

            override fun getPackageName(): String = "com.zzkko"

            override fun onBuildUrl(params: String): String = "sheinlink://applink/goods_id=$params"

            override fun onBuildFallBackUrl(params: String): String =
                "https://www.shein.com/item/${params}.html"

        }

        class PinterestBoard(boardId: String) : Detail(boardId) {

            override fun getPackageName(): String = "com.pinterest"

            override fun onBuildUrl(params: String): String = "pinterest://board/${params}"

            override fun onBuildFallBackUrl(params: String): String =
                "https://www.pinterest.com/board/${params}"

        }
    }
}
