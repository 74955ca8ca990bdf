/*
 * Describes one purchasable item with its fields and a getter and setter for each. It has an id, a
 * prop id, an int type, a month count and extra days. It also has list and discount prices as
 * doubles, a specification string and a flag. Each item is bound at construction to a
 * GuardRequest.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

import json.JsonField;

import app.model.GuardRequest;

public final class ShopProduct implements Serializable {

    /**
     * No check ties discountPrice to price; each value is stored exactly as given.
     */
    @JsonField("discountPrice")
    private double discountPrice;
    
    @JsonField("giveday")
    private int giveday;
   
    @JsonField("id")
    private int id;
   
    /**
     * Because the field is named isFlag, its accessors are isFlag() and setFlag(boolean), with the
     * setter dropping the is prefix.
     */
    @JsonField("isFlag")
    private boolean isFlag;
    
    @JsonField("month")
    private int month;
   
    @JsonField("price")
    private double price;
    
    @JsonField("propId")
    private int propId;
    @JsonField("specifications")
    private String specifications;
    
    @JsonField("type")
    private int type;
    /**
     * Final and package-private, assigned only in the constructor.
     */
    final GuardRequest owner;

    public ShopProduct(GuardRequest ownerInstance) {
        owner = ownerInstance;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getGiveday() {
        return giveday;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public double getPrice() {
        return price;
    }

    public int getPropId() {
        return propId;
    }

    public String getSpecifications() {
        return specifications;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setDiscountPrice(double value) {
        discountPrice = value;
    }

    public void setFlag(boolean value) {
        isFlag = value;
    }

    public void setGiveday(int value) {
        giveday = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setMonth(int value) {
        month = value;
    }

    public void setPrice(double value) {
        price = value;
    }

    public void setPropId(int value) {
        propId = value;
    }

    public void setSpecifications(String value) {
        specifications = value;
    }

    public void setType(int value) {
        type = value;
    }
}
