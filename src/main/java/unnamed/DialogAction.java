package unnamed;

/**
 * What a dialog button does before the dialog closes.
 */
public interface DialogAction {
    void onAction();
}
