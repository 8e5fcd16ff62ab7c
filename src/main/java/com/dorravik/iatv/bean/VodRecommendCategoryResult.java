/*
 * Wraps a list of recommendation categories under the key categories as a top-level object; it is
 * not Parcelable.
 */
package com.dorravik.iatv.bean;

import java.util.List;

public class VodRecommendCategoryResult {
    private List<VodRecommendCategory> categories;

    public List<VodRecommendCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<VodRecommendCategory> categories) {
        this.categories = categories;
    }
}
