/*
 * A mutable bean for one saved filter selection: row id, filter name and item type, first- and
 * second-level values, category names, shop and platform scope, create and update times, and user
 * id. obtain() starts a record for the current user with both times set to one reading of the
 * clock. equals and hashCode use the selection fields and userid but leave out columnId and the
 * two times. A fresh record can therefore match an older one that holds the same selection.
 */
package com.talravel.crossborder.widget.filter.model;

import com.talravel.crossborder.utils.AppUtils;

import java.util.Objects;

/**
 * One saved filter selection of the current user (table FILTER_RECORD_INFO, see FilterRecordInfoDao).
 * Two records are equal when they hold the same selection in the same scope, whatever their id and times.
 */
public class FilterRecordInfo {
    /**
     * A boxed Long that may be null; equality ignores it.
     */
    private Long columnId;
    private String filterName;
    private String filterItemType;
    private String levelFirstValue;
    private String levelSecondValue;
    private String rootCategoryName;
    private String categoryNames;
    private String shopId;
    /**
     * A boxed Long, compared by value through Objects.equals rather than by reference.
     */
    private Long platformId;
    /**
     * Epoch milliseconds when set by obtain(); the no-arg constructor leaves both times at 0.
     */
    private long createTime;
    private long updateTime;
    private int userid;

    /**
     * Leaves every reference field null and the times and userid at 0; obtain() fills in the rest.
     */
    public FilterRecordInfo() {
    }

    /**
     * Assigns each argument to its field as passed, in field order.
     */
    public FilterRecordInfo(Long columnId, String filterName, String filterItemType, String levelFirstValue,
                            String levelSecondValue, String rootCategoryName, String categoryNames, String shopId,
                            Long platformId, long createTime, long updateTime, int userid) {
        this.columnId = columnId;
        this.filterName = filterName;
        this.filterItemType = filterItemType;
        this.levelFirstValue = levelFirstValue;
        this.levelSecondValue = levelSecondValue;
        this.rootCategoryName = rootCategoryName;
        this.categoryNames = categoryNames;
        this.shopId = shopId;
        this.platformId = platformId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.userid = userid;
    }

    /**
     * A new record of the current user, stamped with the current time.
     */
    public static FilterRecordInfo obtain() {
        FilterRecordInfo info = new FilterRecordInfo();
        // One clock reading serves both fields, so a new record's create and update times are
        // equal.
        long now = System.currentTimeMillis();
        info.setCreateTime(now);
        info.setUpdateTime(now);
        // Takes the user id from AppUtils when the record is created; it is not refreshed later.
        info.setUserid(AppUtils.INSTANCE.getUserId());
        return info;
    }

    public Long getColumnId() {
        return columnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterItemType() {
        return filterItemType;
    }

    public void setFilterItemType(String filterItemType) {
        this.filterItemType = filterItemType;
    }

    public String getLevelFirstValue() {
        return levelFirstValue;
    }

    public void setLevelFirstValue(String levelFirstValue) {
        this.levelFirstValue = levelFirstValue;
    }

    public String getLevelSecondValue() {
        return levelSecondValue;
    }

    public void setLevelSecondValue(String levelSecondValue) {
        this.levelSecondValue = levelSecondValue;
    }

    public String getRootCategoryName() {
        return rootCategoryName;
    }

    public void setRootCategoryName(String rootCategoryName) {
        this.rootCategoryName = rootCategoryName;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and returns false for null.
        if (!(o instanceof FilterRecordInfo)) return false;
        FilterRecordInfo that = (FilterRecordInfo) o;
        // Objects.equals counts two nulls as equal, so fields left unset on both sides still
        // match. The cheap int comparison comes first.
        return userid == that.userid
                && Objects.equals(filterName, that.filterName)
                && Objects.equals(filterItemType, that.filterItemType)
                && Objects.equals(levelFirstValue, that.levelFirstValue)
                && Objects.equals(levelSecondValue, that.levelSecondValue)
                && Objects.equals(rootCategoryName, that.rootCategoryName)
                && Objects.equals(categoryNames, that.categoryNames)
                && Objects.equals(shopId, that.shopId)
                && Objects.equals(platformId, that.platformId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records get equal hashes. Null
        // fields hash as 0, and userid is boxed.
        return Objects.hash(filterName, filterItemType, levelFirstValue, levelSecondValue,
                rootCategoryName, categoryNames, shopId, platformId, userid);
    }
}
