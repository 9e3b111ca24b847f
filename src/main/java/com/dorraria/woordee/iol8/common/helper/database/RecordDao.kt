/*
 * Room access to the recordDB table: insert replaces any row with the same primary key, and the
 * queries read or delete every row.
 */
package com.dorraria.woordee.iol8.common.helper.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recordEntity: RecordEntity)

    @Query("Select * from recordDB")
    suspend fun getAllRecord(): List<RecordEntity>

    @Query("Delete from recordDB")
    suspend fun deleteAllRecord()
}
