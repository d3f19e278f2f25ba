package com.norrilio.gevx2016.database.featured

import com.norrilio.gevx2016.model.FeaturedItem

interface FeaturedDao {


    fun insert(item: FeaturedItem)


    fun getAll(): List<FeaturedItem>


    /**
     * Returns a non-null item, so a lookup by id is expected to match.
     */
    fun findById(id:String?): FeaturedItem


    fun deleteAll()


}//dao
