/*
 * Loads the province, city and area tree from a bundled JSON asset once, tags every name with its
 * pinyin initial, and turns each level into a flat list of letter headers followed by entries for
 * the picker. Lists are built on first request for each level and kept in caches keyed by the
 * parent name. The cached lists themselves are handed out, so selection flags set on them persist
 * between calls until reset clears them.
 */
package com.talravel.crossborder.widget.address_picker.manager

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.FileUtils
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.widget.address_picker.model.AddressItem
import com.talravel.crossborder.widget.address_picker.model.Province

import java.io.IOException

/**
 * 数据处理
 */
object DataProcessManager {
    private val mList = mutableListOf<Province>()

    init {
        // Runs on first access to the object, so the asset is read and parsed at most once per
        // process.
        mList.addAll(readDataFromJson())
    }

    /**
     * Fills firstChar on provinces, cities and areas in one pass, and an IOException is printed
     * and yields an empty list, leaving every picker level empty.
     */
    private fun readDataFromJson(): List<Province> {
        val type = object : TypeToken<List<Province>>() {}.type
        val list = mutableListOf<Province>()
        try {
            val json = FileUtils.readFromAsset(App.instance, "chinese_address.json")
            val provinceList: List<Province> = GsonUtil.mGson.fromJson(json, type)
            provinceList.forEach { province ->
                province.firstChar = PinyinProcessManager.getFirstChar(province.name)
                province.cityList?.forEach { city ->
                    city.firstChar = PinyinProcessManager.getFirstChar(city.name)
                    city.areaList?.forEach { area ->
                        area.firstChar = PinyinProcessManager.getFirstChar(area.name)
                    }
                }
            }
            list.addAll(provinceList)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return list
    }

    private val mProvinceCache = mutableListOf<AddressItem>()// 省份缓存
    private val mCityCacheMap = mutableMapOf<String, MutableList<AddressItem>>()// 市级缓存
    private val mAreaCacheMap = mutableMapOf<String, MutableList<AddressItem>>()// 县级缓存

    fun geProvince(): List<AddressItem> {
        val list = mutableListOf<AddressItem>()
        // An empty cache never counts as a hit, so an empty data set is regrouped on each call.
        if (mProvinceCache.isNotEmpty())
            return mProvinceCache

        // Example: initials A, B, A give header A, the first and third provinces, header B, then
        // the second province, because toSortedMap orders the groups by letter and groupBy keeps
        // file order inside each group.
        val map: Map<String, List<Province>> = mList.groupBy { it.firstChar }
        map.toSortedMap().forEach { (firstChar, provinceData) ->
            list += AddressItem(1, firstChar, firstChar, 18)
            provinceData.forEach { province ->
                list += AddressItem(
                    2, province.firstChar, province.name ?: "", 18,
                    province.cityList
                )
            }
        }
        mProvinceCache.clear()
        mProvinceCache.addAll(list)
        return list
    }

    fun getCity(item: AddressItem): List<AddressItem> {
        // Cached by the province name taken from the chosen item's content, and the first province
        // with that name supplies the cities.
        var cacheCityList: MutableList<AddressItem>? = mCityCacheMap[item.content]
        if (cacheCityList?.isNotEmpty() == true)
            return cacheCityList
        cacheCityList = mutableListOf<AddressItem>()
        val city: Province? = mList.firstOrNull { item.content == it.name }
        city?.cityList?.let { cityList ->
            val map: Map<String, List<Province.City>> = cityList.groupBy { it.firstChar }
            map.toSortedMap().forEach { (firstChar, provinceList) ->
                cacheCityList += AddressItem(
                    1,
                    firstChar,
                    firstChar,
                    19
                )
                provinceList.forEach { citySet ->
                    cacheCityList += AddressItem(
                        2, citySet.firstChar, citySet.name
                            ?: "", 19, citySet.areaList
                    )
                }
            }
        }
        mCityCacheMap[item.content] = cacheCityList
        return cacheCityList
    }

    fun getArea(item: AddressItem): List<AddressItem> {
        var cacheAreaList: MutableList<AddressItem>? = mAreaCacheMap[item.content]
        if (cacheAreaList?.isNotEmpty() == true)
            return cacheAreaList
        cacheAreaList = mutableListOf<AddressItem>()
        run {
            // Searches every province for a city with the chosen name, and the first match in file
            // order wins. return@run leaves both loops once it is found, whether or not that city
            // has an area list.
            mList.forEach { province ->
                province.cityList?.forEach { city ->
                    if (city.name == item.content) {
                        city.areaList?.let { areaList ->
                            val map: Map<String, List<Province.City.Area>> = areaList.groupBy { it.firstChar }
                            map.toSortedMap().forEach { (firstChar, citySet) ->
                                cacheAreaList += AddressItem(
                                    1,
                                    firstChar,
                                    firstChar,
                                    20
                                )
                                citySet.forEach { area ->
                                    cacheAreaList += AddressItem(
                                        2,
                                        area.firstChar,
                                        area.name ?: "",
                                        20
                                    )
                                }
                            }
                        }
                        return@run
                    }
                }
            }

        }
        // A name that matches no city still stores an empty list, which the isNotEmpty check above
        // treats as a miss.
        mAreaCacheMap[item.content] = cacheAreaList
        return cacheAreaList
    }

    fun reset() {
        // Only selection flags are cleared, and the cached lists stay, so the next lookups reuse
        // them.
        mProvinceCache.forEach { it.isSelect = false }
        mCityCacheMap.forEach {
            it.value.forEach { it1 ->
                it1.isSelect = false
            }
        }
        mAreaCacheMap.forEach {
            it.value.forEach { it1 ->
                it1.isSelect = false
            }
        }
    }
}
