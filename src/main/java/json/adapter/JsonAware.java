/*
 * Declares no members; implementing it adds only a type that other code can test for.
 */
package json.adapter;

public interface JsonAware
{
}
