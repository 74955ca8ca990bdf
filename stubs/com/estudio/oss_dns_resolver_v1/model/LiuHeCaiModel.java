/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.model;

import java.util.ArrayList;
import java.util.List;

/** The Mark Six ball colours of the init data: the numbers of the red, blue and green balls. */
public class LiuHeCaiModel {
    private List<String> reds = new ArrayList<>();
    private List<String> blue = new ArrayList<>();
    private List<String> green = new ArrayList<>();

    public List<String> getReds() {
        return reds;
    }

    public void setReds(List<String> reds) {
        this.reds = reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public void setBlue(List<String> blue) {
        this.blue = blue;
    }

    public List<String> getGreen() {
        return green;
    }

    public void setGreen(List<String> green) {
        this.green = green;
    }
}
