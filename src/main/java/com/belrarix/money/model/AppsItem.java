/*
 * Holds one app's name, points and image name as three strings, stored exactly as passed in with
 * no checks, so points stay text and nulls stay null.
 */
package com.belrarix.money.model;

/**
 * One app in the apps list, as the app's server hands it in: its name, the points it earns and
 * the name of its thumbnail image.
 */
public class AppsItem {

    private String app_name;
    private String points;
    private String image;

    public AppsItem(String app_name, String points, String image) {
        this.app_name = app_name;
        this.points = points;
        this.image = image;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getPoints() {
        return points;
    }

    public String getImage() {
        return image;
    }
}
