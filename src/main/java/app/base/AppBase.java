package app.base;

import api.ApiField;

/**
 * Declares no members of its own; all behaviour comes from ApiField.
 */
public class AppBase extends ApiField {
}
