/*
 * Enumerates manuscript kinds, each carrying a fixed integer code in type.
 */
package com.dorraria.woordee.iol8.enumerate

enum class ManuscriptTyp(val type: Int) {
    ORIGINAL(10),
    SAMPLE_DRAFT(20),
    TRANSLATION(30), // 正式翻译稿
    PREVIEW(40) // 预览版
}
