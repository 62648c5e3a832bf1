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

    /**
     * Only this value picks the environment for the base URLs and the token header name.
     */
    private var HTTP_TYPE = PROD

    private const val WEB_BASE_URL = "https://www.app.example/"
    private const val WEB_BASE_GRAY_URL = "http://ui-home-gray.app.example/"
    const val GRAY = 1
    const val PROD = 2
    const val BLUE = 3

    fun getBaseUrl(): String {
        return when (getHttpType()) {
            PROD -> APP_BASE_URL
            GRAY -> APP_BASE_GRAY_URL
            BLUE -> APP_BASE_BLUE_URL
            else -> APP_BASE_GRAY_URL
        }
    }

    fun getWebBaseUrl(): String {
        // Every non-production type, blue included, uses the gray web host.
        return if (getHttpType() == PROD) WEB_BASE_URL else WEB_BASE_GRAY_URL
    }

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
