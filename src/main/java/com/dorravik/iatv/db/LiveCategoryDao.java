/*
 * Declares the live-category storage contract: bulk and single-row writes for categories, a
 * parallel set for hot categories, and reads returned either as an RxJava Single or synchronously.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveHotCategory;

import io.reactivex.Single;

import java.util.List;

public interface LiveCategoryDao {

    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_CATEGORY";
    String IS_HOT_FIRST_UPDATE = "IS_HOT_FIRST_UPDATE";

    List<Long> insert(List<LiveCategory> list);

    void delete(LiveCategory liveCategory);

    int update(LiveCategory liveCategory);

    void ignore(LiveCategory liveCategory);

    void insertHot(LiveHotCategory liveHotCategory);

    void deleteHot(LiveHotCategory liveHotCategory);

    int updateHot(String category_id, String title, String parent_id, int age_limit, String sequence, String icon, boolean userLocked);

    Single<List<LiveHotCategory>> getHotCategory();

    void updateCategory(List<LiveCategory> liveCategories);

    /**
     * Column-wise overload of update that returns the number of rows changed, so a result of 0
     * shows that no row had this category_id.
     */
    int update(
            String category_id,
            String title,
            String parent_id,
            int age_limit,
            String sequence,
            String icon,
            boolean userLocked
    );


    /**
     * The return type is boxed, so the result can be null and callers must check it before
     * unboxing.
     */
    Integer getUserLocked(String category_id);

    void lock(LiveCategory liveCategory);

    Single<List<LiveCategory>> getAll();

    List<LiveCategory> getAll2();

    List<LiveCategory> getOpenAll();

    void updateHotCategory(List<LiveHotCategory> liveHotCategories);
}
