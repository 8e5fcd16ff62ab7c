/*
 * Declares data access for SportsCategory rows. It offers a reactive Single read next to blocking
 * reads of all rows and of open rows. It also offers a batch insert that returns a list of Long
 * ids, single-row delete, ignore, update and lock, a multi-field update by id, and a lookup of a
 * category's user lock by id.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsCategory;

import io.reactivex.Single;

import java.util.List;

public interface SportsCategoryDao {
    /**
     * Key of the first update flag for sports categories.
     */
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_SPORTS_CATEGORY";

    Single<List<SportsCategory>> getAll();

    List<SportsCategory> getAll2();

    List<SportsCategory> getOpenAll();

    List<Long> insert(List<SportsCategory> datas);

    void delete(SportsCategory data);

    void ignore(SportsCategory data);

    int update(SportsCategory data);

    int update(String id, String name, String alias, int lock, String password, String oldName, boolean oldAlias);

    Integer getUserLocked(String id);

    void lock(SportsCategory data);

    void updateCategory(List<SportsCategory> categories);
}
