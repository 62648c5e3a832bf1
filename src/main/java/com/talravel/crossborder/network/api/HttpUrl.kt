package com.talravel.crossborder.network.api

object HttpUrl {
    const val BACKEND_PRE_PATH = "backend-api"
    const val ZXH_BACKEND_PRE_PATH = "xhs-api"

    private const val TOKEN_PARAM = "Authorization"
    private const val TOKEN_GRAY_PARAM = "Authorization"

    //api地址

    private const val APP_BASE_URL = "https://data.app.example/"
    private const val APP_BASE_BLUE_URL = "http://blue.app.example/"
    private const val APP_BASE_GRAY_URL = "http://bi-gray.app.example/"

    private const val WEB_BASE_URL = "https://www.app.example/"
    private const val WEB_BASE_GRAY_URL = "http://ui-home-gray.app.example/"
    const val GRAY = 1
    const val PROD = 2
    const val BLUE = 3

    /**
     * Only this value picks the environment for the base URLs and the token header name.
     */
    private var HTTP_TYPE = PROD

    fun getBaseUrl(): String {
        // A base URL set at start (system property crossborder.baseUrl) takes the place of the hosts below.
        System.getProperty("crossborder.baseUrl")?.let { return it }
        return when (getHttpType()) {
            PROD -> APP_BASE_URL
            GRAY -> APP_BASE_GRAY_URL
            BLUE -> APP_BASE_BLUE_URL
            else -> APP_BASE_GRAY_URL
        }
    }

    fun getWebBaseUrl(): String {
        System.getProperty("crossborder.webBaseUrl")?.let { return it }
        // Every non-production type, blue included, uses the gray web host.
        return if (getHttpType() == PROD) WEB_BASE_URL else WEB_BASE_GRAY_URL
    }

    /**
     * With crossborder.baseUrl set, a fixed address the code names goes to that host as well; otherwise the
     * address is left as it is.
     */
    fun route(url: okhttp3.HttpUrl): okhttp3.HttpUrl {
        val base = System.getProperty("crossborder.baseUrl")?.let { okhttp3.HttpUrl.parse(it) } ?: return url
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
    }

    fun route(url: String): String = okhttp3.HttpUrl.parse(url)?.let { route(it).toString() } ?: url

    fun getTokenParam(): String {
        return when (getHttpType()) {
            PROD -> TOKEN_PARAM
            GRAY -> TOKEN_GRAY_PARAM
            else -> TOKEN_PARAM
        }
    }


    private fun getHttpType(): Int {
        return HTTP_TYPE
    }
}
