/*
 * Callback interface that hands one chosen string back to its caller.
 */
package unnamed;

public interface StringCallback {
    void onSelected(String value);
}
