/*
 * Three nested levels of region data, province to city to area, with nullable lists and names.
 * Each level's firstChar is declared in the body, so data-class equals and hashCode ignore it.
 */
package com.talravel.crossborder.widget.address_picker.model

data class Province(val cityList: List<City>?, val name: String?) {

    var firstChar: String = ""//用来显示左侧挂靠字母的

    data class City(val areaList: List<Area>?, val name: String?) {
        var firstChar: String = ""//用来显示左侧挂靠字母的


        data class Area(
            val name: String?
        ) {
            var firstChar: String = ""//用来显示左侧挂靠字母的

        }

    }
}
