/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package app.crash;

public interface ReportMarker {

}
