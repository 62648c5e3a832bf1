/*
 * Builds the preset range lists for the e-commerce analysis filters, each as a fresh mutable list
 * of InputNumberBean entries holding a label, a lower bound and an upper bound. Every fixed list
 * opens with a "不限" entry and closes with a "自定义" entry, and both have null bounds. The ranges
 * between them use a null bound for an open end, so "5万以上" has only a lower bound and "100以下" has
 * only an upper bound. The object keeps no state, so each call builds a new list and a caller can
 * change it without touching other callers. generateInputNumberList builds the same shape from
 * server range DTOs instead of fixed values.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * 构造电商分析的区间选择数据
 */
object IntervalModel {
    /**
     * 获取筛选近一个月销量区间数据
     */
    fun getRecentMonthSaleVolume(): MutableList<InputNumberBean> {
        // Ranges run from largest to smallest, and adjacent ranges share their endpoints: 10000 is
        // the upper bound of "5000-1万" and the lower bound of "1万-5万". Whether an endpoint counts
        // as inclusive is left to the code that reads the bounds.
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("5万以上", 50000, null))
        mutableListOf.add(InputNumberBean("1万-5万", 10000, 50000))
        mutableListOf.add(InputNumberBean("5000-1万", 5000, 10000))
        mutableListOf.add(InputNumberBean("1000-5000", 1000, 5000))
        mutableListOf.add(InputNumberBean("500-1000", 500, 1000))
        mutableListOf.add(InputNumberBean("200-500", 200, 500))
        mutableListOf.add(InputNumberBean("100-200", 100, 200))
        // The lowest bucket has only an upper bound, so it covers everything under 100 with no
        // lower limit.
        mutableListOf.add(InputNumberBean("100以下", null, 100))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /*
    * 获取在售商品组数据
    * */
    fun getPrefectureNumber(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))

        // These are the same buckets as the monthly sales list but in ascending order, so display
        // order is set only by the order of the add calls.
        mutableListOf.add(InputNumberBean("100以下", null, 100))
        mutableListOf.add(InputNumberBean("100-200", 100, 200))
        mutableListOf.add(InputNumberBean("200-500", 200, 500))
        mutableListOf.add(InputNumberBean("500-1000", 500, 1000))
        mutableListOf.add(InputNumberBean("1000-5000", 1000, 5000))
        mutableListOf.add(InputNumberBean("5000-1万", 5000, 10000))
        mutableListOf.add(InputNumberBean("1万-5万", 10000, 50000))
        mutableListOf.add(InputNumberBean("5万以上", 50000, null))
        mutableListOf.add(InputNumberBean("自定义", null, null))

        return mutableListOf
    }

    /*
    * 获取数据概览-总销量
    * */
    fun getTotalNumber(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        // The top bucket has no upper bound and begins at 200000, which is 20万.
        mutableListOf.add(InputNumberBean("20万以上", 200000, null))
        mutableListOf.add(InputNumberBean("10万-20万", 100000, 200000))
        mutableListOf.add(InputNumberBean("5万-10万", 50000, 100000))
        mutableListOf.add(InputNumberBean("1万-5万", 10000, 50000))
        mutableListOf.add(InputNumberBean("5000-1万", 5000, 10000))
        mutableListOf.add(InputNumberBean("1000-5000", 1000, 5000))
        mutableListOf.add(InputNumberBean("1000以下", null, 1000))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /*
    * 获取评分区间数据
    * */
    fun getScoreNumber(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        // Scores use whole-number bounds from 0 to 5, with no open-ended bucket at either end.
        mutableListOf.add(InputNumberBean("0-1", 0, 1))
        mutableListOf.add(InputNumberBean("1-2", 1, 2))
        mutableListOf.add(InputNumberBean("2-3", 2, 3))
        mutableListOf.add(InputNumberBean("3-4", 3, 4))
        mutableListOf.add(InputNumberBean("4-5", 4, 5))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /*
    * 获取Temu评分区间
    * */
    fun getTemuScoreNumber(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        // Bounds are stored at ten times the shown score, so "3.8-4.2" becomes 38 to 42, and
        // "3.8以下" has no lower bound and an upper bound of 38.
        mutableListOf.add(InputNumberBean("3.8以下", null, 38))
        mutableListOf.add(InputNumberBean("3.8-4.2", 38, 42))
        mutableListOf.add(InputNumberBean("4.2-4.6", 42, 46))
        mutableListOf.add(InputNumberBean("4.6-5.0", 46, 50))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /*
    * 获取评论数区间数据
    * */
    fun getCommentNum(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        // Comment-count buckets have an open top of 100000 and above, but the smallest bucket is
        // 100-200, so there is no entry for counts below 100.
        mutableListOf.add(InputNumberBean("10万以上", 100000, null))
        mutableListOf.add(InputNumberBean("5万-10万", 50000, 100000))
        mutableListOf.add(InputNumberBean("1万-5万", 10000, 50000))
        mutableListOf.add(InputNumberBean("5000-1万", 5000, 10000))
        mutableListOf.add(InputNumberBean("1000-5000", 1000, 5000))
        mutableListOf.add(InputNumberBean("500-1000", 500, 1000))
        mutableListOf.add(InputNumberBean("200-500", 200, 500))
        mutableListOf.add(InputNumberBean("100-200", 100, 200))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * 通用生成InputNumberBean列表
     * @param list 接口返回的数据列表
     * @return 带[不限]和[自定义]选项的InputNumberBean列表，若接口数据为空则返回空列表
     */
    fun generateInputNumberList(list: List<BaseRangeSelectionDto>?): MutableList<InputNumberBean> {
        // The result stays empty unless the DTO list gives at least one item, so a null or empty
        // input returns an empty list without the "不限" and "自定义" entries.
        val resultList = mutableListOf<InputNumberBean>()

        // A null label becomes an empty title. Each bound string is parsed with toLongOrNull, so
        // null, blank, non-numeric or decimal text such as "10.5" leaves that bound null rather
        // than throwing.
        val dataList = list
            ?.map {
                InputNumberBean(
                    title = it.label.orEmpty(),
                    minNumber = it.minValue?.toLongOrNull(),
                    maxNumber = it.maxValue?.toLongOrNull(),
                )
            }
            .orEmpty()

        // The server items go between the two fixed entries. After that, the first entry whose
        // lower bound is exactly 0 has that bound set to null, so a DTO of "0" to "100" becomes an
        // entry with no lower bound. The header entries already have null bounds, so they never
        // match, and any later zero lower bounds stay as they are.
        if (dataList.isNotEmpty()) {
            // 添加默认[不限]选项
            resultList.add(InputNumberBean("不限", null, null))
            // 添加接口返回的数据项
            resultList.addAll(dataList)
            // 添加默认[自定义]选项
            resultList.add(InputNumberBean("自定义", null, null))

        }

        // 首个下限为0的选项视为无下限
        resultList.firstOrNull { it.minNumber == 0L }
            ?.minNumber = null

        return resultList
    }

    /**
     * This list holds only the two fixed entries, with no preset ranges between them.
     */
    fun getEmptyPriceList(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * Price buckets run from highest to lowest, from an open "300以上" down to "50以下", which has
     * only an upper bound of 50.
     */
    fun getGoodsPriceList(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("300以上", 300, null))
        mutableListOf.add(InputNumberBean("200-300", 200, 300))
        mutableListOf.add(InputNumberBean("100-200", 100, 200))
        mutableListOf.add(InputNumberBean("50-100", 50, 100))
        mutableListOf.add(InputNumberBean("50以下", null, 50))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * Unlike most lists here, this one runs from lowest to highest, and its "1万-10万" bucket spans
     * a factor of ten.
     */
    fun getFollowInterval(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("5000以下", null, 5000))
        mutableListOf.add(InputNumberBean("5000-1万", 5000, 10000))
        mutableListOf.add(InputNumberBean("1万-10万", 10000, 100000))
        mutableListOf.add(InputNumberBean("10万以上", 100000, null))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * Literals are grouped by 万, so 1_0000 is 10,000 and 100_0000 is 1,000,000. The top bucket
     * closes at 500万, and no open-ended entry covers values above it.
     */
    fun getMainCategoryRankInterval(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("1万以下", null, 1_0000))
        mutableListOf.add(InputNumberBean("1万-10万", 1_0000, 10_0000))
        mutableListOf.add(InputNumberBean("10万-100万", 10_0000, 100_0000))
        mutableListOf.add(InputNumberBean("100万-500万", 100_0000, 500_0000))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * Labels use a full-width tilde, and bounds follow the same 万 grouping, so 5000_0000 is
     * 50,000,000 for "5000万以上".
     */
    fun getJapanSaleAmountInterval(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("5000万以上", 5000_0000, null))
        mutableListOf.add(InputNumberBean("1000万～5000万", 1000_0000, 5000_0000))
        mutableListOf.add(InputNumberBean("500万～1000万", 500_0000, 1000_0000))
        mutableListOf.add(InputNumberBean("100万～500万", 100_0000, 500_0000))
        mutableListOf.add(InputNumberBean("50万～100万", 50_0000, 100_0000))
        mutableListOf.add(InputNumberBean("10万～50万", 10_0000, 50_0000))
        mutableListOf.add(InputNumberBean("5万～10万", 5_0000, 10_0000))
        mutableListOf.add(InputNumberBean("5万以下", null, 5_0000))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * The buckets run from an open 50万 and above down to 500 and below, which has only an upper
     * bound.
     */
    fun getAmazonSaleAmountInterval(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("50万以上", 50_0000, null))
        mutableListOf.add(InputNumberBean("10万～50万", 10_0000, 50_0000))
        mutableListOf.add(InputNumberBean("5万～10万", 5_0000, 10_0000))
        mutableListOf.add(InputNumberBean("1万～5万", 1_0000, 5_0000))
        mutableListOf.add(InputNumberBean("5000～1万", 5000, 1_0000))
        mutableListOf.add(InputNumberBean("1000～5000", 1000, 5000))
        mutableListOf.add(InputNumberBean("500～1000", 500, 1000))
        mutableListOf.add(InputNumberBean("500以下", null, 500))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    /**
     * This list runs in ascending order, with only an upper bound at the low end and only a lower
     * bound at 1000万.
     */
    fun getRecentSaleAmountInterval(): MutableList<InputNumberBean> {
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("1万以下", null, 1_0000))
        mutableListOf.add(InputNumberBean("1万-10万", 1_0000, 10_0000))
        mutableListOf.add(InputNumberBean("10万-100万", 10_0000, 100_0000))
        mutableListOf.add(InputNumberBean("100万-1000万", 100_0000, 1000_0000))
        mutableListOf.add(InputNumberBean("1000万以上", 1000_0000, null))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }

    // 获取近30天库存变化区间
    fun getMonthInventoryChangeList(): MutableList<InputNumberBean> {
        // The first range keeps an explicit lower bound of 0, because the zero-to-null rewrite in
        // generateInputNumberList applies only to server-built lists.
        val mutableListOf = mutableListOf<InputNumberBean>()
        mutableListOf.add(InputNumberBean("不限", null, null))
        mutableListOf.add(InputNumberBean("0-10", 0, 10))
        mutableListOf.add(InputNumberBean("10-20", 10, 20))
        mutableListOf.add(InputNumberBean("20-30", 20, 30))
        mutableListOf.add(InputNumberBean("自定义", null, null))
        return mutableListOf
    }
}
