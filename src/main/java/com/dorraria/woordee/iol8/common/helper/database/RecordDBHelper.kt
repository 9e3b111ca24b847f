package com.dorraria.woordee.iol8.common.helper.database

import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Writes one app event into the local record database; the map is stored as JSON.
 */
object RecordDBHelper {
    fun saveToDB(
        scope: CoroutineScope,
        scene_code: String,
        scene_type: String,
        page_content: String,
        event_code: String = "",
        type: String,
        map: Map<String, Any?> = emptyMap()
    ) {
        // This returns before the insert runs. If the scope is cancelled first the event is never
        // stored, and insert failures go to the scope's handler.
        scope.launch {
            RecordDatabase.database.recordDao.insert(
                RecordEntity(scene_code, scene_type, page_content, event_code, type, GsonUtils.toJson(map))
            )
        }
    }
}
