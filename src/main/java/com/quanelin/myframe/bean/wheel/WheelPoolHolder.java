/*
 * Holds only a reference to an ItemListResponse, given at construction; WheelWinnerRecord
 * instances are bound to this holder.
 */
package com.quanelin.myframe.bean.wheel;

import app.lottery.bean.ItemListResponse;

public final class WheelPoolHolder {
 
    final ItemListResponse owner;
    public WheelPoolHolder(ItemListResponse ownerInstance) {
        owner = ownerInstance;
    }
}
