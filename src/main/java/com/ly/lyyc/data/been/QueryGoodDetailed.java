/*
 * Holds the full detail of one good, its total quantity and its production-date entries
 * (QueryGoodBution). After the good's own fields are filled, arrangeItem or its overload copies
 * box, unit names, goods code and open status into every entry so each entry can format its
 * counts; creatItem appends a new entry prepared the same way. These copies are snapshots, so
 * later changes here need another arrangeItem call. The entries' own location lists are not
 * touched.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryGoodDetailed {

    private int yglId;

    private String standard;//规格
    private int openStatus;
    private String goodsAtt;
    private String maxUnit;
    private int box;
    private String goodsCode;
    private String minUnit;
    private String goodsName;//商品名字
    private String url;
    private String barCode;
    private int allNum;
    private String allNum_show;

    /**
     * Starts as an empty list so that arrangeItem and creatItem work before any data is set.
     */
    private List<QueryGoodBution> productionTimeDistribution = new ArrayList<>();

    private String ylCode;//库区编号
    private String supplierName;

    public int getAllNum() {
        return allNum;
    }

    /**
     * When box is positive, allNum 50 with box 24 gives "(2" + maxUnit + "2" + minUnit + ")",
     * which is stored in allNum_show. When box is 0 or less, the previously stored allNum_show is
     * returned unchanged, and it is null unless it was set.
     */
    public String getAllNum_show() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  allNum/box + getMaxUnit();
            ygebS =  allNum%box + getMinUnit();
        }
        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) allNum_show =  "(" + boxS + ygebS + ")";
        return allNum_show;
    }

    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    public String getGoodsAtt() {
        return goodsAtt;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public List<QueryGoodBution> getProductionTimeDistribution() {
        return productionTimeDistribution;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Leaves an empty url, or one that already starts with the image prefix, as it is. Otherwise
     * it prefixes only the first comma-separated name and does not change the field.
     */
    public String getUrl() {
        String url = this.url;
        if(!TextUtils.isEmpty(url)&&!url.startsWith("https://img.example/image/")){
            String[] split = this.url.split(",");
            if(split.length > 0){
                url = "https://img.example/image//" + split[0];
            }
        }
        return url;
    }

    public int getYglId() {
        return yglId;
    }

    public String getYlCode() {
        return ylCode;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setAllNum_show(String allNum_show) {
        this.allNum_show = allNum_show;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductionTimeDistribution(List<QueryGoodBution> productionTimeDistribution) {
        this.productionTimeDistribution = productionTimeDistribution;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYglId(int yglId) {
        this.yglId = yglId;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    @Override
    public String toString() {
        return "QueryGoodDetailed{" +
                "yglId=" + yglId +
                ", standard='" + standard + '\'' +
                ", openStatus=" + openStatus +
                ", goodsAtt='" + goodsAtt + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                ", box=" + box +
                ", goodsCode='" + goodsCode + '\'' +
                ", minUnit='" + minUnit + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", url='" + url + '\'' +
                ", barCode='" + barCode + '\'' +
                ", allNum=" + allNum +
                ", allNum_show='" + allNum_show + '\'' +
                ", productionTimeDistribution=" + productionTimeDistribution +
                ", ylCode='" + ylCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                '}';
    }

    /**
     * Overwrites box, unit names, goods code and open status on every entry with this object's
     * current values. The entries' isLmOpen is left as it was.
     */
    public void arrangeItem(){
        for (QueryGoodBution l:productionTimeDistribution) {
            l.setBox(box);
            l.setMaxUnit(maxUnit);
            l.setMinUnit(minUnit);
            l.setGoodsCode(goodsCode);
            l.setOpenStatus(openStatus);
        }
    }


    /**
     * Performs the same copy as arrangeItem() and also sets the given isLmOpen on every entry. The
     * value is logged through LogUtils.error first.
     */
    public void arrangeItem(int isLmOpen){
        LogUtils.error(getClass(), "arrangeItem isLmOpen " + isLmOpen);
        for (QueryGoodBution l:productionTimeDistribution) {
            l.setBox(box);
            l.setMaxUnit(maxUnit);
            l.setMinUnit(minUnit);
            l.setGoodsCode(goodsCode);
            l.setOpenStatus(openStatus);
            l.setIsLmOpen(isLmOpen);
        }
    }

    /**
     * Appends one new entry carrying the current box, unit names, goods code and open status. Its
     * counts start at 0, its date at an empty string, its isLmOpen at 0, and its location list is
     * empty.
     */
    public void creatItem(){
        QueryGoodBution l = new QueryGoodBution();
        l.setBox(box);
        l.setMaxUnit(maxUnit);
        l.setMinUnit(minUnit);
        l.setGoodsCode(goodsCode);
        l.setOpenStatus(openStatus);
        productionTimeDistribution.add(l);
    }
}
