package model;



import app.model6.DownloadInfo;
import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of the version check: the download info of the newest version.
 */
public class VersionResponse extends BaseResponse {
    /**
     * Download info of the newest version, read from the data key.
     */
    @JsonField("data")
    private DownloadInfo data;

    public DownloadInfo getData() {
        return data;
    }

    public void setData(DownloadInfo data) {
        this.data = data;
    }
}
