/*
 * A singleton whose behavior comes entirely from BaseSiteConfigDataSource.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

object SiteConfigDataSource :BaseSiteConfigDataSource()
