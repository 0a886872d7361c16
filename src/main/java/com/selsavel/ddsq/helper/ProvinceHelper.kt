/*
 * Reads the bundled province data and turns it into three parallel name lists for a picker.
 * getProvinceJson loads the whole asset as text. Each getCityList method parses that text again on
 * its own and keeps the JSON order. Index i therefore refers to the same province in every list,
 * and index j to the same city within it.
 */
package com.selsavel.ddsq.helper

import android.content.Context
import org.json.JSONArray

/**
 * 省市区数据 (assets/province.json), for the three-level address picker.
 * Each province is {"name", "city": [{"name", "area": [district names]}]}.
 */
object ProvinceHelper {

    fun getProvinceJson(context: Context): String {
        // use closes the reader even if reading fails. A missing asset throws IOException.
        return context.assets.open("province.json").bufferedReader().use { it.readText() }
    }

    /** Province names. */
    fun getCityList1(json: String): List<String> {
        return provinces(json).map { it.getString("name") }
    }

    /** City names, one list per province. */
    fun getCityList2(json: String): List<List<String>> {
        return provinces(json).map { p -> objects(p.getJSONArray("city")).map { it.getString("name") } }
    }

    /** District names, one list per city, one list of those per province. */
    fun getCityList3(json: String): List<List<List<String>>> {
        return provinces(json).map { p ->
            objects(p.getJSONArray("city")).map { c ->
                val area = c.getJSONArray("area")
                // For example, a city whose area array holds two names yields a list of two
                // strings. A missing name, city or area key throws JSONException.
                List(area.length()) { area.getString(it) }
            }
        }
    }

    private fun provinces(json: String) = objects(JSONArray(json))

    private fun objects(array: JSONArray) = List(array.length()) { array.getJSONObject(it) }
}
