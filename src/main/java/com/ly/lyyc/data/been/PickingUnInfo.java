/*
 * Pairs a production time string with an int count named unPicking; it has only plain getters and
 * setters, with no derived values or checks.
 */
package com.ly.lyyc.data.been;

public class PickingUnInfo {
    private String productionTime;
    private int unPicking;

    public String getProductionTime() {
        return this.productionTime;
    }

    public int getUnPicking() {
        return this.unPicking;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public void setUnPicking(int unPicking) {
        this.unPicking = unPicking;
    }
}
