/*
 * Returns the device's last known location by asking the enabled providers in a fixed order, GPS
 * before network, but only when location permission is held. The location service is looked up
 * once, when the helper is built; if it is null, no provider is found and the result is null.
 */
package com.talravel.crossborder.utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class LocationHelper(val context: Context) {
    private val locationManager: LocationManager?

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    fun getLocation(): Location? {
        // Either fine or coarse permission is enough, and only when both are missing does it
        // return null without touching the location manager.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        var location: Location? = null
        //获取所有可用的位置提供器
        val providers = locationManager?.getProviders(true) ?: emptyList()

        val providerList = ArrayList<String>()
        // GPS is added before network, so its cached fix wins when both enabled providers have
        // one.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            providerList.add(LocationManager.GPS_PROVIDER)
            Log.v("TAG", "定位方式GPS")
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            providerList.add(LocationManager.NETWORK_PROVIDER)
            Log.v("TAG", "定位方式Network")
        }


        // Only cached fixes are read, and no new fix is requested; the loop stops at the first
        // non-null one, and if every provider has none, or none is enabled, null is returned.
        for (provider in providerList) {
//获取Location
            location = locationManager?.getLastKnownLocation(provider)

            if (location != null) {
                break
            }
        }
        return location
    }
}
