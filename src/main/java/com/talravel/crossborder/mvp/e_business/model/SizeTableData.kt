/*
 * Turns a ColorSizeChartBean into a header of each sizeInfo entry's size, plus one SizeTableRow
 * per entry. Each row's values are that entry's standard size value followed by its metric values,
 * with "-" for nulls.
 */
package com.talravel.crossborder.mvp.e_business.model

class SizeTableData {
    companion object {
        /**
         * 首先，表格的固定行头
         * ["固定行头数据", "数值1","数值2","数值3","数值4"],
         */
        fun from(colorSizeChartBean: ColorSizeChartBean): Pair<List<String?>, ArrayList<SizeTableRow>> {
            //提取第一行头
            val oneRowList = colorSizeChartBean.sizeInfo?.map { it?.size } ?: emptyList()
            //构造表格数据
            val threeRowList = ArrayList<SizeTableRow>()
            //处理表格数据
            colorSizeChartBean.sizeInfo?.forEach {
                //长度不够的数据补全"-"
                val tmpTwoRowTextList = ArrayList<String>()
                //添加固定行头
                tmpTwoRowTextList.add(it?.sizeStandard?.sizeValue ?: "-")
                //添加数值
                it?.sizeMetricList?.forEach {
                    tmpTwoRowTextList.add(it?.sizeValue ?: "-")
                }
                // A null entry still gives a row ("" and ["-"]), which keeps the rows aligned with
                // the header. A null sizeInfo gives two empty lists.
                threeRowList.add(SizeTableRow( it?.size ?: "", tmpTwoRowTextList))
            }

            return Pair<List<String?>, ArrayList<SizeTableRow>>(oneRowList, threeRowList)
        }
    }
}
