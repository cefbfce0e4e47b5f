/*
 * Scores up to three lists of AFPoint from ZERO to FOUR by how the second differences of their AX
 * values spread over close, mid and far bands. computeAF runs classifyPeaks on each list in turn.
 * classifyPeaks leaves its score in the static field result, and computeAF copies the first two
 * scores aside before the next call overwrites it. All counters and results are static, so every
 * call shares and overwrites the same state.
 */
package com.hs.aflib;

import java.util.ArrayList;

/**
 * AFLibrary classifies ArrayList's of AFPoint's by the second differences
 * of their AX values.
 */
public class AFLibrary {

	/**
	 * Band limits and count limits are built from these: MIN_COUNT is 6, MID_LIMIT is 13 and
	 * MAX_COUNT is 35.
	 */
	private static int ZERO = 0;
	private static int ONE = 1;
    private static int TWO = ONE + ONE;
    private static int THREE = TWO + ONE;
    private static int FOUR = TWO + TWO;
    private static int FIVE = TWO + THREE;
    private static int MIN_COUNT = THREE + THREE;
    private static int MID_LIMIT = MIN_COUNT + FIVE + TWO;
    private static int MAX_COUNT = MID_LIMIT + MID_LIMIT + FIVE + FOUR;
	/**
	 * Holds the most recent score; classifyPeaks writes it and computeAF reads and then replaces
	 * it.
	 */
	private static int result = ZERO;
	private static int closeCount = ZERO;
	private static int midCount = ZERO;
	private static int farCount = ZERO;
    /**
     * Keep the scores of the first two lists, because the next classifyPeaks call resets result.
     */
    private static int firstResult = ZERO;
    private static int secondResult = ZERO;


    /**
     * Classifies each of the three ArrayList's and returns the highest classification found.
     * @param peakArr1 - first ArrayList of AFPoints.
     * @param peakArr2 - second ArrayList of AFPoints.
     * @param peakArr3 - third ArrayList of AFPoints.
     * @return result - the highest of the three classifications, from ZERO to FOUR;
     *   ZERO if no list could be classified.
     *
     */
    public static int computeAF(ArrayList<AFPoint> peakArr1, ArrayList<AFPoint> peakArr2, ArrayList<AFPoint> peakArr3) {

        // A null list throws NullPointerException inside classifyPeaks, since size() is called on
        // it.
        classifyPeaks(peakArr1);
        firstResult = result;
        classifyPeaks(peakArr2);
        secondResult = result;
        classifyPeaks(peakArr3);
        // Every score lies in ZERO..FOUR, so testing from FOUR downward returns the largest of the
        // three; for example, scores 2, 0 and 3 give THREE.
        if (firstResult == FOUR || secondResult == FOUR || result == FOUR) {
            result = FOUR;
        } else {
            if (firstResult == THREE || secondResult == THREE || result == THREE) {
                result = THREE;
            } else {
                if (firstResult == TWO || secondResult == TWO || result == TWO) {
                    result = TWO;
                } else {
                    if (firstResult == ONE || secondResult == ONE || result == ONE) {
                        result = ONE;
                    } else {
                        result = ZERO;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts the absolute second differences of the AX values as close, mid or far
     * and stores the resulting classification in result.
     */
    private static void classifyPeaks(ArrayList<AFPoint> points) {

        // Clear the state left by the previous list, so each list is counted on its own.
        closeCount = ZERO;
        midCount = ZERO;
        farCount = ZERO;
        result = ZERO;

        // Fewer than three points give no second difference, so the score stays ZERO.
        if (points.size() < THREE) {
            return;
        }

        // A list of n points has n - 2 second differences, and the loop runs once for each.
        double[] secondDiffs = new double[points.size() - TWO];
        for(int i = ZERO; i < points.size() - TWO; i++) {
            // The value is |a[i+2] - 2a[i+1] + a[i]|; for AX values 0, 1 and 4 it is |4 - 2 + 0| =
            // 2, a close step.
            secondDiffs[i] = Math.abs(points.get(i + TWO).getAX() - (TWO * points.get(i + ONE).getAX()) + points.get(i).getAX());
            // Close covers values up to 5, mid covers values above 5 and below 13, and far covers
            // 13 and above.
            if (secondDiffs[i] <= FIVE) {
                closeCount++;
            } else {
                if (secondDiffs[i] < MID_LIMIT) {
                    midCount++;
                } else {
                    farCount++;
                }
            }
        }
        // The three counts always add up to n - 2, so only lists of 9 to 36 points pass both size
        // checks; shorter and longer lists score ZERO.
        if (closeCount + midCount + farCount <= MIN_COUNT) {
            result = ZERO;
        } else {
            if (closeCount + midCount + farCount >= MAX_COUNT) {
                result = ZERO;
            } else {
                // Past this point the score depends only on how the counts fall across the bands.
                // A list with at least one close step, at least one mid step and at least two far
                // steps scores FOUR.
                if (closeCount == ZERO) {
                    if (midCount == ZERO) {
                        if (farCount == ZERO) {
                            result = ZERO;
                        } else {
                            result = ONE;
                        }
                    } else if (midCount == ONE){
                        if (farCount == ZERO) {
                            result = ZERO;
                        } else {
                            result = TWO;
                        }
                    } else {
                        result = TWO;
                    }
                } else if (closeCount == ONE){
                    if (midCount == ZERO) {
                        if (farCount == ZERO) {
                            result = ZERO;
                        } else if (farCount == ONE) {
                            result = ONE;
                        } else {
                            result = TWO;
                        }
                    } else if (midCount == ONE) {
                        if (farCount == ZERO) {
                            result = ONE;
                        } else if (farCount == ONE) {
                            result = THREE;
                        } else {
                            result = FOUR;
                        }
                    } else {
                        if (farCount == ZERO) {
                            result = TWO;
                        } else if (farCount == ONE) {
                            result = THREE;
                        } else {
                            result = FOUR;
                        }
                    }
                } else {
                    // Two or more close steps score like exactly one close step, except that
                    // all-close lists score ONE and close plus one mid without far also scores
                    // ONE.
                    if (midCount == ZERO) {
                        if (farCount == ZERO) {
                            result = ONE;
                        } else if (farCount == ONE) {
                            result = ONE;
                        } else {
                            result = TWO;
                        }
                    } else if (midCount == ONE) {
                        if (farCount == ZERO) {
                            result = ONE;
                        } else if (farCount == ONE) {
                            result = THREE;
                        } else {
                            result = FOUR;
                        }
                    } else {
                        if (farCount == ZERO) {
                            result = TWO;
                        } else if (farCount == ONE) {
                            result = THREE;
                        } else {
                            result = FOUR;
                        }
                    }
                }
            }
        }
    }
}
