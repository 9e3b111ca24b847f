package com.dorraria.woordee.iol8.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.entity.LocalMedia

/**
 * 上传文件实体类
 */

class PictureData(override val itemType: Int,
                  val localMedia: LocalMedia?): MultiItemEntity
