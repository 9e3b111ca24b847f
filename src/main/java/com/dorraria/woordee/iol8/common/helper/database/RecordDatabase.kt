/*
 * Room database holding only the recordDB table, built once in the companion from the application
 * context. A version change drops and recreates the data instead of migrating it.
 */
package com.dorraria.woordee.iol8.common.helper.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {
    abstract val recordDao: RecordDao
    companion object{
       /**
        * This is created when the companion is first used. Queries may run on the main thread, and
        * the callback only logs when the database file is first created.
        */
       var database = Room.databaseBuilder(Utils.getApp().applicationContext, RecordDatabase::class.java, "recordDB")
            .allowMainThreadQueries()
            .addCallback(object : Callback(){
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    LogUtils.d("onCreate: recordDB")
                }
            })
            .fallbackToDestructiveMigration()
            .build()
    }

}
