package minefragmentview;

import app.model6.RecordResponse;

/**
 * View contract of a "mine" records page: shows the loaded records, or the request's error.
 */
public interface RecordView {
    void showRecords(RecordResponse response);

    /**
     * Gets the error message when the records request fails.
     */
    void httpError(String msg);
}
