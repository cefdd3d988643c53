package com.ly.lyyc.data.been;

/**
 * One choice of the move-type picker: type 0 whole location, 1 one good, 2 part of a good's batch
 * (see ConstantData.InventoryMoveType), with its display name.
 */
public class MoveType {
    private int type;
    private String name;

    /**
     * Reads 0, the whole-location type, when setType was never called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
