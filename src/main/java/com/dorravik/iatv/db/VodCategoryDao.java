/*
 * Declares the data access contract for VOD categories: lookups by id, type, title and parent,
 * plus batch insert, update and delete of category lists. Query results come either as an RxJava
 * Single or as direct return values. updateCategoryDate stores a long date for one category id.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.VodCategory;

import io.reactivex.Single;

import java.util.List;

public interface VodCategoryDao {
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_vodcategory";

    public VodCategory findStaleCategory(String categoryId, int categoryType);

    Single<VodCategory> getCategoryById(String categoryId);

    Single<List<VodCategory>> getCategoriesByType(int categoryType);

    public int updateCategoryDate(String categoryId, long date);

    public void insertAll(List<VodCategory> categories);

    public int updateAll(List<VodCategory> categories);

    public int deleteAll(List<VodCategory> categories);

    List<VodCategory> getAll();

    Single<List<VodCategory>> getCategoriesByTypeAndTitle(int categoryType, String title);

    Single<List<VodCategory>> getSubcategories(String parentId);

    Single<List<VodCategory>> getTopLevelCategories();
}
