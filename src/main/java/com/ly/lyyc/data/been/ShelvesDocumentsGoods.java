/*
 * Describes one good in a document listing: codes, names, packing, planned count and an image
 * reference. The image getter turns a comma-separated name list into one full address under a
 * fixed base and stores it. The unit getters default empty unit names from resources. getBox_show
 * uses those getters to build the packing label.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.zalsatec.tools.LogUtils;

public class ShelvesDocumentsGoods {
    private String goodsCode;
    private String goodsName;
    private String barCode;
    private String standard;
    private int box;
    private String box_show;
    private String goodsAtt;
    /**
     * 逗号分隔的图片名，取第一个拼成完整地址
     */
    private String imgUrl;
    private String minUnit;
    private String maxUnit;
    /**
     * Plain counter with no logic; returned and set as given.
     */
    private int ysdgIinventory;
    private int numberOfPlans;

    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    public String getBox_show() {
        // For box 24 and no units set, the result is 24, the piece text, "/", then the box text.
        box_show = box + getMinUnit() + "/" + getMaxUnit();
        return box_show;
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

    /**
     * For "a.jpg,b.jpg" the stored value becomes the base address plus "a.jpg". Later calls see
     * that prefix and leave it alone, so the rewrite happens once. A value of "," splits into zero
     * elements, so the length check leaves it as it is. Every call logs the current value.
     */
    public String getImgUrl() {
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("https://images.example/image/")) {
            String[] urls = imgUrl.split(",");
            if (urls.length > 0) {
                imgUrl = "https://images.example/image/" + urls[0];
            }
        }
        LogUtils.infoWithTag("urls ", "urls " + imgUrl);
        return imgUrl;
    }

    /**
     * Empty or null maxUnit is replaced by the R.string.box text and kept for later calls.
     */
    public String getMaxUnit() {
        if (TextUtils.isEmpty(maxUnit)) {
            maxUnit = Utils.getApp().getResources().getString(R.string.box);
        }
        return maxUnit;
    }

    /**
     * Empty or null minUnit is replaced by the R.string.piece text and kept for later calls.
     */
    public String getMinUnit() {
        if (TextUtils.isEmpty(minUnit)) {
            minUnit = Utils.getApp().getResources().getString(R.string.piece);
        }
        return minUnit;
    }

    public int getNumberOfPlans() {
        return numberOfPlans;
    }

    public String getStandard() {
        return standard;
    }


    public int getYsdgIinventory() {
        return ysdgIinventory;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setNumberOfPlans(int numberOfPlans) {
        this.numberOfPlans = numberOfPlans;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setYsdgIinventory(int ysdgIinventory) {
        this.ysdgIinventory = ysdgIinventory;
    }
}
