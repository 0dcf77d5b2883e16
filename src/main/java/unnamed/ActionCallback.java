package unnamed;

/**
 * The answer to a confirm dialog shown by DialogHelper.
 */
public abstract class ActionCallback {

    public abstract void onConfirm();

    public abstract void onCancel();
}
