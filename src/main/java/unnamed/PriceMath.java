/*
 * Divides a price by an int through BigDecimal, rounding half up at a chosen scale, and returns a
 * double.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price arithmetic in BigDecimal, rounded half up.
 */
public class PriceMath {

    // value / divisor to scale decimals; a long (micros) widens to double exactly.
    public static double scaledPrice(double value, int divisor, int scale) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals: divide(10, 3) is 3.33 and divide(2.005, 1) is 2.01; a divisor of 0 throws
     * ArithmeticException.
     */
    public static double divide(double value, int divisor) {
        return scaledPrice(value, divisor, 2);
    }
}
