/*
 * Implementations answer canShow: true allows an ad, false withholds it.
 */
package unnamed;

/**
 * Optional rule AdManager asks before serving an ad.
 */
public interface AdLimiter {
    boolean canShow();
}
