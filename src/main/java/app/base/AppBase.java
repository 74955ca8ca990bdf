/*
 * Empty subclass of ApiField that adds no members of its own.
 */
package app.base;

import app.media.section.ApiField;

public class AppBase extends ApiField {
}
