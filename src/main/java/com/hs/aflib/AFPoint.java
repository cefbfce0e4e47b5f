package com.hs.aflib;

/**
 * AFPoint is one point of the ArrayList's that AFLibrary classifies, holding its AX value.
 */
public class AFPoint {

    /**
     * The AX value whose second differences AFLibrary counts.
     */
    private double ax;

    /**
     * Makes a point with the given AX value.
     * @param ax - the AX value of the point.
     */
    public AFPoint(double ax) {
        this.ax = ax;
    }

    /**
     * @return ax - the AX value of the point.
     */
    public double getAX() {
        return ax;
    }
}
