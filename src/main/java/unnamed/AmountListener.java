package unnamed;

/**
 * Told the new amount whenever a quantity picker (MyRange) changes.
 */
public interface AmountListener {
    void onAmountChanged(int amount);
}
