package com.hs.aflib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AFLibraryTest {

    private static final ArrayList<AFPoint> NONE = new ArrayList<>();

    /**
     * Makes a list whose AX values start 0, 0 and then have the given second differences.
     */
    private static ArrayList<AFPoint> withDiffs(double... diffs) {
        ArrayList<AFPoint> points = new ArrayList<>();
        double before = 0;
        double last = 0;
        points.add(new AFPoint(before));
        points.add(new AFPoint(last));
        for (double diff : diffs) {
            double next = diff + 2 * last - before;
            points.add(new AFPoint(next));
            before = last;
            last = next;
        }
        return points;
    }

    /**
     * Makes a list of the given number of points whose second differences are all far.
     */
    private static ArrayList<AFPoint> farPoints(int size) {
        double[] diffs = new double[size - 2];
        Arrays.fill(diffs, 20);
        return withDiffs(diffs);
    }

    @Test
    void returnsHighestOfThreeClassifications() {
        ArrayList<AFPoint> four = withDiffs(0, 0, 0, 10, 10, 20, 20);
        ArrayList<AFPoint> one = farPoints(9);
        ArrayList<AFPoint> two = withDiffs(0, 0, 0, 0, 0, 10, 10);
        assertEquals(4, AFLibrary.computeAF(four, one, two));
    }

    @Test
    void boundaryAndNegativeDifferences() {
        // 5 is close: close 1, mid 1, far 5 gives 4; as mid it would give 2.
        assertEquals(4, AFLibrary.computeAF(withDiffs(5, 10, 20, 20, 20, 20, 20), NONE, NONE));
        // 13 is far: close 5, mid 1, far 1 gives 3; as mid it would give 2.
        assertEquals(3, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 0, 10, 13), NONE, NONE));
        // -20 counts as 20, far; counted as close it would give 1.
        assertEquals(3, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 0, 10, -20), NONE, NONE));
    }

    @Test
    void onlyListsOfNineToThirtySixPointsAreClassified() {
        assertEquals(0, AFLibrary.computeAF(farPoints(8), NONE, NONE));
        assertEquals(1, AFLibrary.computeAF(farPoints(9), NONE, NONE));
        assertEquals(1, AFLibrary.computeAF(farPoints(36), NONE, NONE));
        assertEquals(0, AFLibrary.computeAF(farPoints(37), NONE, NONE));
    }

    @Test
    void listsOfFewerThanThreePointsGiveZero() {
        assertEquals(0, AFLibrary.computeAF(NONE, withDiffs(), new ArrayList<>(List.of(new AFPoint(0)))));
    }

    @Test
    void classificationRows() {
        assertEquals(1, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 0, 0, 20), NONE, NONE));
        assertEquals(2, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 0, 10, 10), NONE, NONE));
        assertEquals(3, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 10, 10, 20), NONE, NONE));
        // No close value gives at most 2, even with mid and far values.
        assertEquals(2, AFLibrary.computeAF(withDiffs(10, 10, 20, 20, 20, 20, 20), NONE, NONE));
    }

    @Test
    void countsAndResultsDoNotCarryOver() {
        // Each list alone gives 1; their summed counts would give 4.
        assertEquals(1, AFLibrary.computeAF(withDiffs(0, 0, 0, 0, 0, 0, 10), farPoints(9), NONE));
        assertEquals(0, AFLibrary.computeAF(NONE, NONE, NONE));
    }
}
