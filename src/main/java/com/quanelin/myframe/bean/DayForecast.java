/*
 * Serializable bean for one day's forecast, with the day, icon URL and name, each read from the
 * JSON key of the same name.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

import json.JsonField;

public final class DayForecast implements Serializable {

    @JsonField("day")
    String day;
    public String getDay() {return day;}
    public void setDay(String day) {this.day = day;}


    @JsonField("iconUrl")
    String iconUrl;
    public String getIconUrl() {return iconUrl;}
    public void setIconUrl(String iconUrl) {this.iconUrl = iconUrl;}

    @JsonField("name")
    String name;
    public String getName() {return name;}
    public void setName(String name) {this.name = name;}


}
