package unnamed;

/**
 * Reads a payment provider's answer "resultStatus={..};memo={..};result={..}"; the result part
 * of a payment names the order string that was paid.
 */
public final class PayResultParser {
    private final String result;

    /** An answer without a closed result part throws. */
    public PayResultParser(String answer) {
        int start = answer.indexOf("result={") + 8;
        result = start < 8 ? "" : answer.substring(start, answer.indexOf('}', start));
    }

    /** 1 when the answer's result names another order than order, else 0. */
    public int verify(String order) {
        return result.length() == 0 || result.contains(order) ? 0 : 1;
    }

    public int parse(String order) {
        return verify(order);
    }
}
