/*
 * Base fragment for a prefecture (专区) page that turns the fragment's "type" argument into a
 * PrefectureChannel and asks the subclass for the matching zone type. When the industry selector
 * is clicked, it refreshes the zone type if the first selected industry changed, then pushes the
 * industry selection and zone type together under "otherParams".
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

/**
 * 专区公共展示Fragment
 */
abstract class BasePrefectureFragment : BasePicLibFragment() {
    /**
     * Parsed once in initVariables and kept for later zone-type lookups.
     */
    protected var mPrefecture: PrefectureChannel? = null
    protected var mZoneType: String = ""
    protected var mCurrentIndustry = getDefaultSelectIndustry()

    /**
     * 根据频道获取对应的专区类型
     */
    abstract fun getZoneTypeByPrefecture(prefecture: PrefectureChannel?): String

    override fun initVariables() {
        super.initVariables()
        // valueOf matches the constant name, not des, so "type" must be a name such as "SPORTS",
        // not "运动".
        mPrefecture =
            PrefectureChannel.valueOf(arguments?.getString("type") ?: "")
        mZoneType = getZoneTypeByPrefecture(mPrefecture)
    }

    override fun onIndustrySelectorClick() {
        // Only the first key of the selection is compared; e.g. current "女装" and selection keys
        // ["男装"] make current "男装" and recompute the zone type, while a null selection gives "".
        if (mCurrentIndustry != mSelectIndustryIds?.keys?.firstOrNull()) {
            mCurrentIndustry = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
            mZoneType = getZoneTypeByPrefecture(mPrefecture)
        }
        // Runs on every click, even when nothing changed, so the filter always carries the current
        // industry map and zone type.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "industry" to mSelectIndustryIds,
                "zoneType" to mZoneType
            )
        )
    }

    /**
     * des holds the display text; lookups by valueOf use the constant name.
     */
    enum class PrefectureChannel(val des: String) {
        SPORTS("运动"),
        SIMPLE("极简"),
        HOLIDAY("度假"),
        LARGE_SIZE("大码"),
        FALLOW("都市休闲"),
        SOUTHEAST_ASIA("东南亚"),
        ACCESSORY("配饰"),
        NORTH_AMERICA("北美"),
        EUROPE("欧洲")
    }

}
