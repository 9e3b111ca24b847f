package com.dorraria.woordee.iol8.data

/**
 * Every count and the size are held as strings, so callers parse them before any arithmetic or
 * comparison.
 */
data class Filelist(
    val characters_words: String,//字符数
    val en_words: String,//英语单词数
    val ext: String,//扩展名
    val fareast_characters_words: String,//远东文字符数
    val name: String,//名字
    val size: String,//大小
    val token: String,
    val type: String,//类型
    val url: String,
    val words: String//词数
)
