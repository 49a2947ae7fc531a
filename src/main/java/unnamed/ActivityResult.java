package unnamed;

/**
 * The status a type-4 action execution returned, handed to ActivityResultRunnable.
 */
final class ActivityResult {
    final ActionResultData data;

    ActivityResult(ActionResultData data) {
        this.data = data;
    }
}
