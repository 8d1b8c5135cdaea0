package app.common.core.model.listener;

/**
 * A screen with pages that can be asked to go back to its first one.
 */
public interface OnBackToFirstPageListener {
    void backToFirstPage();
}
