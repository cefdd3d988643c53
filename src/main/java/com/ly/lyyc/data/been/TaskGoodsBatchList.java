/*
 * Describes one batch of a goods line, with normal and broken counts to report, counts already
 * reported, unit names, box size and production data. The four _show getters turn a count into
 * display text by splitting it by box into big and small units. Setters for those text fields
 * exist, but each getter overwrites its field on every call, so a set value is only kept until the
 * next get. isShowBrok is a plain flag with nothing derived here.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import com.zalsatec.tools.LogUtils;

public class TaskGoodsBatchList {
    @Expose private int broken;//破损
    @Expose  private int normal;//正常
    @Expose  private String barCode;//条形码
    @Expose  private int expDays;//保效期(天)
    @Expose  private String goodsCode;//品项编号
    @Expose  private String name;//品项名称
    /**
     * box is the units-per-box divisor for all four _show getters; zero or less skips the box
     * split.
     */
    @Expose  private int box;//箱框数量
    /**
     * Unit names have no fallback here, so a null name is concatenated as the text "null".
     */
    @Expose  private String minUnitName;//最小单位名称
    @Expose   private String maxUnitName;//最大单位名称
    @Expose  private String productionTime;//生产时间
    @Expose  private int ypgId;//预排单品项id

    @Expose  private int brokened;//破损已报数量
    @Expose  private int normaled;//正常已报数量

    //数量单位处理
    private String broken_show;
    private String normal_show;
    private String brokened_show;
    private String normaled_show;
    private boolean isShowBrok;

    public int getBroken() {
        return broken;
    }

    public void setBroken(int broken) {
        this.broken = broken;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getBrokened() {
        return brokened;
    }

    public void setBrokened(int brokened) {
        this.brokened = brokened;
    }

    public int getNormaled() {
        return normaled;
    }

    public void setNormaled(int normaled) {
        this.normaled = normaled;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public int getYpgId() {
        return ypgId;
    }

    public void setYpgId(int ypgId) {
        this.ypgId = ypgId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getExpDays() {
        return expDays;
    }

    public void setExpDays(int expDays) {
        this.expDays = expDays;
    }

    public int getBox() {
        return box;
    }

    public void setBox(int box) {
        this.box = box;
    }

    /**
     * With broken 23, box 10 and names "pc" and "box", this gives "23pc(2box3pc)"; with box 0 it
     * gives "23pc".
     */
    public String getBroken_show() {
        //展示箱和件的数量
        int piece_box = 0;
        int piece_num = 0;

        String piece_name = null;
        String box_name = null;
        if (box > 0) {
            piece_box = broken / box;//箱数
            piece_name = piece_box + getMaxUnitName();

            piece_num = broken % box;//件数
            box_name = piece_num + getMinUnitName();
        }
        // Both parts always contain digits when box is positive, so this test equals box > 0.
        if (!TextUtils.isEmpty(piece_name) && !TextUtils.isEmpty(box_name)) {
            broken_show = broken + getMinUnitName() + "(" + piece_name + box_name + ")";
        } else {
            broken_show = broken + getMinUnitName();
        }
        return broken_show;
    }

    public void setBroken_show(String broken_show) {
        this.broken_show = broken_show;
    }

    /**
     * Same split and format as getBroken_show, applied to normal.
     */
    public String getNormal_show() {
        //展示箱和件的数量
        int piece_box = 0;
        int piece_num = 0;

        String piece_name = null;
        String box_name = null;
        if (box > 0) {
            piece_box = normal / box;//箱数
            piece_name = piece_box + getMaxUnitName();

            piece_num = normal % box;//件数
            box_name = piece_num + getMinUnitName();
        }

        if (!TextUtils.isEmpty(piece_name) && !TextUtils.isEmpty(box_name)) {
            normal_show = normal + getMinUnitName() + "(" + piece_name + box_name + ")";
        } else {
            normal_show = normal + getMinUnitName();
        }

        return normal_show;

    }

    public void setNormal_show(String normal_show) {
        this.normal_show = normal_show;
    }

    //破损已报数量
    public String getBrokened_show() {
        //展示箱和件的数量
        LogUtils.error(getClass(), "brokened " + brokened);
        // For the reported count, the box case returns only the parenthesised split, such as
        // "(1box2pc)" for 12 with box 10, while the fallback returns the count with its unit.
        int piece_box = 0;
        int piece_num = 0;

        String piece_name = null;
        String box_name = null;
        if (box > 0) {
            piece_box = brokened / box;//箱数
            piece_name = piece_box + getMaxUnitName();

            piece_num = brokened % box;//件数
            box_name = piece_num + getMinUnitName();
        }

        if (!TextUtils.isEmpty(piece_name) && !TextUtils.isEmpty(box_name)) {
            brokened_show = "(" + piece_name + box_name + ")";
        } else {
            brokened_show = brokened + getMinUnitName();
        }
        return brokened_show;
    }

    public void setBrokened_show(String brokened_show) {
        this.brokened_show = brokened_show;
    }

    /**
     * Same format as getBrokened_show, applied to normaled.
     */
    public String getNormaled_show() {
        //展示箱和件的数量
        int piece_box = 0;
        int piece_num = 0;

        String piece_name = null;
        String box_name = null;
        if (box > 0) {
            piece_box = normaled / box;//箱数
            piece_name = piece_box + getMaxUnitName();

            piece_num = normaled % box;//件数
            box_name = piece_num + getMinUnitName();
        }

        if (!TextUtils.isEmpty(piece_name) && !TextUtils.isEmpty(box_name)) {
            normaled_show = "(" + piece_name + box_name + ")";
        } else {
            normaled_show = normaled + getMinUnitName();
        }
        return normaled_show;
    }

    public void setNormaled_show(String normaled_show) {
        this.normaled_show = normaled_show;
    }

    /**
     * Returned exactly as last set; nothing in this type derives it.
     */
    public boolean isShowBrok() {
        return isShowBrok;
    }

    public void setShowBrok(boolean showBrok) {
        isShowBrok = showBrok;
    }
}
