/*
 * Login response carrying token, expiry and the returned Users object, all nullable.
 */
package com.talravel.crossborder.mvp.login.model

data class LoginResultBean(val expire: String?, val token: String?, val retUser: Users?)
