package app.model6;



import json.JsonField;

/**
 * Reply of joinGame: the game's url in data.
 */
public class BannerClickEvent extends BaseResponse {
    /**
     * The game url as text; check isSuccess before opening it.
     */
    @JsonField("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
