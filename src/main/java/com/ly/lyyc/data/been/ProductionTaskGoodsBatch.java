/*
 * Holds one production batch a user fills in for a product: counts edited as text, a production
 * date, and pack data copied from the product. The integer counts are derived from the text fields
 * when read, and isPassDue derives expiry from the production date and expDays. The text getters
 * and number getters share state, so the order of calls changes what the number getters return.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProductionTaskGoodsBatch {
    private int box;
    private int day;
    private int expDays;
    /**
     * Set through creatBatch; ProductionGoodDetail.cleanBatch never queues a batch with this flag
     * for removal.
     */
    private boolean isFirst;
    private boolean isPassDue;
    private String maxUnit;
    private String minUnit;
    private int month;
    private int year;

    private int ytgbBroken;
    private String ytgbBroken_show;
    private int ytgbId;
    private int ytgbNormal;
    private String ytgbNormal_show;
    private String ytgbProductionTime;


    public int getBox() {
        return this.box;
    }

    public int getDay() {
        return this.day;
    }

    public int getExpDays() {
        return this.expDays;
    }

    public String getMaxUnit() {
        return this.maxUnit;
    }

    public String getMinUnit() {
        return this.minUnit;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * Parses the edited text whenever it is set, overwriting ytgbBroken. Text that does not parse
     * as an int (non-numeric or out of range) is ignored, and ytgbBroken keeps its old value.
     */
    public int getYtgbBroken() {
        if (!TextUtils.isEmpty(this.ytgbBroken_show)) {
            try {
                this.ytgbBroken = Integer.valueOf(this.ytgbBroken_show).intValue();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        return this.ytgbBroken;
    }

    public String getYtgbBroken_show() {
        // An empty value is replaced by "0" and stored. After that, getYtgbBroken parses "0" and
        // returns 0, even if setYtgbBroken had set another number before.
        if (TextUtils.isEmpty(this.ytgbBroken_show)) {
            this.ytgbBroken_show = "0";
        }
        return this.ytgbBroken_show;
    }

    public int getYtgbId() {
        return this.ytgbId;
    }

    /**
     * Works like getYtgbBroken for the normal count: non-empty text that parses overwrites
     * ytgbNormal, and any other text leaves it unchanged.
     */
    public int getYtgbNormal() {
        if (!TextUtils.isEmpty(this.ytgbNormal_show)) {
            try {
                this.ytgbNormal = Integer.valueOf(this.ytgbNormal_show).intValue();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        return this.ytgbNormal;
    }

    public String getYtgbNormal_show() {
        // Same defaulting as getYtgbBroken_show; once it stores "0", getYtgbNormal returns 0 over
        // any value from setYtgbNormal.
        if (TextUtils.isEmpty(this.ytgbNormal_show)) {
            this.ytgbNormal_show = "0";
        }
        return this.ytgbNormal_show;
    }

    public String getYtgbProductionTime() {
        return this.ytgbProductionTime;
    }

    public boolean isFirst() {
        return this.isFirst;
    }

    public boolean isPassDue() {
        // An empty production date or an expDays of zero always counts as not overdue.
        if (TextUtils.isEmpty(this.ytgbProductionTime)) {
            this.isPassDue = false;
        } else if (this.expDays == 0) {
            this.isPassDue = false;
        } else {
            // expiry date: production date plus (expDays + 1) days
            Date data = TimeUtils.getDate(this.ytgbProductionTime, new SimpleDateFormat("yyyy-MM-dd"), this.expDays + 1, 86400000);
            // Overdue only when the current time is strictly after that moment. With expDays 30,
            // the batch stays in date until 31 full days after the start of the production date.
            // The result overwrites any value given to setPassDue.
            if (TimeUtils.getNowDate().getTime() > data.getTime()) {
                this.isPassDue = true;
            } else {
                this.isPassDue = false;
            }
        }
        return this.isPassDue;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setExpDays(int expDays) {
        this.expDays = expDays;
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPassDue(boolean passDue) {
        this.isPassDue = passDue;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYtgbBroken(int ytgbBroken) {
        this.ytgbBroken = ytgbBroken;
    }

    public void setYtgbBroken_show(String ytgbBroken_show) {
        this.ytgbBroken_show = ytgbBroken_show;
    }

    public void setYtgbId(int ytgbId) {
        this.ytgbId = ytgbId;
    }

    public void setYtgbNormal(int ytgbNormal) {
        this.ytgbNormal = ytgbNormal;
    }

    public void setYtgbNormal_show(String ytgbNormal_show) {
        this.ytgbNormal_show = ytgbNormal_show;
    }

    public void setYtgbProductionTime(String ytgbProductionTime) {
        this.ytgbProductionTime = ytgbProductionTime;
    }
}
