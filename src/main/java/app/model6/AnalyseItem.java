/*
 * Plain serializable holder of three strings, analyse, code and issue, each read and written
 * through paired accessors with no checks.
 */
package app.model6;

import java.io.Serializable;

public final class AnalyseItem implements Serializable {
    /**
     * Unlike the other models here, none of these fields carries a JsonField tag.
     */
    private String analyse;
    private String code;
    private String issue;

    public String getAnalyse() { return analyse; }
    public String getCode() { return code; }
    public String getIssue() { return issue; }
    public void setAnalyse(String analyse) { this.analyse = analyse; }
    public void setCode(String code) { this.code = code; }
    public void setIssue(String issue) { this.issue = issue; }
}
