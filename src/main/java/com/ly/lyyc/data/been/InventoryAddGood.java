/*
 * Bean for one goods row when adding inventory: codes, name, supplier, stock counts, a
 * goods-attribute code, an image URL and an int selection flag. Several getters build display text
 * on demand. getGoodsAttName maps the attribute code to a label. getInventoryStr and
 * getUnavailableStr split counts into boxes and pieces, using the app's resource strings. getUrl
 * prefixes the first image. These getters store their results in fields, and toString prints those
 * fields, so its output depends on which getters have run.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

public class InventoryAddGood {
    private String barCode;
    private int box;
    private String goodName;
    private String goodsAtt;// GOODS_ATT_NORMAL普通GOODS_ATT_FROZEN 冷冻  GOODS_ATT_COLD冷藏
    /**
     * Public, yet overwritten on every getGoodsAttName call.
     */
    public String goodsAttName;
    private String goodsCode;
    private int id;
    private int inventory;
    private String inventoryStr;
    private String maxUnitName;

    private String minUnitName;


    private String supplierName;
    private int unavailable;
    private String unavailableStr;
    private String url;
    /**
     * Selection flag held as an int that starts at 0.
     */
    private int getChoice=0;


    public String getBarCode() {
        return this.barCode;
    }

    public int getBox() {
        return this.box;
    }
    public int getGetChoice() {
        return this.getChoice;
    }
    public String getGoodName() {
        return this.goodName;
    }

    public String getGoodsAtt() {
        return this.goodsAtt;
    }

    /**
     * The cold and frozen codes get their own labels. The normal code, null and any unknown code
     * all get the same room-temperature label.
     */
    public String getGoodsAttName() {
        if("GOODS_ATT_COLD".equals(this.goodsAtt)){
            goodsAttName = "冷藏";
        }else if("GOODS_ATT_FROZEN".equals(this.goodsAtt)){
            goodsAttName ="冷冻";
        }else if("GOODS_ATT_NORMAL".equals(this.goodsAtt)){
            goodsAttName = "常温";
        }else{
            goodsAttName = "常温";
        }
        return this.goodsAttName;
    }
    public String getGoodsCode() {
        return this.goodsCode;
    }
    public int getId() {
        return this.id;
    }
    public int getInventory() {
        return this.inventory;
    }
    /**
     * Example: inventory 25 and box 12 give 2 boxes and 1 piece, shown as "(2" + box label + "1" +
     * piece label + ")". The labels come from app resources, not from the unit name fields.
     */
    public String getInventoryStr() {
        int box_number=0;
        int pice_number=0;
        // When box is 0 or negative, both counts stay 0, so the text shows zero boxes and zero
        // pieces whatever the inventory is.
        if(this.box>0){
            box_number=this.inventory/this.box;
            pice_number=this.inventory%this.box;
        }
        inventoryStr="("+box_number+Utils.getApp().getResources().getString(R.string.box)+pice_number+Utils.getApp().getResources().getString(R.string.piece)+")";
        return inventoryStr;
    }

    public String getMaxUnitName() {
        return this.maxUnitName;
    }

    public String getMinUnitName() {
        return this.minUnitName;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public int getUnavailable() {
        return this.unavailable;
    }

    /**
     * Same box and piece split as getInventoryStr, applied to the unavailable count.
     */
    public String getUnavailableStr() {
        int box_number=0;
        int pice_number=0;
        if(this.box>0){
            box_number=this.unavailable/this.box;
            pice_number=this.unavailable%this.box;
        }
        unavailableStr="("+box_number+Utils.getApp().getResources().getString(R.string.box)+pice_number+Utils.getApp().getResources().getString(R.string.piece)+")";
        return unavailableStr;
    }

    /**
     * Null or empty values are returned unchanged, as are values that already carry the
     * image-server prefix. Otherwise the first comma-separated entry is returned with the prefix
     * and an extra slash.
     */
    public String getUrl() {
        String url=this.url;
        // 非完整地址时取第一张图片并拼接图片服务器地址
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("https://images.example/image/")) {
                String[] urls = this.url.split(",");
                // A value made only of commas splits into an empty array and is returned
                // unchanged.
                if (urls.length > 0) {
                    url = "https://images.example/image//" + urls[0];
                }
            }
        }
        return url;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }
    public void setGetChoice(int getChoice) {
        this.getChoice = getChoice;
    }
    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }
    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }
    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUnavailable(int unavailable) {
        this.unavailable = unavailable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * inventoryStr, unavailableStr and goodsAttName print as null until their getters have run at
     * least once.
     */
    @Override
    public String toString() {
        return "InventoryAddGood{" +
                "id=" + id +
                ", goodName='" + goodName + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", barCode='" + barCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", inventory=" + inventory +
                ", unavailable=" + unavailable +
                ", box=" + box +
                ", goodsAtt='" + goodsAtt + '\'' +
                ", url='" + url + '\'' +
                ", minUnitName='" + minUnitName + '\'' +
                ", maxUnitName='" + maxUnitName + '\'' +
                ", unavailableStr='" + unavailableStr + '\'' +
                ", inventoryStr='" + inventoryStr + '\'' +
                ", getChoice=" + getChoice +
                ", goodsAttName='" + goodsAttName + '\'' +
                '}';
    }
}
