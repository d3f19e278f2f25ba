package com.norrilio.gevx2016.database.featured

import com.norrilio.gevx2016.model.FeaturedItem

interface FeaturedDao {


    fun insert(item: FeaturedItem)


    fun getAll(): List<FeaturedItem>


    /**
     * Returns null when no item has the id.
     */
    fun findById(id:String?): FeaturedItem?


    fun deleteAll()


}//dao
