/*
 * Request holding a category_id, an int type and a long update value. The constructor takes type
 * before update, unlike the field order, and type has no setter, so it is fixed once the object is
 * built.
 */
package com.dorravik.iatv.bean;

public class VodCategoriesRequest {
    private String category_id;
    private long update;
    private int type;

    public VodCategoriesRequest(String category_id, int type, long update) {
        this.category_id = category_id;
        this.update = update;
        this.type = type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public int getType() {
        return type;
    }

    public long getUpdate() {
        return update;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setUpdate(long update) {
        this.update = update;
    }
}
