/*
 * Declares no fields, so an instance carries no data of its own.
 */
package app.model6;

import java.io.Serializable;

public final class EmptyPayload implements Serializable { // 空响应体
}
