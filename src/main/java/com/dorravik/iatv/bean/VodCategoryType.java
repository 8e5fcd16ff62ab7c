/*
 * Fixed list of VOD category kinds, each with an int id and a display name.
 */
package com.dorravik.iatv.bean;

public enum VodCategoryType {
    ALL(0, "全部"),
    MOVIE(1, "电影"), // 电影
    DS(2, "电视"),
    ZY(3, "综艺"),
    DM(4, "动漫"),
    JLP(5, "记录片"),
    YS(6, "养生"),
    RECOMMEND(7, "推荐"),
    HOT(8, "hot"),
    KIDS(9, "kids"),
    CHINA(111, "CHINA"),
    CANTONESE(222, "CANTONESE"),
    ;

    private final int id;
    private final String name;

    VodCategoryType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear search over values(). fromId(111) gives CHINA, while an unknown id such as 10 gives
     * null, so callers must check the result.
     */
    public static VodCategoryType fromId(int id) {
        for (VodCategoryType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }
}
