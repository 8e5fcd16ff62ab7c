package com.dorravik.iatv.bean;

/**
 * A league as listed from the stored matches: its name and its icon.
 */
public class MatchLeagueBean {
    private String name;
    private String img;

    public MatchLeagueBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
