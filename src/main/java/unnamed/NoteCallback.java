/*
 * Result of an asynchronous note operation: onSuccess carries no data, and onFailure carries a
 * message.
 */
package unnamed;

public interface NoteCallback {
    void onSuccess();

    void onFailure(String message);
}
