/*
 * Holds repetition statistics as strings and derives formatted repetition-rate values from cfl.
 */
package com.dorraria.woordee.iol8.data

import com.blankj.utilcode.util.NumberUtils

data class RepetitionData(

        val cfjzs: String,              //重复基准数

        val cfl: String,                //重复率

        val cfzs: String,               //重复字数

        val id: String,

        val rate: String,

        val zjzs: String,               //纯字数

        val zzs: String                 //总字数
) {

    /**
     * Scales cfl by 100 to two decimals, e.g. "0.1234" gives "12.34%"; a non-numeric cfl throws
     * NumberFormatException.
     */
    val cflFormatStr: String
        get() = NumberUtils.format(cfl.toFloat() * 100, 2) + "%"
    val cflFormatFloat:Float
        get() {
            // Rounds cfl to four decimals as text, then parses it back to Float.
            return NumberUtils.format(cfl.toFloat(), 4).toFloat()
        }

}
