/*
 * Empty marker interface with no members; implementors supply no methods.
 */
package app.api2;

public interface SmsRequest {
}
