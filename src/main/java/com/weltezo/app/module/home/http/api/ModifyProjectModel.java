/*
 * Holds one project entry as a serializable bean of boxed and text fields, each with a plain
 * getter and setter. Values are stored exactly as set, with one exception: getCount replaces null
 * with 0. The two prices use different types, originalPrice as Double and price as BigDecimal, so
 * comparing or adding them needs an explicit conversion. Other boxed getters can return null and
 * must be checked before unboxing.
 */
package com.weltezo.app.module.home.http.api;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单详情 派单详情信息 项目详情
 */
public class ModifyProjectModel implements Serializable {
    private String bgImg;
    /**
     * Only field with a null-safe getter; see getCount.
     */
    private Integer count;
    private String createBy;
    private String createTime;
    private Integer id;
    /**
     * A single String rather than a list, so any splitting into separate images happens outside
     * this class.
     */
    private String imgs;
    /**
     * Kept as text, so callers compare it by string value.
     */
    private String isRise;
    private String name;
    private String notice;
    private Integer orderBy;
    private Double originalPrice;
    /**
     * BigDecimal keeps exact decimal values; mixing it with originalPrice means converting one
     * side first.
     */
    private BigDecimal price;
    private String projectBrief;
    private String serviceType; //服务类型 1全身按摩  2 背部按摩
    private String taboo;
    private Integer timeLong;
    private Integer uniacid;
    private Integer virtualSalesVolume;

    public String getBgImg() {
        return bgImg;
    }

    public Integer getCount() {
        // Null becomes 0 so callers can unbox and add without a check; example: a project with no
        // count set reports 0, while a stored 3 reports 3.
        return count == null ? 0 : count;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getIsRise() {
        return isRise;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public Integer getOrderBy() {
        return orderBy;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        // Unlike getCount, this can return null when no price was set.
        return price;
    }

    public String getProjectBrief() {
        return projectBrief;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTaboo() {
        return taboo;
    }

    public Integer getTimeLong() {
        // Boxed and possibly null, like the other Integer getters here.
        return timeLong;
    }

    public Integer getUniacid() {
        return uniacid;
    }

    public Integer getVirtualSalesVolume() {
        return virtualSalesVolume;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsRise(String isRise) {
        this.isRise = isRise;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(BigDecimal price) {
        // Stores the reference given, with no rounding or scale change.
        this.price = price;
    }

    public void setProjectBrief(String projectBrief) {
        this.projectBrief = projectBrief;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setTimeLong(Integer timeLong) {
        this.timeLong = timeLong;
    }

    public void setUniacid(Integer uniacid) {
        this.uniacid = uniacid;
    }

    public void setVirtualSalesVolume(Integer virtualSalesVolume) {
        this.virtualSalesVolume = virtualSalesVolume;
    }
}
