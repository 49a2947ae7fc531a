package unnamed;

/**
 * Owner of the retry dialog whose button (LoadContentDialogClick) restarts the home page load of
 * parent.activity.
 */
final class LoadHolder {
    final ErrorDialogTask parent;

    LoadHolder(ErrorDialogTask parent) {
        this.parent = parent;
    }
}
