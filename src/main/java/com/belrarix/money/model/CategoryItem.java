/*
 * Pairs a task's numeric id with its status string, stored exactly as given, with no check on the
 * status value.
 */
package com.belrarix.money.model;

/**
 * One task in the task list: its id and its status, COMPLETE or PENDING.
 */
public class CategoryItem {

    private int categoryId;
    private String status;

    public CategoryItem(int categoryId, String status) {
        this.categoryId = categoryId;
        this.status = status;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
}
