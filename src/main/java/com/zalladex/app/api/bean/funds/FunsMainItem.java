package com.zalladex.app.api.bean.funds;

/**
 * A tile of the funds tab: its title, its icon and the screen it opens.
 */
public class FunsMainItem {

    private String title;
    private int img;
    private Class<?> activity;

    public FunsMainItem(String title, int img, Class<?> activity) {
        this.title = title;
        this.img = img;
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
