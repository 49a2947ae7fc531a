package unnamed;

/**
 * Posted when checkout starts: the cart's orders are submitted off the UI thread by
 * SubmitOrderRunnable.
 */
final class CheckoutStartRunnable implements Runnable {
    final CheckoutClickListener listener;

    CheckoutStartRunnable(CheckoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        new Thread(new SubmitOrderRunnable(this)).start();
    }
}
