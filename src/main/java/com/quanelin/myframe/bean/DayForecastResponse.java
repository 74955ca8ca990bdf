/*
 * Response type that adds one DayForecast, read from the data key, to what BaseResponse holds.
 */
package com.quanelin.myframe.bean;

import app.model6.BaseResponse;

import json.JsonField;

public final class DayForecastResponse extends BaseResponse {
        @JsonField("data")
        DayForecast data;

        public DayForecast getData() {
            return data;
        }
        public void setData(DayForecast data) {
            this.data = data;
        }

}
