/*
 * Holds one goods record: codes, supplier, box dimensions, unit codes and names, stock counts,
 * dates and display strings. Most members are plain accessors. A few getters compute their result:
 * the two _show getters split a count into large and small units, with box as the number of small
 * units per large unit. getIsCold tests goodsAtt, and getUrl turns a stored image list into one
 * full address. The _show getters store their result in fields before returning it. The class is
 * Serializable and Cloneable, and clone gives a field-by-field copy.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.io.Serializable;

public class Goods implements Serializable, Cloneable{
    private int auditFlag;
    private String barCode;
    private int box;
    private Double boxHigh;
    private Double boxLong;
    private Double boxWide;
    private String creatName;
    private int createFlag;

    private int createId;

    private String createTime;

    private String ddId;

    private String expDays;

    private String goodsCode;

    private int inventory;

    private int inventoryTotal;

    /**
     * Unit codes start with these defaults, so a record whose units are never set still carries a
     * large and a small unit code.
     */
    private String maxUnit = "GOOD_UNIT_BOX";

    private String maxUnitName;

    private String minUnit = "GOOD_UNIT_PIECE";

    private String minUnitName;
    private String mtId;

    private String name;

    /**
     * A new record starts with openStatus 0 and status 1 unless a setter changes them.
     */
    private int openStatus = 0;
    private String productionTime;

    private String standard;

    private int standardCode;

    private int status = 1;

    private String supplier;

    private String supplierCode;

    private String typeName;
    private int updateId;

    private String updateTime;

    private String url;

    private String validityDate;

    private Double volume;

    private String warehouseCode;

    private String weightType;

    private String weightTypeName;

    private String xsId;
    private String goodsAtt;
    private int lockAndUse;
    private int unLockAndUse;
    private int lockNum;
    private Double weight;
    /**
     * Written only by setCold; getIsCold works its answer out from goodsAtt and does not read this
     * field.
     */
    private boolean isCold;
    private int unavailable;
    /**
     * Cache fields that getInventory_show and getUnavailable_show overwrite on every call, so a
     * value stored through their setters lasts only until the next read.
     */
    private String inventory_show;
    private String unavailable_show;



    public int getAuditFlag() {
        return this.auditFlag;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public int getBox() {
        return this.box;
    }

    public Double getBoxHigh() {
        return this.boxHigh;
    }

    public Double getBoxLong() {
        return this.boxLong;
    }

    public Double getBoxWide() {
        return this.boxWide;
    }
    /**
     * A selection flag that starts false, with its own getter and setter.
     */
    private boolean choice = false;

    public boolean getChoice() {
        return this.choice;
    }

    public String getCreatName() {
        return this.creatName;
    }

    public int getCreateFlag() {
        return this.createFlag;
    }

    public int getCreateId() {
        return this.createId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDdId() {
        return this.ddId;
    }

    public String getExpDays() {
        return this.expDays;
    }

    public String getGoodsAtt() {
        return this.goodsAtt;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public int getInventory() {
        return this.inventory;
    }

    public int getInventoryTotal() {
        return this.inventoryTotal;
    }

    /**
     * Example: inventory 25 and box 12 give 25/12 = 2 and 25%12 = 1, so the text is "(2" +
     * maxUnitName + "1" + minUnitName + ")".
     */
    public String getInventory_show() {
        String box_number="";
        String pice_number="";
        // Both parts start with a digit, so neither is empty when box > 0; the bracketed form is
        // used exactly when box is positive.
        if(this.box>0){
            box_number=this.inventory/this.box+getMaxUnitName();
            pice_number=this.inventory%this.box+getMinUnitName();
        }
        // When box is 0 or negative the two parts stay empty, and this test sends control to the
        // plain form.
        if(!TextUtils.isEmpty(box_number)&&!TextUtils.isEmpty(pice_number)){
            inventory_show="("+box_number+pice_number+")";
        }else{
            // Plain form: the raw count followed by the small unit name, e.g. 7 becomes "7" +
            // minUnitName. A null unit name is appended as the text "null".
            inventory_show=inventory+getMinUnitName();
        }
        return inventory_show;
    }

    /**
     * True only when goodsAtt equals GOODS_ATT_COLD; a null goodsAtt gives false.
     */
    public boolean getIsCold() {
        return "GOODS_ATT_COLD".equals(this.goodsAtt);
    }

    public int getLockAndUse() {
        return this.lockAndUse;
    }

    public int getLockNum() {
        return this.lockNum;
    }

    public String getMaxUnit() {
        return this.maxUnit;
    }

    public String getMaxUnitName() {
        return this.maxUnitName;
    }

    public String getMinUnit() {
        return this.minUnit;
    }

    public String getMinUnitName() {
        return this.minUnitName;
    }

    public String getMtId() {
        return this.mtId;
    }

    public String getName() {
        return this.name;
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public String getProductionTime() {
        return this.productionTime;
    }

    public String getStandard() {
        return this.standard;
    }

    public int getStandardCode() {
        return this.standardCode;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSupplier() {
        return this.supplier;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public int getUnLockAndUse() {
        return this.unLockAndUse;
    }

    public int getUnavailable() {
        return this.unavailable;
    }

    /**
     * Same split as getInventory_show, applied to the unavailable count. Java integer division
     * truncates toward zero, so -25 with box 12 gives -2 and -1.
     */
    public String getUnavailable_show() {
        String box_number="";
        String pice_number="";
        if(this.box>0){
            box_number=this.unavailable/this.box+getMaxUnitName();
            pice_number=this.unavailable%this.box+getMinUnitName();
        }
        if(!TextUtils.isEmpty(box_number)&&!TextUtils.isEmpty(pice_number)){
            unavailable_show="("+box_number+pice_number+")";
        }else{
            unavailable_show=unavailable+getMinUnitName();
        }
        return unavailable_show;
    }

    public int getUpdateId() {
        return this.updateId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns null or empty unchanged. A value that already starts with the image-server prefix is
     * also returned as it is.
     */
    public String getUrl() {
        String url = this.url;
        // 非完整地址时取第一张图片并拼接图片服务器地址
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("https://images.example/image/")) {
                // The stored value can list several images separated by commas; only the first is
                // used, e.g. "a.jpg,b.jpg" becomes the prefix plus "/a.jpg".
                String[] urls = this.url.split(",");
                // A value made only of commas splits into an empty array, so it is returned
                // unchanged.
                if (urls.length > 0) {
                    url = "https://images.example/image//" + urls[0];
                }
            }
        }
        return url;
    }

    /**
     * The raw stored value, without the prefixing and first-image selection that getUrl applies.
     */
    public String getUrl_temp() {
        return url;
    }

    public String getValidityDate() {
        return this.validityDate;
    }

    public Double getVolume() {
        return this.volume;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public Double getWeight() {
        return this.weight;
    }

    public String getWeightType() {
        return this.weightType;
    }

    public String getWeightTypeName() {
        return this.weightTypeName;
    }

    public String getXsId() {
        return this.xsId;
    }

    public void setAuditFlag(int auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBoxHigh(Double boxHigh) {
        this.boxHigh = boxHigh;
    }

    public void setBoxLong(Double boxLong) {
        this.boxLong = boxLong;
    }

    public void setBoxWide(Double boxWide) {
        this.boxWide = boxWide;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setCold(boolean cold) {
        isCold = cold;
    }

    public void setCreatName(String creatName) {
        this.creatName = creatName;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }

    public void setExpDays(String expDays) {
        this.expDays = expDays;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setInventoryTotal(int inventoryTotal) {
        this.inventoryTotal = inventoryTotal;
    }

    /**
     * The value stored here is replaced the next time getInventory_show runs.
     */
    public void setInventory_show(String inventory_show) {
        this.inventory_show = inventory_show;
    }

    public void setLockAndUse(int lockAndUse) {
        this.lockAndUse = lockAndUse;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStandardCode(int standardCode) {
        this.standardCode = standardCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnLockAndUse(int unLockAndUse) {
        this.unLockAndUse = unLockAndUse;
    }

    public void setUnavailable(int unavailable) {
        this.unavailable = unavailable;
    }

    public void setUnavailable_show(String unavailable_show) {
        this.unavailable_show = unavailable_show;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public void setWeightTypeName(String weightTypeName) {
        this.weightTypeName = weightTypeName;
    }

    public void setXsId(String xsId) {
        this.xsId = xsId;
    }

    /**
     * Object.clone copies every field shallowly. All fields are primitives, Strings or Doubles,
     * none of which can be changed in place, so the copy and the original share no state that can
     * be altered. Null is returned only if clone throws, and it does not do so for a Cloneable
     * class.
     */
    @Override
    public Goods clone() {
        Goods goods = null;
        try{
            goods = (Goods)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return goods;
    }

}
