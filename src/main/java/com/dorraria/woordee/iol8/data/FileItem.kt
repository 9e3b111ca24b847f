/*
 * Tracks one file's local path, url and key, its word counts and its transfer progress as mutable
 * fields. It converts into a Filelist, with missing values filled in, or into a RepetitionFile.
 */
package com.dorraria.woordee.iol8.data

import java.util.UUID

data class FileItem(
    var mUid: Long = 0,
    var localPath: String? = null,
    var characters_words: Int? = null,
    var en_words: Int? = null,
    val ext: String,
    var fareast_characters_words: Int? = null,
    var key: String? = null,
    val name: String,
    val pages: Int? = null,
    val token: String? = null,
    var url: String? = null,
    var words: Int? = null,
    var size: Long? = null,
    var sourceType: String = "zh-CN",
    var isBack: Boolean = false,
    var currentSize: Long = 0,
    var totalSize: Long = 0
) {

    /**
     * Returns words when sourceType is exactly "zh-CN" and en_words otherwise. When isBack is true
     * a missing count becomes -1, so null only comes back while isBack is false.
     */
    fun getWordsCount(): Int? {
        return if (sourceType == "zh-CN") {
            if (isBack) {
                words ?: -1
            } else {
                words
            }
        } else {
            if (isBack) {
                en_words ?: -1
            } else {
                en_words
            }
        }
    }

    /**
     * Every count and the size become strings, and a missing one becomes "0" rather than null.
     */
    fun toFileList(): Filelist {
        return Filelist(
            characters_words = characters_words?.toString() ?: "0",
            en_words = en_words?.toString() ?: "0",
            ext = ext,
            fareast_characters_words = fareast_characters_words?.toString() ?: "0",
            name = name,
            size = size?.toString() ?: "0",
            token = token ?: "",
            type = "10",//前端写死
            url = url ?: "",
            words = words?.toString() ?: "0"
        )
    }

    /**
     * Each call pairs the url (or "" if null) with a new random UUID, so two calls on the same
     * item give different ids.
     */
    fun toRepetitionFile(): RepetitionFile {
        return RepetitionFile(url ?: "", UUID.randomUUID().toString())
    }
}
